/*
 * Fills a server-side RESTEasy Reactive Serialisers registry with message body writers and
 * readers. Each writer or reader is mapped to a Java type name and a list of media types. deploy
 * creates a shared two-slot array and runs deploy_0 and then deploy_1: the first builds the
 * registry and most entries, and the second finishes one half-configured reader and adds two more.
 * Every entry follows one pattern: ask the recorder for a factory by handler class name and the
 * BeanContainer under proxykey180, store that factory under a fresh proxykey, read it back into a
 * ResourceWriter or ResourceReader, set its properties, and register it. The registry itself moves
 * between the two parts through the StartupContext under proxykey235.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task with no fields. Data shared between its methods goes through the StartupContext or
 * through the two-slot state array, never through instance state.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Set before any other work, so the step name is already on the context while every
        // registration below runs.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // Two slots: deploy_0 fills them at its end and deploy_1 reads them at its start.
        Object[] state = $quarkus$createArray();
        // The order of these calls matters. deploy_1 casts and uses state[0] and state[1], which
        // stay null until deploy_0 returns, so calling deploy_1 first would throw a
        // NullPointerException at its first setPriority.
        deploy_0(startupContext, state);
        deploy_1(startupContext, state);
    }

    /**
     * Creates the recorder and the registry, registers every writer and eleven readers, and leaves
     * a twelfth reader without priority or registration for deploy_1 to finish. Each block depends
     * on the registry key and on the BeanContainer key being present in the context.
     */
    public void deploy_0(StartupContext startupContext, Object[] state) {
        // deploy_1 reuses this same recorder through state[1] instead of creating a second one.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // Created once here. Every register call in both parts fetches it back through proxykey235
        // rather than using serialisers, so this putValue must stay ahead of the first registration.
        Object serialisers = recorder.createServerSerialisers();
        startupContext.putValue("proxykey235", serialisers);
        // Each factory call reads the BeanContainer from proxykey180, a key this class never
        // stores, so the context must already hold it when deploy runs. The returned factory is
        // kept under its own key, here proxykey239, and read back two lines later for the writer.
        Object factory = recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey239", factory);
        // Each entry sets all its properties before it is passed to registerWriter or
        // registerReader: media types, factory, builtin flag, an optional SERVER constraint, and
        // priority.
        ResourceWriter writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey239"));
        writer.setBuiltin(true);
        // valueOf resolves the enum constant by its name, so a misspelt name would throw
        // IllegalArgumentException and stop the whole task part way through its registrations.
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        // Every builtin entry in this class gets priority 5000. The single non-builtin reader, set
        // to 4999 further down, is the only exception.
        writer.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "io.vertx.core.buffer.Buffer", writer);
        // Same shape as the Vert.x Buffer writer above, for the Mutiny Buffer type, with its
        // factory stored under proxykey240.
        Object factory1 = recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey240", factory1);
        ResourceWriter writer1 = new ResourceWriter();
        writer1.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer1.setFactory((BeanFactory) startupContext.getValue("proxykey240"));
        writer1.setBuiltin(true);
        writer1.setConstraint(RuntimeType.valueOf("SERVER"));
        writer1.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "io.vertx.mutiny.core.buffer.Buffer", writer1);
        // The two AsyncFile writers repeat the pattern for the Vert.x and Mutiny file types, under
        // proxykey241 and proxykey242.
        Object factory2 = recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey241", factory2);
        ResourceWriter writer2 = new ResourceWriter();
        writer2.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer2.setFactory((BeanFactory) startupContext.getValue("proxykey241"));
        writer2.setBuiltin(true);
        writer2.setConstraint(RuntimeType.valueOf("SERVER"));
        writer2.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "io.vertx.core.file.AsyncFile", writer2);
        Object factory3 = recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey242", factory3);
        ResourceWriter writer3 = new ResourceWriter();
        writer3.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer3.setFactory((BeanFactory) startupContext.getValue("proxykey242"));
        writer3.setBuiltin(true);
        writer3.setConstraint(RuntimeType.valueOf("SERVER"));
        writer3.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "io.vertx.mutiny.core.file.AsyncFile", writer3);
        // The Jackson writer is the first entry with more than one media type, so its types are
        // collected in a list instead of a singletonList.
        Object factory4 = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey243", factory4);
        ResourceWriter writer4 = new ResourceWriter();
        // Capacity 3 matches the three JSON media types added next. The same list instance is also
        // passed to writer5, writer6, reader2, reader3 and reader4, so editing these add calls
        // changes the media types of all six entries.
        ArrayList mediaTypes = new ArrayList(3);
        mediaTypes.add("application/json");
        mediaTypes.add("application/x-ndjson");
        mediaTypes.add("application/stream+json");
        writer4.setMediaTypeStrings(mediaTypes);
        writer4.setFactory((BeanFactory) startupContext.getValue("proxykey243"));
        writer4.setBuiltin(true);
        writer4.setConstraint(RuntimeType.valueOf("SERVER"));
        writer4.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Object", writer4);
        Object factory5 = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey244", factory5);
        ResourceWriter writer5 = new ResourceWriter();
        // Shares the JSON list built for writer4, so the JsonArray and JsonObject writers accept
        // exactly the same three media types.
        writer5.setMediaTypeStrings(mediaTypes);
        writer5.setFactory((BeanFactory) startupContext.getValue("proxykey244"));
        writer5.setBuiltin(true);
        writer5.setConstraint(RuntimeType.valueOf("SERVER"));
        writer5.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "io.vertx.core.json.JsonArray", writer5);
        Object factory6 = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey245", factory6);
        ResourceWriter writer6 = new ResourceWriter();
        writer6.setMediaTypeStrings(mediaTypes);
        writer6.setFactory((BeanFactory) startupContext.getValue("proxykey245"));
        writer6.setBuiltin(true);
        writer6.setConstraint(RuntimeType.valueOf("SERVER"));
        writer6.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "io.vertx.core.json.JsonObject", writer6);
        // Path reading and Path writing use different handlers: this reader uses
        // QuarkusServerPathBodyHandler, while the Path writer further down uses
        // ServerPathBodyHandler.
        Object factory7 = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey246", factory7);
        ResourceReader reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey246"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.nio.file.Path", reader);
        // EntityViewMessageBodyReader is the only entry with builtin set to false and the only one
        // whose priority is not 5000, and it sets no constraint. Its four media types are kept in
        // a list of their own, not the shared JSON list.
        Object factory8 = recorder.factory("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey247", factory8);
        ResourceReader reader1 = new ResourceReader();
        ArrayList mediaTypes1 = new ArrayList(4);
        mediaTypes1.add("application/json");
        mediaTypes1.add("application/*+json");
        mediaTypes1.add("text/json");
        mediaTypes1.add("*/*");
        reader1.setMediaTypeStrings(mediaTypes1);
        reader1.setFactory((BeanFactory) startupContext.getValue("proxykey247"));
        reader1.setBuiltin(false);
        // One below the 5000 used everywhere else. Three readers are registered for
        // java.lang.Object in all: this one, reader2 for the JSON types, and reader14 for
        // text/plain.
        reader1.setPriority(4999);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Object", reader1);
        Object factory9 = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey248", factory9);
        ResourceReader reader2 = new ResourceReader();
        reader2.setMediaTypeStrings(mediaTypes);
        reader2.setFactory((BeanFactory) startupContext.getValue("proxykey248"));
        reader2.setBuiltin(true);
        reader2.setConstraint(RuntimeType.valueOf("SERVER"));
        reader2.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Object", reader2);
        Object factory10 = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey249", factory10);
        ResourceReader reader3 = new ResourceReader();
        // The Vert.x JSON readers mirror the JsonArray and JsonObject writers above: same handler
        // family, same shared media type list, same SERVER constraint.
        reader3.setMediaTypeStrings(mediaTypes);
        reader3.setFactory((BeanFactory) startupContext.getValue("proxykey249"));
        reader3.setBuiltin(true);
        reader3.setConstraint(RuntimeType.valueOf("SERVER"));
        reader3.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "io.vertx.core.json.JsonArray", reader3);
        Object factory11 = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey250", factory11);
        ResourceReader reader4 = new ResourceReader();
        reader4.setMediaTypeStrings(mediaTypes);
        reader4.setFactory((BeanFactory) startupContext.getValue("proxykey250"));
        reader4.setBuiltin(true);
        reader4.setConstraint(RuntimeType.valueOf("SERVER"));
        reader4.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "io.vertx.core.json.JsonObject", reader4);
        // ServerStringMessageBodyHandler gets a separate factory call and key for each of its six
        // registrations: writers for String, Number, Boolean, Character and Object here, and the
        // String reader further down.
        Object factory12 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey251", factory12);
        ResourceWriter writer7 = new ResourceWriter();
        writer7.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer7.setFactory((BeanFactory) startupContext.getValue("proxykey251"));
        writer7.setBuiltin(true);
        // From here to the end of deploy_0, entries set only media types, factory, builtin and
        // priority; setConstraint is not called for them.
        writer7.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.lang.String", writer7);
        Object factory13 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey252", factory13);
        ResourceWriter writer8 = new ResourceWriter();
        writer8.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer8.setFactory((BeanFactory) startupContext.getValue("proxykey252"));
        writer8.setBuiltin(true);
        writer8.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Number", writer8);
        Object factory14 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey253", factory14);
        ResourceWriter writer9 = new ResourceWriter();
        writer9.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer9.setFactory((BeanFactory) startupContext.getValue("proxykey253"));
        writer9.setBuiltin(true);
        writer9.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Boolean", writer9);
        Object factory15 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey254", factory15);
        ResourceWriter writer10 = new ResourceWriter();
        writer10.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer10.setFactory((BeanFactory) startupContext.getValue("proxykey254"));
        writer10.setBuiltin(true);
        writer10.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Character", writer10);
        Object factory16 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey255", factory16);
        ResourceWriter writer11 = new ResourceWriter();
        writer11.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer11.setFactory((BeanFactory) startupContext.getValue("proxykey255"));
        writer11.setBuiltin(true);
        writer11.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Object", writer11);
        Object factory17 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey256", factory17);
        ResourceWriter writer12 = new ResourceWriter();
        writer12.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer12.setFactory((BeanFactory) startupContext.getValue("proxykey256"));
        writer12.setBuiltin(true);
        writer12.setPriority(5000);
        // "[C" is the JVM binary name that Class.getName returns for char[]; the "[B" used for the
        // next writer is byte[].
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "[C", writer12);
        Object factory18 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey257", factory18);
        ResourceWriter writer13 = new ResourceWriter();
        writer13.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer13.setFactory((BeanFactory) startupContext.getValue("proxykey257"));
        writer13.setBuiltin(true);
        writer13.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "[B", writer13);
        Object factory19 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey258", factory19);
        ResourceWriter writer14 = new ResourceWriter();
        // MultivaluedMap values are written only for the form URL-encoded media type.
        writer14.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        writer14.setFactory((BeanFactory) startupContext.getValue("proxykey258"));
        writer14.setBuiltin(true);
        writer14.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "jakarta.ws.rs.core.MultivaluedMap", writer14);
        // InputStream, Reader and byte[] each get a writer here and a separate reader later, each
        // with its own factory call and key even though the handler class is the same.
        Object factory20 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey259", factory20);
        ResourceWriter writer15 = new ResourceWriter();
        writer15.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer15.setFactory((BeanFactory) startupContext.getValue("proxykey259"));
        writer15.setBuiltin(true);
        writer15.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.io.InputStream", writer15);
        Object factory21 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey260", factory21);
        ResourceWriter writer16 = new ResourceWriter();
        writer16.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer16.setFactory((BeanFactory) startupContext.getValue("proxykey260"));
        writer16.setBuiltin(true);
        writer16.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "jakarta.ws.rs.core.StreamingOutput", writer16);
        Object factory22 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey261", factory22);
        ResourceWriter writer17 = new ResourceWriter();
        writer17.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer17.setFactory((BeanFactory) startupContext.getValue("proxykey261"));
        writer17.setBuiltin(true);
        writer17.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.io.Reader", writer17);
        Object factory23 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey262", factory23);
        ResourceWriter writer18 = new ResourceWriter();
        writer18.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer18.setFactory((BeanFactory) startupContext.getValue("proxykey262"));
        writer18.setBuiltin(true);
        writer18.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.io.File", writer18);
        Object factory24 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey263", factory24);
        ResourceWriter writer19 = new ResourceWriter();
        writer19.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer19.setFactory((BeanFactory) startupContext.getValue("proxykey263"));
        writer19.setBuiltin(true);
        writer19.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "org.jboss.resteasy.reactive.FilePart", writer19);
        Object factory25 = recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey264", factory25);
        ResourceWriter writer20 = new ResourceWriter();
        writer20.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        writer20.setFactory((BeanFactory) startupContext.getValue("proxykey264"));
        writer20.setBuiltin(true);
        writer20.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer20);
        Object factory26 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey265", factory26);
        ResourceWriter writer21 = new ResourceWriter();
        writer21.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer21.setFactory((BeanFactory) startupContext.getValue("proxykey265"));
        writer21.setBuiltin(true);
        writer21.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "java.nio.file.Path", writer21);
        Object factory27 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey266", factory27);
        ResourceWriter writer22 = new ResourceWriter();
        writer22.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer22.setFactory((BeanFactory) startupContext.getValue("proxykey266"));
        writer22.setBuiltin(true);
        writer22.setPriority(5000);
        recorder.registerWriter((Serialisers) startupContext.getValue("proxykey235"), "org.jboss.resteasy.reactive.PathPart", writer22);
        Object factory28 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey267", factory28);
        ResourceReader reader5 = new ResourceReader();
        reader5.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader5.setFactory((BeanFactory) startupContext.getValue("proxykey267"));
        reader5.setBuiltin(true);
        reader5.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.lang.String", reader5);
        Object factory29 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey268", factory29);
        ResourceReader reader6 = new ResourceReader();
        reader6.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader6.setFactory((BeanFactory) startupContext.getValue("proxykey268"));
        reader6.setBuiltin(true);
        reader6.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Boolean", reader6);
        Object factory30 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey269", factory30);
        ResourceReader reader7 = new ResourceReader();
        reader7.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader7.setFactory((BeanFactory) startupContext.getValue("proxykey269"));
        reader7.setBuiltin(true);
        reader7.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Character", reader7);
        // Number, Boolean and Character reading each have a dedicated handler, while writing all
        // three goes through ServerStringMessageBodyHandler above.
        Object factory31 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey270", factory31);
        ResourceReader reader8 = new ResourceReader();
        reader8.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader8.setFactory((BeanFactory) startupContext.getValue("proxykey270"));
        reader8.setBuiltin(true);
        reader8.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Number", reader8);
        Object factory32 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey271", factory32);
        ResourceReader reader9 = new ResourceReader();
        reader9.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader9.setFactory((BeanFactory) startupContext.getValue("proxykey271"));
        reader9.setBuiltin(true);
        reader9.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.io.InputStream", reader9);
        Object factory33 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey272", factory33);
        ResourceReader reader10 = new ResourceReader();
        reader10.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader10.setFactory((BeanFactory) startupContext.getValue("proxykey272"));
        reader10.setBuiltin(true);
        reader10.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.io.Reader", reader10);
        // File reading uses QuarkusServerFileBodyHandler, while the File writer above uses
        // ServerFileBodyHandler.
        Object factory34 = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey273", factory34);
        ResourceReader reader11 = new ResourceReader();
        reader11.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader11.setFactory((BeanFactory) startupContext.getValue("proxykey273"));
        // Priority and registration for this reader happen only in deploy_1, so it is in no
        // registry until deploy_1 runs.
        reader11.setBuiltin(true);
        // hand the half-configured reader and the recorder over to deploy_1
        state[0] = reader11;
        state[1] = recorder;
    }

    /**
     * Finishes the reader left in state[0], registering it for java.io.File, then adds the byte[]
     * reader and the text/plain Object reader. It needs deploy_0 to have run first with the same
     * state array and context.
     */
    public void deploy_1(StartupContext startupContext, Object[] state) {
        ((ResourceReader) state[0]).setPriority(5000);
        ResourceReader reader12 = (ResourceReader) state[0];
        // The registry is not carried in the state array, so it is fetched again from the context
        // under the key deploy_0 stored.
        Object serialisers = startupContext.getValue("proxykey235");
        // Same recorder instance that created the registry in deploy_0.
        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) state[1];
        // This reader's factory key, proxykey273, was stored in deploy_0; the key numbering
        // continues from proxykey274 below.
        recorder.registerReader((Serialisers) serialisers, "java.io.File", reader12);
        // A second ServerByteArrayMessageBodyHandler factory, separate from the one behind the
        // byte[] writer in deploy_0.
        Object factory35 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey274", factory35);
        ResourceReader reader13 = new ResourceReader();
        reader13.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader13.setFactory((BeanFactory) startupContext.getValue("proxykey274"));
        reader13.setBuiltin(true);
        reader13.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "[B", reader13);
        // ServerDefaultTextPlainBodyHandler is registered for java.lang.Object on text/plain with
        // the SERVER constraint, making it the third Object reader after reader1 and reader2.
        Object factory36 = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (BeanContainer) startupContext.getValue("proxykey180"));
        startupContext.putValue("proxykey275", factory36);
        ResourceReader reader14 = new ResourceReader();
        reader14.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader14.setFactory((BeanFactory) startupContext.getValue("proxykey275"));
        reader14.setBuiltin(true);
        reader14.setConstraint(RuntimeType.valueOf("SERVER"));
        reader14.setPriority(5000);
        recorder.registerReader((Serialisers) startupContext.getValue("proxykey235"), "java.lang.Object", reader14);
    }

    // state shared between the deploy parts: [0] pending reader, [1] recorder
    public Object[] $quarkus$createArray() {
        // Length 2 holds exactly the two values deploy_0 writes; carrying any more between the
        // parts would need a larger array here.
        return new Object[2];
    }
}
