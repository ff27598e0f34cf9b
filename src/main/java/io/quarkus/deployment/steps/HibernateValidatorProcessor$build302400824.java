/*
 * Loads a fixed list of application classes and bundles them with two constraint annotation names,
 * an empty value extractor set, locale and validator build-time configuration, and the shared
 * shutdown context. It hands all of these to the validator recorder, which returns a listener
 * object that is stored in the startup context for later tasks. deploy names the step and then
 * runs deploy_0. Any failure while loading classes or initialising is rethrown unchanged through
 * sneakyThrow. An earlier task must have stored the shutdown context under its class-name key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that publishes the listener that builds the validator factory in the startup
 * context, so other tasks reach it only through the key used below.
 */
public class HibernateValidatorProcessor$build302400824 implements StartupTask
{
    
    /**
     * Records the step name on the shared context before the body runs, then passes in the empty
     * array from $quarkus$createArray.
     */
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    /**
     * The whole body sits in one try, so a missing class or a failing recorder call escapes as the
     * original throwable itself, not wrapped in another exception.
     */
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        try {
            HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
            // A raw HashSet of Class objects: adding the same class twice keeps one entry, and
            // iteration order does not follow the order of the adds below.
            Set classNames = new HashSet();
            // If any named class is absent, Class.forName throws ClassNotFoundException, and no
            // class after it in this list is loaded.
            Class clazz = loadClass("io.debezium.platform.domain.views.base.NamedView");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.views.Pipeline");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.api.PipelineResource");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.data.model.VaultEntity");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.views.PipelineComponent");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.PipelineService");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.api.VaultResource");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.data.dto.SignalRequest");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.api.DestinationResource");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.views.flat.PipelineFlat");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.views.Destination");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.views.Source");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.data.model.DestinationEntity");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.data.model.SourceEntity");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.data.model.PipelineEntity");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.views.Transform");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.data.model.TransformEntity");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.AbstractService");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.VaultService");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.DestinationService");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.views.Vault");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.TransformService");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.api.TransformResource");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.domain.SourceService");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.data.dto.SignalCollectionVerifyRequest");
            classNames.add(clazz);
            clazz = loadClass("io.debezium.platform.api.SourceResource");
            classNames.add(clazz);
            // Only these two annotation names are passed as constraint annotations, and the value
            // extractor set stays empty.
            Set constraintAnnotations = new HashSet();
            constraintAnnotations.add("jakarta.validation.constraints.NotEmpty");
            constraintAnnotations.add("jakarta.validation.constraints.NotNull");
            Set valueExtractorClasses = new HashSet();
            // Locale settings come from a static field of the config holder class, while the
            // validator settings are looked up from the live configuration two lines down.
            LocalesBuildTimeConfig localesConfig = Config.LocalesBuildTimeConfig;
            // The cast assumes the active configuration is a SmallRyeConfig; any other
            // implementation ends the task with a ClassCastException.
            SmallRyeConfig config = (SmallRyeConfig)ConfigProvider.getConfig();
            HibernateValidatorBuildTimeConfig validatorConfig = config.getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            // This value is read by its fully qualified class name, so an earlier task must have
            // stored the shutdown context under exactly that string.
            ShutdownContext shutdownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object validatorListener = recorder.initializeValidatorFactory(classNames, constraintAnnotations, valueExtractorClasses, false, true, shutdownContext, localesConfig, validatorConfig);
            // Any task that reads the listener must use this exact key.
            startupContext.putValue("proxykey138", validatorListener);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw in front of it only satisfies the compiler that
            // this path ends.
            throw sneakyThrow(throwable);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
    /**
     * Passing true runs each class's static initialisers at load time, so an error thrown there
     * surfaces here as ExceptionInInitializerError.
     */
    private static Class loadClass(String className) throws Exception {
        return Class.forName(className, true, Thread.currentThread().getContextClassLoader());
    }
    
    /**
     * The cast to T is unchecked and erased, so t is thrown as it is, even a checked exception,
     * without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
