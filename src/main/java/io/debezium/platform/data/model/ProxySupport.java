/*
 * Helpers shared by the proxy classes: Method objects are resolved by name once, and each later
 * call is forwarded to an interceptor.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

public final class ProxySupport {

    private ProxySupport() {
    }

    public static Method[] methods(Class<?> type, String... names) {
        Map<String, Method> byName = new HashMap<>();
        for (Class<?> c : List.of(type, HibernateProxy.class)) {
            for (Method method : c.getMethods()) {
                // Keeps the first method seen for each name, searching the entity class before
                // HibernateProxy. writeReplace therefore resolves from HibernateProxy when the
                // entity has no public method of that name, and a name found in neither class
                // leaves null in its slot.
                byName.putIfAbsent(method.getName(), method);
            }
        }
        return Arrays.stream(names).map(byName::get).toArray(Method[]::new);
    }

    public static Object intercept(ProxyConfiguration.Interceptor interceptor, Object proxy, Method method, Object[] args) {
        try {
            return interceptor.intercept(proxy, method, args);
        }
        catch (RuntimeException | Error e) {
            throw e;
        }
        catch (Throwable t) {
            // Checked throwables from the interceptor are wrapped in HibernateException, while
            // unchecked ones are rethrown unchanged by the clause above.
            throw new HibernateException(t);
        }
    }
}
