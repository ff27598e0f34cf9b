/*
 * Subclass of VaultEntity that Hibernate can return in place of a loaded vault. writeReplace and
 * each accessor go through call. call passes the interceptor set by $$_hibernate_set_interceptor
 * and the matching Method to ProxySupport.intercept.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class VaultEntity$HibernateProxy$j9wJPZDf extends VaultEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Positions 0 to 6 match the indexes used by call below; for example, getItems is 5 and
     * setItems is 6.
     */
    private static final Method[] M = ProxySupport.methods(VaultEntity.class, "writeReplace", "getId", "setId", "getName", "setName", "getItems", "setItems");
    private Interceptor interceptor;

    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        // Works only when the interceptor is also a LazyInitializer.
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
    public Map<String, String> getItems() {
        return (Map<String, String>) call(5);
    }

    @Override
    public void setItems(Map<String, String> items) {
        call(6, items);
    }

    private Object call(int method, Object... args) {
        return ProxySupport.intercept(interceptor, this, M[method], args);
    }
}
