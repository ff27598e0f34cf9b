/*
 * Applies the two-phase pattern of the runtime bean step to three static values. It wraps
 * "proxykey73", "proxykey79" and "proxykey110" with createFunction, stores the results under
 * "proxykey166" to "proxykey168", and reads those back into a bean-function map keyed by
 * identifier. That map goes to initStaticSupplierBeans along with an empty check-active map. The
 * three keys written here fall in the range the runtime bean step leaves unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725
        implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725 () {
        
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] params = $quarkus$createArray();
        this.deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        ArcRecorder recorder = new ArcRecorder();
    
        Object objectBeanValue = context.getValue("proxykey73");
    
        // This value is cast to RuntimeValue while the other two are cast to Supplier; the cast
        // chooses the createFunction overload and fails if the stored type differs.
        Object objectBeanFunction = recorder.createFunction((RuntimeValue) objectBeanValue);
        context.putValue("proxykey166", objectBeanFunction);
    
        Object jacksonSupportValue = context.getValue("proxykey79");
    
        Object jacksonSupportFunction = recorder.createFunction((Supplier) jacksonSupportValue);
        context.putValue("proxykey167", jacksonSupportFunction);
    
        Object runtimeFiltersValue = context.getValue("proxykey110");
    
        Object runtimeFiltersFunction = recorder.createFunction((Supplier) runtimeFiltersValue);
        context.putValue("proxykey168", runtimeFiltersFunction);
    
        HashMap beanFunctions = new HashMap<>();
        // The map reads back only the wrapped keys, never the raw source keys, so the three wraps
        // above must come first.
        Object runtimeFilters = context.getValue("proxykey168");
    
        beanFunctions.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", runtimeFilters);
    
        Object objectBean = context.getValue("proxykey166");
    
        // Like the command-line arguments in the runtime step, this entry uses a java.lang.Object
        // identifier, but its hex suffix differs, so the two names differ.
        beanFunctions.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", objectBean);
    
        Object jacksonSupport = context.getValue("proxykey167");
    
        beanFunctions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
    
        // The check-active map stays empty, but it is still passed as a map, not null.
        HashMap checkActiveSuppliers = new HashMap<>();
        recorder.initStaticSupplierBeans(beanFunctions, checkActiveSuppliers);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
