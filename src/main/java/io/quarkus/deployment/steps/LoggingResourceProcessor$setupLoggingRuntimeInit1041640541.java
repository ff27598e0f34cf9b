package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Initializes logging at runtime from the console mapping and both log mappings, then stores the
 * result for later tasks.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1041640541 implements StartupTask
{
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        SmallRyeConfig config = (SmallRyeConfig)ConfigProvider.getConfig();
        ConsoleRuntimeConfig consoleConfig = (ConsoleRuntimeConfig)config.getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console");
        RuntimeValue consoleRuntimeValue = new RuntimeValue(consoleConfig);
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(consoleRuntimeValue);
        // The runtime and build-time mappings share the quarkus.log prefix.
        LogRuntimeConfig logRuntimeConfig = (LogRuntimeConfig)((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        LogBuildTimeConfig logBuildTimeConfig = (LogBuildTimeConfig)((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        DiscoveredLogComponents discoveredComponents = new DiscoveredLogComponents();
        // No named filters, handlers or formatters are supplied, so every one of these collections
        // starts empty.
        discoveredComponents.setNameToFilterClass(Collections.emptyMap());
        Map filterClasses = new LinkedHashMap();
        List consoleHandlers = new ArrayList();
        List fileHandlers = new ArrayList();
        List consoleFormatters = new ArrayList();
        List fileFormatters = new ArrayList();
        List consolePreFormatters = new ArrayList();
        List syslogRuntimeHandlers = new ArrayList();
        // proxykey20 must already have been stored by an earlier task.
        RuntimeValue proxyValue = (RuntimeValue)startupContext.getValue("proxykey20");
        // valueOf throws unless the name matches a LaunchMode constant exactly.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        boolean isDocker = true;
        Object loggingSetup = recorder.initializeLogging(logRuntimeConfig, logBuildTimeConfig, discoveredComponents, filterClasses, false, null, consoleHandlers, fileHandlers, consoleFormatters, fileFormatters, consolePreFormatters, syslogRuntimeHandlers, proxyValue, launchMode, isDocker);
        startupContext.putValue("proxykey87", loggingSetup);
    }
    
    public Object[] $quarkus$createArray() {
        Object[] inputs = new Object[0];
        return inputs;
    }
}
