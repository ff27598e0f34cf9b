/*
 * Bean is the ClassBean registered for CurrentVertxRequest, and its get returns the same proxy
 * every time instead of a contextual instance. Each proxy method fetches the current request's
 * instance through arc_contextualInstance and forwards the call to it.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

/**
 * The client proxy of the request scoped {@link CurrentVertxRequest}: each call goes to the instance of the current
 * request.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final Bean bean;

    CurrentVertxRequest_ClientProxy(Bean bean) {
        this.bean = bean;
    }

    @Override
    public CurrentVertxRequest arc_contextualInstance() {
        // A new creational context is made on every call. Per CDI, the context returns the current
        // request's instance or creates one through Bean.create, and it throws
        // ContextNotActiveException when no request is active.
        return Arc.container().requestContext().get(bean, new CreationalContextImpl<>(bean));
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public RoutingContext getCurrent() {
        return arc_contextualInstance().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        // Returns whatever the request's instance returns, not this proxy.
        return arc_contextualInstance().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object other) {
        return arc_contextualInstance().setCurrent(current, other);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return arc_contextualInstance().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object other) {
        arc_contextualInstance().setOtherHttpContextObject(other);
    }

    static class Bean extends ClassBean<CurrentVertxRequest> {

        /**
         * Created in a field initializer, which runs after the ClassBean constructor, so the proxy
         * receives this fully set-up Bean.
         */
        private final CurrentVertxRequest_ClientProxy proxy = new CurrentVertxRequest_ClientProxy(this);

        Bean() {
            super(CurrentVertxRequest.class, RequestScoped.class);
        }

        /**
         * Overrides ClassBean.get so callers never reach the request context here; they get the
         * proxy, which looks up the instance on each call.
         */
        @Override
        public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
            return proxy;
        }
    }
}
