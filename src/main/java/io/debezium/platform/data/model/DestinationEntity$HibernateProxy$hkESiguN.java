/*
 * Subclass of DestinationEntity whose accessors and writeReplace never touch the inherited fields.
 * Each hands its Method and its arguments to an interceptor through ProxySupport.intercept,
 * passing a fixed index into M, and casts the returned value back to the declared type.
 * $$_hibernate_set_interceptor must run before any accessor, or intercept is called on a null
 * interceptor.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class DestinationEntity$HibernateProxy$hkESiguN extends DestinationEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Built once when the class loads. The order of the names fixes the indices, so call(7) reads
     * M[7], getConfig; reordering the names would send calls to the wrong method.
     */
    private static final Method[] M = ProxySupport.methods(DestinationEntity.class, "writeReplace", "getId", "setId", "getName", "setName", "getType", "setType", "getConfig", "setConfig", "getVaults", "setVaults");
    private Interceptor interceptor;

    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        // The interceptor object must also implement LazyInitializer, or the cast throws. Returns
        // null before an interceptor is set.
        return (LazyInitializer) interceptor;
    }

    @Override
    public Object writeReplace() {
        return call(0);
    }

    @Override
    public Long getId() {
        return (Long) call(1);
    }

    @Override
    public void setId(Long id) {
        call(2, id);
    }

    @Override
    public String getName() {
        return (String) call(3);
    }

    @Override
    public void setName(String name) {
        call(4, name);
    }

    @Override
    public String getType() {
        return (String) call(5);
    }

    @Override
    public void setType(String type) {
        call(6, type);
    }

    @Override
    public Map<String, Object> getConfig() {
        return (Map<String, Object>) call(7);
    }

    @Override
    public void setConfig(Map<String, Object> config) {
        call(8, config);
    }

    @Override
    public Set<VaultEntity> getVaults() {
        return (Set<VaultEntity>) call(9);
    }

    @Override
    public void setVaults(Set<VaultEntity> vaults) {
        call(10, vaults);
    }

    private Object call(int method, Object... args) {
        return ProxySupport.intercept(interceptor, this, M[method], args);
    }
}
