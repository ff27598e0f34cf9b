package io.debezium.platform.environment.actions.client;

import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.ext.ParamConverterProvider;

import java.util.List;
import java.util.function.BiFunction;

/**
 * Creates the {@link DebeziumServerClient} implementation for a target; registered by the client proxies step.
 */
public class DebeziumServerClient$$QuarkusRestClientInterfaceCreator
        implements BiFunction<WebTarget, List<ParamConverterProvider>, DebeziumServerClient> {

    @Override
    public DebeziumServerClient apply(WebTarget target, List<ParamConverterProvider> paramConverterProviders) {
        return new DebeziumServerClient$$QuarkusRestClientInterface(target);
    }
}
