/*
 * Turns the five resources into RESTEasy Reactive model objects and hands them to the recorder,
 * which creates the deployment. Along with them go one shared bad-request mapper and the
 * quarkus.rest config. Factories, invokers, serialisers and the bean container are read from the
 * startup context by key, so the steps storing them must run first. singleton and mapper register
 * instances that the deployment resolves later by key or exception name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveInitialiser;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.core.SingletonBeanFactory;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Builds the REST deployment from the resource factories and invokers of setupEndpoints (190-223),
 * the serialisers (235) and the bean container (180), and publishes it under "proxykey293".
 */
public class ResteasyReactiveProcessor$setupDeployment1419863705 implements StartupTask {

    /**
     * Produces type of every method but getLogById, and the consumes type of any method with a
     * body.
     */
    private static final String JSON = "application/json";

    // converts the String of a Long path parameter
    private static final ParameterConverterSupplier LONG = new ParameterConverterSupplier() {
        @Override
        public ParameterConverter get() {
            // "42" becomes 42L; "abc" makes Long.valueOf throw NumberFormatException.
            return value -> Long.valueOf((String) value);
        }

        @Override
        public String getClassName() {
            return "java.lang.Long";
        }
    };

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // getValue returns Object, hence the cast; the value must already be stored.
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey180");
        List<ResourceClass> resources = new ArrayList<>();
        // The numbers are the factory key, then the invoker keys for post, delete, get, getById
        // and put. For Transform that means factory proxykey190 and post invoker proxykey192.
        resources.add(crud(context, "Transform", 190, 192, 193, 194, 195, 196));
        resources.add(crud(context, "Vault", 197, 198, 199, 200, 201, 202));
        // Keys 205 and 209 go to the extra methods, which crud appends after the common five. An
        // example is POST /api/pipelines/{id}/signals with a Long id and a SignalRequest body.
        resources.add(crud(context, "Pipeline", 203, 204, 206, 207, 208, 210,
                method(context, 205, "POST", "/{id}/signals", "sendSignal", JSON, path(),
                        body("io.debezium.platform.data.dto.SignalRequest")),
                method(context, 209, "GET", "/{id}/logs", "getLogById", "text/plain", path())));
        resources.add(crud(context, "Destination", 211, 212, 213, 214, 215, 216));
        // This extra method, at /api/sources/signals/verify, takes only a body.
        resources.add(crud(context, "Source", 217, 218, 220, 221, 222, 223,
                method(context, 219, "POST", "/signals/verify", "verifySignalConfiguration", JSON,
                        body("io.debezium.platform.data.dto.SignalCollectionVerifyRequest"))));

        // a broken @NotEmpty/@NotNull rule (entity flush or checked request), JSON that does not fit or a reference
        // to a missing row is the client's fault; the entity-view reader wraps Jackson's exception in an
        // IllegalArgumentException, entity views wrap a missing reference in a RuntimeException
        ExceptionMapper<Throwable> badRequest = e -> Response.status(Response.Status.BAD_REQUEST)
                .type(MediaType.TEXT_PLAIN).entity(e.getMessage()).build();
        // One factory serves all three mappers, so they share a single lambda instance.
        BeanFactory badRequestFactory = singleton("badRequest", badRequest);
        ExceptionMapping exceptionMapping = new ExceptionMapping();
        mapper(recorder, exceptionMapping, "jakarta.validation.ConstraintViolationException", badRequestFactory);
        mapper(recorder, exceptionMapping, "com.fasterxml.jackson.core.JsonProcessingException", badRequestFactory);
        mapper(recorder, exceptionMapping, "jakarta.persistence.EntityNotFoundException", badRequestFactory);
        // Exceptions of these types are unwrapped and the mapping is looked up for their cause.
        // That is how the reader's wrapped JsonProcessingException and a wrapped
        // EntityNotFoundException reach the bad-request mapper.
        exceptionMapping.addUnwrappedException("java.lang.IllegalArgumentException");
        exceptionMapping.addUnwrappedException("java.lang.RuntimeException");

        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // Buffer sizes, chunk size and the default produces settings are copied into the common
        // ResteasyReactiveConfig below. The input buffer size is a memory size converted with
        // asLongValue.
        ResteasyReactiveConfig rest = config.getConfigMapping(ResteasyReactiveConfig.class, "quarkus.rest");
        // Interceptors, resolvers, features, param converters and locatable resources are empty.
        // Only resources, exception mapping, serialisers from proxykey235 and the factory creator
        // carry content.
        DeploymentInfo info = new DeploymentInfo()
                .setInterceptors(new ResourceInterceptors())
                .setExceptionMapping(exceptionMapping)
                .setCtxResolvers(new ContextResolvers())
                .setFeatures(new Features())
                .setDynamicFeatures(new DynamicFeatures())
                .setSerialisers((ServerSerialisers) context.getValue("proxykey235"))
                .setResourceClasses(resources)
                .setLocatableResourceClasses(new ArrayList<>())
                .setParamConverterProviders(new ParamConverterProviders())
                .setFactoryCreator(recorder.factoryCreator(beanContainer))
                .setClientProxyUnwrapper(recorder.clientProxyUnwrapper())
                .setResteasyReactiveConfig(new org.jboss.resteasy.reactive.common.ResteasyReactiveConfig(
                        rest.inputBufferSize().asLongValue(), rest.minChunkSize(), rest.outputBufferSize(),
                        rest.singleDefaultProduces(), rest.defaultProduces()));
        // No-op initialiser, registered through a singleton factory under its own key.
        ResteasyReactiveInitialiser initialiser = deployment -> {
        };
        // The shutdown context is read under its class name rather than a numbered key, and the
        // launch mode is fixed to NORMAL.
        Object deployment = recorder.createDeployment("/", info, beanContainer,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), Config.HttpBuildTimeConfig, null,
                singleton("initialiser", initialiser), LaunchMode.NORMAL, false);
        context.putValue("proxykey293", deployment);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // The resource io.debezium.platform.api.<name>Resource at /api/<name>s with its five common methods
    private static ResourceClass crud(StartupContext context, String name, int factory, int post, int delete, int get,
            int getById, int put, ServerResourceMethod... extra) {
        // The post and put body type is the view class of the same name, e.g.
        // io.debezium.platform.domain.views.Source.
        String view = "io.debezium.platform.domain.views." + name;
        // The path is the lower-cased name plus "s", so "Destination" gives /api/destinations. The
        // factory number becomes a key, so 211 reads proxykey211.
        ResourceClass resource = new ResourceClass()
                .setClassName("io.debezium.platform.api." + name + "Resource")
                .setPath("/api/" + name.toLowerCase() + "s")
                .setFactory((BeanFactory<Object>) context.getValue("proxykey" + factory));
        resource.getMethods().add(method(context, post, "POST", "/", "post", JSON, body(view)));
        resource.getMethods().add(method(context, delete, "DELETE", "/{id}", "delete", JSON, path()));
        // get takes no parameters. Of the five, only post and put carry a body and thus declare
        // consumes.
        resource.getMethods().add(method(context, get, "GET", "/", "get", JSON));
        resource.getMethods().add(method(context, getById, "GET", "/{id}", "getById", JSON, path()));
        resource.getMethods().add(method(context, put, "PUT", "/{id}", "put", JSON, path(), body(view)));
        // With no extras, the empty array adds nothing.
        resource.getMethods().addAll(List.of(extra));
        return resource;
    }

    // A blocking method answering a jakarta.ws.rs.core.Response; the invoker is stored under proxykey<invoker>
    private static ServerResourceMethod method(StartupContext context, int invoker, String httpMethod, String path,
            String name, String produces, ServerMethodParameter... parameters) {
        ServerResourceMethod method = new ServerResourceMethod();
        method.setHttpMethod(httpMethod).setPath(path).setName(name)
                .setReturnType("Ljakarta/ws/rs/core/Response;")
                .setProduces(new String[] { produces })
                .setParameters(parameters)
                .setBlocking(true);
        // Consumes is set only for a body parameter, so GET and DELETE methods declare none.
        for (ServerMethodParameter parameter : parameters) {
            if (parameter.parameterType == ParameterType.BODY) {
                method.setConsumes(new String[] { JSON });
            }
        }
        method.setInvoker((Supplier) context.getValue("proxykey" + invoker));
        return method;
    }

    private static ServerMethodParameter path() {
        return parameter("id", "java.lang.Long", ParameterType.PATH, LONG);
    }

    private static ServerMethodParameter body(String type) {
        return parameter("body", type, ParameterType.BODY, null);
    }

    private static ServerMethodParameter parameter(String name, String type, ParameterType kind,
            ParameterConverterSupplier converter) {
        // The signature is the type's JVM descriptor: "java.lang.Long" becomes "Ljava/lang/Long;".
        return new ServerMethodParameter(name, type, type, type, kind, true, "L" + type.replace('.', '/') + ";",
                converter, null, false, false, false, null, null, null);
    }

    private static void mapper(ResteasyReactiveRecorder recorder, ExceptionMapping exceptionMapping, String exception,
            BeanFactory factory) {
        ResourceExceptionMapper<Throwable> mapper = new ResourceExceptionMapper<>();
        mapper.setFactory(factory);
        recorder.registerExceptionMapper(exceptionMapping, exception, mapper);
    }

    private static BeanFactory singleton(String key, Object instance) {
        // The returned factory carries only the key, so "badRequest" and "initialiser" must stay
        // distinct.
        SingletonBeanFactory.setInstance(key, instance);
        return new SingletonBeanFactory<>(key);
    }
}
