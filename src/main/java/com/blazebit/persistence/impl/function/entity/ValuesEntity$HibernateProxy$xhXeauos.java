/*
 * Stands in for a ValuesEntity. Each overridden method passes its own Method and its arguments to
 * the interceptor through ProxySupport.intercept, so the interceptor decides every result. The
 * interceptor must be set before any of these methods runs.
 */
package com.blazebit.persistence.impl.function.entity;

import java.lang.reflect.Method;

import io.debezium.platform.data.model.ProxySupport;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ValuesEntity$HibernateProxy$xhXeauos extends ValuesEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Built once when the class loads. Positions match the indices passed to call, so call(1) uses
     * M[1], the getValue method.
     */
    private static final Method[] M = ProxySupport.methods(ValuesEntity.class, "writeReplace", "getValue", "setValue");
    private Interceptor interceptor;

    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) interceptor;
    }

    @Override
    public Object writeReplace() {
        return call(0);
    }

    @Override
    public String getValue() {
        return (String) call(1);
    }

    @Override
    public void setValue(String value) {
        call(2, value);
    }

    private Object call(int method, Object... args) {
        return ProxySupport.intercept(interceptor, this, M[method], args);
    }
}
