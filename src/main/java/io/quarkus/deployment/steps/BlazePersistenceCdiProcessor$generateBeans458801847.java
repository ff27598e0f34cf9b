/*
 * Startup task that configures Blaze-Persistence and registers two suppliers in the
 * StartupContext: a criteria builder factory supplier under proxykey93 and an entity view manager
 * supplier under proxykey94. One BlazePersistenceInstanceConfiguration is filled field by field
 * and passed to both recorder calls, so changing any field affects both suppliers.
 */
package io.quarkus.deployment.steps;

import com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceInstanceConfiguration;
import com.blazebit.persistence.integration.quarkus.runtime.EntityViewRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Optional;

public class BlazePersistenceCdiProcessor$generateBeans458801847 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlazePersistenceCdiProcessor.generateBeans");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext,
            Object[] params) {
        EntityViewRecorder bytecodeRecorder = new EntityViewRecorder();
        BlazePersistenceInstanceConfiguration configuration = new BlazePersistenceInstanceConfiguration();
        // Both persistenceUnit and packages are left as empty Optionals. The unit is named instead
        // by the "<default>" literals passed to the recorder calls below.
        Optional persistenceUnit = Optional.empty();
        configuration.persistenceUnit = persistenceUnit;
        Optional packages = Optional.empty();
        configuration.packages = packages;
        configuration.templateEagerLoading = false;
        configuration.managedTypeValidationDisabled = false;
        configuration.defaultBatchSize = 1;
        configuration.expectBatchMode = "values";
        configuration.updaterEagerLoading = false;
        configuration.updaterDisallowOwnedUpdatableSubview = true;
        configuration.updaterStrictCascadingCheck = true;
        configuration.updaterErrorOnInvalidPluralSetter = false;
        configuration.createEmptyFlatViews = true;
        // The expression cache is named by a class name string, not a class reference, so a
        // misspelled name is not caught when the code compiles.
        configuration.expressionCacheClass = "com.blazebit.persistence.parser.expression.ConcurrentHashMapExpressionCache";
        configuration.inlineCtes = true;
        configuration.queryPlanCacheEnabled = true;
        // Both arguments are the "<default>" literal, the same one the Hibernate ORM tasks pass
        // for their suppliers.
        startupContext.putValue("proxykey93",
                bytecodeRecorder.criteriaBuilderFactorySupplier(configuration, "<default>",
                        "<default>"));
        // These twelve names are the entity view classes handed to the view manager. HashSet drops
        // duplicates and keeps no order, so adding a view takes one more add call and the order of
        // the calls does not matter.
        HashSet viewClasses = new HashSet();
        viewClasses.add("io.debezium.platform.domain.views.refs.VaultReference");
        viewClasses.add("io.debezium.platform.domain.views.Destination");
        viewClasses.add("io.debezium.platform.domain.views.Vault");
        viewClasses.add("io.debezium.platform.domain.views.refs.TransformReference");
        viewClasses.add("io.debezium.platform.domain.views.refs.SourceReference");
        viewClasses.add("io.debezium.platform.domain.views.refs.DestinationReference");
        viewClasses.add("io.debezium.platform.domain.views.Predicate");
        viewClasses.add("io.debezium.platform.domain.views.Transform");
        viewClasses.add("io.debezium.platform.domain.views.Source");
        viewClasses.add("io.debezium.platform.domain.views.refs.PipelineReference");
        viewClasses.add("io.debezium.platform.domain.views.flat.PipelineFlat");
        viewClasses.add("io.debezium.platform.domain.views.Pipeline");
        // No entity view listeners are registered, but an empty set is still passed.
        HashSet viewListenerClasses = new HashSet();
        // The configuration object built above is reused here, so the view manager gets exactly
        // the settings the criteria builder factory got.
        startupContext.putValue("proxykey94",
                bytecodeRecorder.entityViewManagerSupplier(configuration, "<default>", viewClasses,
                        viewListenerClasses));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
