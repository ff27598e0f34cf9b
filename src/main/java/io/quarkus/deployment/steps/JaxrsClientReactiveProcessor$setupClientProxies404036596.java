/*
 * Builds the client-side serialiser registry and fills it with six built-in JSON readers and
 * writers plus one further reader for Object. It then registers one REST client creator and sets
 * up client proxies. Objects pass between steps through the startup context: the registry goes
 * under one key and each bean factory under its own key, and each is read back right after it is
 * stored. Every factory is created from the bean container that an earlier task put under the key
 * read below. The registry is created first because every registerWriter and registerReader call
 * reads it, and the client proxies are set up last.
 */
package io.quarkus.deployment.steps;

import io.debezium.platform.environment.actions.client.DebeziumServerClient$$QuarkusRestClientInterfaceCreator;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * deploy_0 here has no try block, so any exception from the recorder or from a context cast
 * propagates out of deploy uncaught.
 */
public class JaxrsClientReactiveProcessor$setupClientProxies404036596 implements StartupTask
{
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        JaxrsClientReactiveRecorder recorder = new JaxrsClientReactiveRecorder();
        // The registry created here is read back under this key before each registration, so every
        // reader and writer lands in this one registry.
        startupContext.putValue("proxykey225", recorder.createSerializers());
        // The cast assumes an earlier task stored a BeanContainer under this key; the same key is
        // read again before each later factory call.
        BeanContainer container = (BeanContainer)startupContext.getValue("proxykey180");
        // Each factory gets its own key (227 to 233) and is read back straight away for its reader or
        // writer.
        startupContext.putValue("proxykey227", recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", container));
        // This writer setup is repeated twice below with the same settings: one JSON media type,
        // the factory just stored, built-in flag true, client-only constraint and priority 5000.
        // Only the serialiser class name and the Java type it is registered for change.
        ResourceWriter writer = new ResourceWriter();
        List producesMediaTypes = Collections.singletonList("application/json");
        writer.setMediaTypeStrings(producesMediaTypes);
        BeanFactory factory = (BeanFactory)startupContext.getValue("proxykey227");
        writer.setFactory(factory);
        writer.setBuiltin(true);
        // valueOf looks the constant up by name, so this yields RuntimeType.CLIENT; a name with no
        // matching constant would throw IllegalArgumentException.
        RuntimeType constraint = RuntimeType.valueOf("CLIENT");
        writer.setConstraint(constraint);
        writer.setPriority(5000);
        Serialisers serialisers = (Serialisers)startupContext.getValue("proxykey225");
        // This writer is keyed by java.lang.Object, while the two writers after it are keyed by
        // the vertx JSON array and JSON object types.
        recorder.registerWriter(serialisers, "java.lang.Object", writer);
        BeanContainer container2 = (BeanContainer)startupContext.getValue("proxykey180");
        startupContext.putValue("proxykey228", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", container2));
        ResourceWriter writer2 = new ResourceWriter();
        List producesMediaTypes2 = Collections.singletonList("application/json");
        writer2.setMediaTypeStrings(producesMediaTypes2);
        BeanFactory factory2 = (BeanFactory)startupContext.getValue("proxykey228");
        writer2.setFactory(factory2);
        writer2.setBuiltin(true);
        RuntimeType constraint2 = RuntimeType.valueOf("CLIENT");
        writer2.setConstraint(constraint2);
        writer2.setPriority(5000);
        Serialisers serialisers2 = (Serialisers)startupContext.getValue("proxykey225");
        recorder.registerWriter(serialisers2, "io.vertx.core.json.JsonArray", writer2);
        BeanContainer container3 = (BeanContainer)startupContext.getValue("proxykey180");
        startupContext.putValue("proxykey229", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", container3));
        ResourceWriter writer3 = new ResourceWriter();
        List producesMediaTypes3 = Collections.singletonList("application/json");
        writer3.setMediaTypeStrings(producesMediaTypes3);
        BeanFactory factory3 = (BeanFactory)startupContext.getValue("proxykey229");
        writer3.setFactory(factory3);
        writer3.setBuiltin(true);
        RuntimeType constraint3 = RuntimeType.valueOf("CLIENT");
        writer3.setConstraint(constraint3);
        writer3.setPriority(5000);
        Serialisers serialisers3 = (Serialisers)startupContext.getValue("proxykey225");
        recorder.registerWriter(serialisers3, "io.vertx.core.json.JsonObject", writer3);
        BeanContainer container4 = (BeanContainer)startupContext.getValue("proxykey180");
        startupContext.putValue("proxykey230", recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader", container4));
        ResourceReader reader = new ResourceReader();
        // The capacity of 3 matches the three media types added.
        List consumesMediaTypes = new ArrayList(3);
        consumesMediaTypes.add("application/json");
        consumesMediaTypes.add("application/x-ndjson");
        consumesMediaTypes.add("application/stream+json");
        reader.setMediaTypeStrings(consumesMediaTypes);
        BeanFactory factory4 = (BeanFactory)startupContext.getValue("proxykey230");
        reader.setFactory(factory4);
        reader.setBuiltin(true);
        RuntimeType constraint4 = RuntimeType.valueOf("CLIENT");
        reader.setConstraint(constraint4);
        reader.setPriority(5000);
        Serialisers serialisers4 = (Serialisers)startupContext.getValue("proxykey225");
        recorder.registerReader(serialisers4, "java.lang.Object", reader);
        BeanContainer container5 = (BeanContainer)startupContext.getValue("proxykey180");
        startupContext.putValue("proxykey231", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", container5));
        ResourceReader reader2 = new ResourceReader();
        // reader2 and, later, reader3 receive the very same list object that was given to reader,
        // not separate lists.
        reader2.setMediaTypeStrings(consumesMediaTypes);
        BeanFactory factory5 = (BeanFactory)startupContext.getValue("proxykey231");
        reader2.setFactory(factory5);
        reader2.setBuiltin(true);
        RuntimeType constraint5 = RuntimeType.valueOf("CLIENT");
        reader2.setConstraint(constraint5);
        reader2.setPriority(5000);
        Serialisers serialisers5 = (Serialisers)startupContext.getValue("proxykey225");
        recorder.registerReader(serialisers5, "io.vertx.core.json.JsonArray", reader2);
        BeanContainer container6 = (BeanContainer)startupContext.getValue("proxykey180");
        startupContext.putValue("proxykey232", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", container6));
        ResourceReader reader3 = new ResourceReader();
        reader3.setMediaTypeStrings(consumesMediaTypes);
        BeanFactory factory6 = (BeanFactory)startupContext.getValue("proxykey232");
        reader3.setFactory(factory6);
        reader3.setBuiltin(true);
        RuntimeType constraint6 = RuntimeType.valueOf("CLIENT");
        reader3.setConstraint(constraint6);
        reader3.setPriority(5000);
        Serialisers serialisers6 = (Serialisers)startupContext.getValue("proxykey225");
        recorder.registerReader(serialisers6, "io.vertx.core.json.JsonObject", reader3);
        BeanContainer container7 = (BeanContainer)startupContext.getValue("proxykey180");
        startupContext.putValue("proxykey233", recorder.factory("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", container7));
        ResourceReader reader4 = new ResourceReader();
        List consumesMediaTypes2 = new ArrayList(4);
        consumesMediaTypes2.add("application/json");
        consumesMediaTypes2.add("application/*+json");
        consumesMediaTypes2.add("text/json");
        consumesMediaTypes2.add("*/*");
        reader4.setMediaTypeStrings(consumesMediaTypes2);
        BeanFactory factory7 = (BeanFactory)startupContext.getValue("proxykey233");
        reader4.setFactory(factory7);
        reader4.setBuiltin(false);
        reader4.setPriority(4999);
        Serialisers serialisers7 = (Serialisers)startupContext.getValue("proxykey225");
        // This is a second reader registered for java.lang.Object, alongside the built-in one
        // registered above.
        recorder.registerReader(serialisers7, "java.lang.Object", reader4);
        // The creator is wrapped in a RuntimeValue and stored under its own key, then read
        // straight back as the map value for the client interface's fully qualified name.
        DebeziumServerClient$$QuarkusRestClientInterfaceCreator restClientCreator = new DebeziumServerClient$$QuarkusRestClientInterfaceCreator();
        RuntimeValue restClientValue = new RuntimeValue(restClientCreator);
        startupContext.putValue("proxykey237", restClientValue);
        Map restClients = new HashMap();
        // The map key is the interface name as a string, not a Class object.
        restClients.put("io.debezium.platform.environment.actions.client.DebeziumServerClient",
                startupContext.getValue("proxykey237"));
        // The failures map and the multipart map are empty, and each call receives its own fresh map.
        HashMap failures = new HashMap();
        recorder.setupClientProxies(restClients, failures);
        Map multipartResponses = new HashMap();
        recorder.setMultipartResponsesData(multipartResponses);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
