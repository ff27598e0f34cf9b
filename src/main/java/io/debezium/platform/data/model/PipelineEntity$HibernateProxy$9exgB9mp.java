/*
 * Subclass of PipelineEntity whose accessors and writeReplace never touch the inherited fields.
 * Each passes a fixed index into M and its arguments to ProxySupport.intercept, and the
 * interceptor's result is cast back to the declared type, such as SourceEntity or List. The
 * interceptor must be set through $$_hibernate_set_interceptor before any accessor runs.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PipelineEntity$HibernateProxy$9exgB9mp extends PipelineEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Resolved once when the class loads. The order of the names fixes the indices, so call(5)
     * reads M[5], getSource, and call(10) reads M[10], setTransforms. Each index in call must keep
     * matching its position here.
     */
    private static final Method[] M = ProxySupport.methods(PipelineEntity.class, "writeReplace", "getId", "setId", "getName", "setName", "getSource", "setSource", "getDestination", "setDestination", "getTransforms", "setTransforms");
    private Interceptor interceptor;

    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        // Works only when the interceptor object also implements LazyInitializer, since otherwise
        // the cast throws. Returns null until an interceptor is set.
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
    public SourceEntity getSource() {
        return (SourceEntity) call(5);
    }

    @Override
    public void setSource(SourceEntity source) {
        call(6, source);
    }

    @Override
    public DestinationEntity getDestination() {
        return (DestinationEntity) call(7);
    }

    @Override
    public void setDestination(DestinationEntity destination) {
        call(8, destination);
    }

    @Override
    public List<TransformEntity> getTransforms() {
        return (List<TransformEntity>) call(9);
    }

    @Override
    public void setTransforms(List<TransformEntity> transforms) {
        call(10, transforms);
    }

    private Object call(int method, Object... args) {
        // Every accessor funnels through here, so a checked throwable from the interceptor reaches
        // callers as HibernateException.
        return ProxySupport.intercept(interceptor, this, M[method], args);
    }
}
