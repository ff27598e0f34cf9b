/*
 * Initialises logging at runtime from the console and log configuration mappings. It passes no
 * discovered filters, no per-category minimum levels, and empty handler and formatter lists. The
 * banner supplier comes from a value an earlier task stored in the startup context, and the
 * listener object the recorder returns is stored back for tasks that run later.
 */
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

public class LoggingResourceProcessor$setupLoggingRuntimeInit1041640541 implements StartupTask
{
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        SmallRyeConfig config = (SmallRyeConfig)ConfigProvider.getConfig();
        ConsoleRuntimeConfig consoleConfig = config.getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console");
        RuntimeValue consoleRuntimeValue = new RuntimeValue(consoleConfig);
        // The console configuration reaches the recorder through its constructor, wrapped in a
        // RuntimeValue, not through the initializeLogging call.
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(consoleRuntimeValue);
        LogRuntimeConfig logRuntimeConfig = config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        // Both log mappings use the same quarkus.log prefix and differ only in the mapping
        // interface requested.
        LogBuildTimeConfig logBuildTimeConfig = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        DiscoveredLogComponents discoveredComponents = new DiscoveredLogComponents();
        // The filter-name map is set to an immutable empty map.
        discoveredComponents.setNameToFilterClass(Collections.emptyMap());
        Map categoryDefaultMinLevels = new LinkedHashMap();
        List additionalHandlers = new ArrayList();
        List additionalNamedHandlers = new ArrayList();
        List consoleFormatters = new ArrayList();
        List fileFormatters = new ArrayList();
        List syslogFormatters = new ArrayList();
        List socketFormatters = new ArrayList();
        // The cast assumes an earlier task stored a RuntimeValue under this key.
        RuntimeValue bannerSupplier = (RuntimeValue)startupContext.getValue("proxykey20");
        // Resolved by constant name, this yields LaunchMode.NORMAL; an unknown name would throw
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        boolean includeFilters = true;
        Object shutdownListener = recorder.initializeLogging(logRuntimeConfig, logBuildTimeConfig, discoveredComponents, categoryDefaultMinLevels, false, null, additionalHandlers, additionalNamedHandlers, consoleFormatters, fileFormatters, syslogFormatters, socketFormatters, bannerSupplier, launchMode, includeFilters);
        // The returned listener is published under this key and is not used further in this task.
        startupContext.putValue("proxykey87", shutdownListener);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
