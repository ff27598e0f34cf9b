/*
 * Application that the Quarkus runtime drives. Loading the class runs the static block, which
 * reads the configuration and then runs the static-init tasks against one shared StartupContext.
 * doStart later runs the runtime tasks against that same context, and doStop closes it. Tasks pass
 * values to each other through put and get on the context, so each list is in dependency order.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application: static init reads the configuration and runs the static-init steps, start runs the runtime steps,
 * in the order the values they pass through the startup context need; stop closes the context, which runs the
 * shutdown tasks.
 */
public class ApplicationImpl extends Application {

    /**
     * Static so that values put during class initialization are still there when doStart and
     * doStop use the same context.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Config goes first because tasks read its static fields, such as ShutdownConfig and
        // ThreadPoolConfig, which stay null until readConfig fills them.
        Config.readConfig();
        STARTUP_CONTEXT = new StartupContext();
        // An exception from any task here fails class initialization, after which ApplicationImpl
        // cannot be used in this JVM.
        run(new NarayanaJtaProcessor$build1147952883(),
                new SmallRyeContextPropagationProcessor$buildStatic1394723845(),
                new VertxCoreProcessor$currentContextFactory1524178344(),
                new ArcProcessor$initializeContainer1770303700(),
                new JacksonProcessor$jacksonSupport1703436617(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HibernateOrmProcessor$build241564111(),
                new HibernateValidatorProcessor$build302400824(),
                new ArcProcessor$notifyBeanContainerListeners1304312071(),
                new ResteasyReactiveProcessor$setupEndpoints922330146(),
                new ResteasyReactiveProcessor$serverSerializers1997124575(),
                new JaxrsClientReactiveProcessor$setupClientProxies404036596(),
                new BlazePersistenceCdiProcessor$generateBeans458801847(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments go into the context before any runtime task runs, so every task can read
        // them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // For example, ThreadPoolSetup stores the executor that VertxCoreProcessor.build reads,
        // and that step stores the Vert.x supplier the HTTP step reads, so the HTTP step must stay
        // last.
        run(new BannerProcessor$recordBanner921118789(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1041640541(),
                new ShutdownListenerBuildStep$setupShutdown1299413547(),
                new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353(),
                new ThreadPoolSetup$createExecutor1376547031(),
                new VertxCoreProcessor$build1032767468(),
                new MutinyProcessor$runtimeInit866247078(),
                new SmallRyeContextPropagationProcessor$build1909893707(),
                new DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441(),
                new AgroalProcessor$generateDataSourceBeans1656285101(),
                new FlywayProcessor$createBeans1841262011(),
                new HibernateOrmCdiProcessor$generateJpaConfigBean206468564(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new FlywayProcessor$startActions1469853230(),
                new HibernateOrmProcessor$setupPersistenceProvider1370727545(),
                new HibernateOrmProcessor$startPersistenceUnits1868654632(),
                new ResteasyReactiveProcessor$setupDeployment1419863705(),
                new ResteasyReactiveProcessor$runtimeConfiguration1462480334(),
                new ResteasyReactiveProcessor$configureHandlers184057458(),
                new VertxHttpProcessor$finalizeRouter1430385916());
    }

    /**
     * Tasks run one after another on the calling thread; the first exception ends the loop and the
     * remaining tasks never run.
     */
    private static void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "platform-service";
    }
}
