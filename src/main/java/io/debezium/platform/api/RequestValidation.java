/*
 * Checks a request body before it reaches a service; any failure is thrown rather than returned.
 */
package io.debezium.platform.api;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;
import jakarta.validation.Validator;
import jakarta.ws.rs.BadRequestException;
import java.util.Set;

final class RequestValidation {

    private RequestValidation() {
    }

    static <T> void validate(Validator validator, T request) {
        // Bean Validation's validate rejects null with IllegalArgumentException, so a missing body
        // is turned into a 400 first.
        if (request == null) {
            throw new BadRequestException("A request body is required");
        }
        Set<ConstraintViolation<T>> violations = validator.validate(request);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
    }
}
