/*
 * Describes a bean class to the ArC container. The constructor records the class, its scope and
 * its bean types. get asks the active context of that scope for the instance, and per CDI that
 * context calls create when it needs a new one. Every dependency, for a constructor parameter or a
 * field, is resolved through lookup against Arc.container().
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;
import jakarta.inject.Qualifier;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class bean: created through its {@code @Inject} (or no-arg) constructor, {@code @Inject} fields filled from the
 * container, then its {@code @PostConstruct} methods called.
 */
public class ClassBean<T> implements InjectableBean<T> {

    private final Class<T> beanClass;
    private final Class<? extends Annotation> scope;
    private final Set<Type> types = new HashSet<>();

    public ClassBean(Class<T> beanClass, Class<? extends Annotation> scope) {
        this.beanClass = beanClass;
        this.scope = scope;
        // Collects every class from beanClass up to Object, plus the interfaces each class
        // declares directly; interfaces reached only through other interfaces are not added.
        for (Class<?> c = beanClass; c != null; c = c.getSuperclass()) {
            types.add(c);
            types.addAll(Arrays.asList(c.getInterfaces()));
        }
    }

    @Override
    public String getIdentifier() {
        return beanClass.getName();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        try {
            // An @Inject constructor takes precedence; otherwise a no-argument constructor is
            // required, and if there is none the IllegalStateException below is thrown.
            Constructor<?> constructor = Arrays.stream(beanClass.getDeclaredConstructors())
                    .filter(c -> c.isAnnotationPresent(Inject.class)).findFirst().orElse(null);
            if (constructor == null) {
                constructor = beanClass.getDeclaredConstructor();
            }
            Object[] args = new Object[constructor.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                // Each parameter is resolved from its generic type and its own annotations, so
                // qualifiers on a parameter apply.
                args[i] = lookup(constructor.getGenericParameterTypes()[i], constructor.getParameterAnnotations()[i]);
            }
            constructor.setAccessible(true);
            T instance = beanClass.cast(constructor.newInstance(args));
            List<Method> postConstructs = new ArrayList<>();
            // Walks from the bean class up to, but not including, Object; every @Inject field in
            // the hierarchy is set before any @PostConstruct method runs.
            for (Class<?> c = beanClass; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        field.set(instance, lookup(field.getGenericType(), field.getAnnotations()));
                    }
                }
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(PostConstruct.class)) {
                        // Inserting at the front puts superclass methods ahead of subclass ones.
                        // For B extends A, B's method is added first and then A's goes in front of
                        // it, so A's runs first.
                        postConstructs.add(0, method);
                    }
                }
            }
            for (Method method : postConstructs) {
                method.setAccessible(true);
                method.invoke(instance);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            // Wraps reflection failures and any exception thrown by the constructor or by a
            // @PostConstruct method, which arrives as the cause.
            throw new IllegalStateException("Unable to create bean " + beanClass.getName(), e);
        }
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }

    private static Object lookup(Type type, Annotation[] annotations) {
        // Keeps only annotations whose own type is marked @Qualifier, so other annotations on a
        // field or parameter do not narrow the lookup.
        Annotation[] qualifiers = Arrays.stream(annotations)
                .filter(a -> a.annotationType().isAnnotationPresent(Qualifier.class)).toArray(Annotation[]::new);
        // An Instance<X> injection point gets a handle from select instead of a resolved bean; for
        // Instance<List<String>>, the raw List class is selected and its type argument is dropped.
        if (type instanceof ParameterizedType p && Instance.class.isAssignableFrom((Class<?>) p.getRawType())) {
            Type element = p.getActualTypeArguments()[0];
            return Arc.container().select(
                    (Class<?>) (element instanceof ParameterizedType e ? e.getRawType() : element), qualifiers);
        }
        // Any other type is resolved now, and get returns the bean instance itself.
        return Arc.container().instance(type, qualifiers).get();
    }
}
