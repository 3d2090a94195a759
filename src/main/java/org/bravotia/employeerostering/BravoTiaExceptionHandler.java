/*
 * Turns an exception that escapes a JAX-RS resource into a JSON error response. statusOf picks the
 * HTTP status by testing the exception's type in a fixed order. toResponse logs the failure when
 * that status is 500 or higher, then returns a two-entry map of the exception's class name and
 * message. The first three tests look only at the thrown exception itself, while the conflict test
 * also walks its chain of causes, so a wrapped optimistic-lock or constraint failure still becomes
 * 409.
 */
package org.bravotia.employeerostering;

import java.time.DateTimeException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.OptimisticLockException;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.hibernate.StaleStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.jboss.logging.Logger;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Answers every error with its status and {@code {"exceptionClass": ..., "exceptionMessage": ...}}.
 */
@Provider
public class BravoTiaExceptionHandler implements ExceptionMapper<Throwable> {

    /**
     * Used only for failures whose status is 500 or above, so client errors leave no log entry.
     */
    private static final Logger LOGGER = Logger.getLogger(BravoTiaExceptionHandler.class);

    @Override
    public Response toResponse(Throwable exception) {
        int status = statusOf(exception);
        // Statuses below 500 are answered without logging: a 404 from NoResultException is not
        // logged, while the fallback 500 is logged with its stack trace.
        if (status >= 500) {
            LOGGER.error("The request failed.", exception);
        }
        // A LinkedHashMap keeps insertion order, so the class name comes before the message in the
        // JSON object.
        Map<String, String> body = new LinkedHashMap<>();
        body.put("exceptionClass", exception.getClass().getName());
        // getMessage() may return null, and the entry then holds null.
        body.put("exceptionMessage", exception.getMessage());
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(body).build();
    }

    private static int statusOf(Throwable exception) {
        if (exception instanceof WebApplicationException) {
            // Keeps the status the exception already carries, so a NotFoundException stays 404,
            // and one built with 503 stays 503 and is logged.
            return ((WebApplicationException) exception).getResponse().getStatus();
        }
        if (exception instanceof NoResultException) {
            return Status.NOT_FOUND.getStatusCode();
        }
        if (exception instanceof JsonProcessingException || exception instanceof DateTimeException) {
            return Status.BAD_REQUEST.getStatusCode();
        }
        // Starts at the exception itself and follows getCause() until null. An exception whose
        // cause is an OptimisticLockException gives 409, even though its own type matches none of
        // the tests above.
        for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
            // A stale version, a duplicate name, or an item that another still refers to
            if (cause instanceof OptimisticLockException || cause instanceof StaleStateException
                    || cause instanceof ConstraintViolationException) {
                return Status.CONFLICT.getStatusCode();
            }
        }
        return Status.INTERNAL_SERVER_ERROR.getStatusCode();
    }
}
