/*
 * Adapts a creation function to ArC's InjectableBean, so the container can hold beans that have no
 * class of their own. The constructor fixes identity, types, scope and qualifiers. get hands the
 * bean to the scope's active context, which calls create when it needs a new instance. create
 * resolves the declared injections, then runs the chosen function with them.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A synthetic bean: its instance comes from a function, either the one a startup step registered with ArcRecorder under
 * this bean's identifier, or the one given here. Declared injection points are looked up in the container.
 */
public class FunctionBean<T> implements InjectableBean<T> {

    private final String identifier;
    private final Set<Type> types;
    private final Class<? extends Annotation> scope;
    private final Set<Annotation> qualifiers;
    private final Function<SyntheticCreationalContext<T>, T> function;
    private final Object[] injections;

    /**
     * @param injections pairs of a required type and its qualifier (null for the default qualifier)
     */
    public FunctionBean(String identifier, Class<? extends Annotation> scope, Annotation qualifier,
            Function<SyntheticCreationalContext<T>, T> function, Set<Type> types, Object... injections) {
        this.identifier = identifier;
        this.types = types;
        this.scope = scope;
        // Always includes @Any, plus either @Default or the single qualifier given.
        this.qualifiers = qualifier == null ? Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE)
                : Set.of(qualifier, Any.Literal.INSTANCE);
        this.function = function;
        this.injections = injections;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Class<?> getBeanClass() {
        // Every function bean reports this same class; only the identifier tells two of them
        // apart.
        return FunctionBean.class;
    }

    @Override
    public String getName() {
        // Yields the value of a given @Named qualifier; a bean built with a null qualifier has
        // only @Default and @Any and so gets null.
        for (Annotation qualifier : qualifiers) {
            if (qualifier instanceof Named named) {
                return named.value();
            }
        }
        return null;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public ActiveResult checkActive() {
        // Activity is decided per identifier; without a stored check the bean counts as active.
        Supplier<ActiveResult> check = ArcRecorder.syntheticBeanCheckActive.get(identifier);
        return check == null ? ActiveResult.active() : check.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T create(CreationalContext<T> creationalContext) {
        Map<TypeAndQualifiers, Object> references = new HashMap<>();
        // Injections are resolved each time an instance is created. A null qualifier becomes
        // @Default, so the pair (JPAConfig.class, null) is looked up and stored under JPAConfig
        // with @Default.
        for (int i = 0; i < injections.length; i += 2) {
            Annotation[] qualifier = { injections[i + 1] == null ? Default.Literal.INSTANCE
                    : (Annotation) injections[i + 1] };
            references.put(new TypeAndQualifiers((Type) injections[i], qualifier),
                    Arc.container().instance((Type) injections[i], qualifier).get());
        }
        // A function passed to the constructor takes precedence. Otherwise the one stored under
        // the identifier must be present by the first creation.
        Function<SyntheticCreationalContext<T>, T> creator = function != null ? function
                : (Function<SyntheticCreationalContext<T>, T>) (Object) ArcRecorder.syntheticBeanProviders.get(identifier);
        return creator.apply(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), references));
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // The scope's context reuses an existing instance or calls create, so this scope's context
        // must be active.
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
