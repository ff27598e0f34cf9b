/*
 * Registers five REST resource classes with the recorder. For each one it first builds a factory
 * from the bean container stored under "proxykey180", then one invoker per endpoint method. Each
 * invoker is named by the resource class, "$quarkusrestinvoker$", the method name and a hex
 * suffix. Every factory and invoker goes into the startup context under its own key between
 * "proxykey190" and "proxykey223", and each factory's key is lower than the keys of its invokers.
 * Nothing here reads back a value this step wrote; the only requirement is that "proxykey180" is
 * set before deploy runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints922330146
        implements StartupTask {

    public ResteasyReactiveProcessor$setupEndpoints922330146 () {
        
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        Object[] params = $quarkus$createArray();
        this.deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // Unlike the runtime recorder in the configuration steps, this recorder is built with no
        // configuration.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
    
        // Before each resource's factory the container is read again, each time from
        // "proxykey180", so all five factories take the same stored container.
        Object transformBeanContainer = context.getValue("proxykey180");
    
        // The resource class is passed as a name string, not a class literal, so renaming the
        // class means changing this string too.
        Object transformFactory = recorder.factory("io.debezium.platform.api.TransformResource", (BeanContainer) transformBeanContainer);
        context.putValue("proxykey190", transformFactory);
    
        // Invoker names pair the method name with a hex suffix. delete, get and getById have the
        // same suffix on all five resources, while post and put have a different suffix on each.
        Object transformPost = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$post_771219fba9a86ff43bf9555cfea62fe9d8e5e1a6");
        // Each key is unique within this step, and its number is the only link to whatever reads
        // the invoker back; key "proxykey191" is not written here.
        context.putValue("proxykey192", transformPost);
    
        Object transformDelete = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey193", transformDelete);
    
        Object transformGet = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey194", transformGet);
    
        Object transformGetById = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey195", transformGetById);
    
        Object transformPut = recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$put_5ffa2774d244c9c13836a9f4163ed8bfd206e273");
        context.putValue("proxykey196", transformPut);
    
        // VaultResource repeats the pattern, with keys "proxykey197" for the factory through
        // "proxykey202".
        Object vaultBeanContainer = context.getValue("proxykey180");

        Object vaultFactory = recorder.factory("io.debezium.platform.api.VaultResource", (BeanContainer) vaultBeanContainer);
        context.putValue("proxykey197", vaultFactory);
    
        Object vaultPost = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$post_9136001043c518c5f26c4afd4e308eb710ce1431");
        context.putValue("proxykey198", vaultPost);
    
        Object vaultDelete = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey199", vaultDelete);
    
        Object vaultGet = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey200", vaultGet);
    
        Object vaultGetById = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey201", vaultGetById);
    
        Object vaultPut = recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$put_ac51d21acceb238c96c1e8624d8cced2209bf4d7");
        context.putValue("proxykey202", vaultPut);
    
        // PipelineResource has seven endpoints, two more than the five-endpoint resources, adding
        // sendSignal and getLogById; its keys run from "proxykey203" to "proxykey210".
        Object pipelineBeanContainer = context.getValue("proxykey180");
    
        Object pipelineFactory = recorder.factory("io.debezium.platform.api.PipelineResource", (BeanContainer) pipelineBeanContainer);
        context.putValue("proxykey203", pipelineFactory);
    
        Object pipelinePost = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$post_88771e5c8a4253115812d2cebe065f90c277097d");
        context.putValue("proxykey204", pipelinePost);
    
        Object pipelineSendSignal = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$sendSignal_88878849bc766ba1f053efafc542f02fa8490b72");
        context.putValue("proxykey205", pipelineSendSignal);
    
        Object pipelineDelete = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey206", pipelineDelete);
    
        Object pipelineGet = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey207", pipelineGet);
    
        Object pipelineGetById = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey208", pipelineGetById);
    
        Object pipelineGetLogById = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getLogById_ff884d7aa347ca5c08d05f73ce6b5edd1ac2976c");
        context.putValue("proxykey209", pipelineGetLogById);
    
        Object pipelinePut = recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$put_61da9612ad03af22d254dee3c03fe04878703464");
        context.putValue("proxykey210", pipelinePut);
    
        // DestinationResource has the usual five endpoints, with keys "proxykey211" through
        // "proxykey216".
        Object destinationBeanContainer = context.getValue("proxykey180");
    
        Object destinationFactory = recorder.factory("io.debezium.platform.api.DestinationResource", (BeanContainer) destinationBeanContainer);
        context.putValue("proxykey211", destinationFactory);
    
        Object destinationPost = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$post_baa174d2af30f935229d660ff9427773356dcdca");
        context.putValue("proxykey212", destinationPost);
    
        Object destinationDelete = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey213", destinationDelete);
    
        Object destinationGet = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey214", destinationGet);
    
        Object destinationGetById = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey215", destinationGetById);
    
        Object destinationPut = recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$put_9c31494ae15308d3c8379f930fdd4d4df6d1e6cf");
        context.putValue("proxykey216", destinationPut);
    
        // SourceResource adds verifySignalConfiguration to the usual five endpoints, giving six
        // invokers; its keys run from "proxykey217" to "proxykey223", the highest in this step.
        Object sourceBeanContainer = context.getValue("proxykey180");
    
        Object sourceFactory = recorder.factory("io.debezium.platform.api.SourceResource", (BeanContainer) sourceBeanContainer);
        context.putValue("proxykey217", sourceFactory);
    
        Object sourcePost = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$post_796fc10ff0b94c033c677d62ffbdf80a907a9dd5");
        context.putValue("proxykey218", sourcePost);
    
        Object sourceVerifySignalConfiguration = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$verifySignalConfiguration_ab2865b6330e3b95cba1801c5d934f88c072f15f");
        context.putValue("proxykey219", sourceVerifySignalConfiguration);
    
        Object sourceDelete = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7");
        context.putValue("proxykey220", sourceDelete);
    
        Object sourceGet = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed");
        context.putValue("proxykey221", sourceGet);
    
        Object sourceGetById = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62");
        context.putValue("proxykey222", sourceGetById);
    
        Object sourcePut = recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$put_c810b3a5a7e1847e79b75de241435d83993fa0b5");
        context.putValue("proxykey223", sourcePut);
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes to deploy_0 as params.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
