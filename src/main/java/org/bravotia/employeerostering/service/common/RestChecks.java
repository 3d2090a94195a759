package org.bravotia.employeerostering.service.common;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.validation.ConstraintViolation;
import javax.validation.Validator;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.NotFoundException;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * The checks that every tenant-scoped resource makes: the body belongs to the path's tenant, it is
 * valid, and an item or reference is looked up within that tenant only.
 */
public final class RestChecks {

    private RestChecks() {
    }

    public static void checkTenantId(Integer tenantId, AbstractPersistable body) {
        // The comparison is null-safe: a body without a tenantId gets a 400 rather than a
        // NullPointerException.
        if (!Objects.equals(tenantId, body.getTenantId())) {
            throw new BadRequestException("The tenantId (" + tenantId + ") of the path does not match the tenantId ("
                    + body.getTenantId() + ") of the body.");
        }
    }

    public static void validate(Validator validator, Object body) {
        Set<ConstraintViolation<Object>> violations = validator.validate(body);
        if (!violations.isEmpty()) {
            // Violations are sorted so the same ones always give the same message, for example
            // "Tenant is invalid: name must not be blank."
            throw new BadRequestException(violations.stream()
                    .map(violation -> violation.getPropertyPath() + " " + violation.getMessage())
                    .sorted().collect(Collectors.joining(", ", body.getClass().getSimpleName() + " is invalid: ", ".")));
        }
    }

    /**
     * The item of the given type and id in the tenant; 404 when there is none there.
     */
    public static <E extends AbstractPersistable> E find(EntityManager entityManager, Class<E> type, Integer tenantId,
            Long id) {
        // A null id counts as not found instead of being passed to find, which rejects null.
        E item = id == null ? null : entityManager.find(type, id);
        // An item of another tenant gets the same 404 as a missing one, so the response does not
        // tell them apart.
        if (item == null || !Objects.equals(tenantId, item.getTenantId())) {
            throw new NotFoundException("There is no " + type.getSimpleName() + " with id (" + id + ") in tenant ("
                    + tenantId + ").");
        }
        return item;
    }

    /**
     * The stored item that a body's reference (which may hold only an id) stands for, or null for no
     * reference.
     */
    public static <E extends AbstractPersistable> E resolve(EntityManager entityManager, Class<E> type,
            Integer tenantId, E reference) {
        return reference == null ? null : find(entityManager, type, tenantId, reference.getId());
    }

    public static <E extends AbstractPersistable> Set<E> resolveAll(EntityManager entityManager, Class<E> type,
            Integer tenantId, Set<E> references) {
        // A null set stays null. One reference that is missing or in another tenant fails the
        // whole call with a 404.
        return references == null ? null : references.stream()
                .map(reference -> resolve(entityManager, type, tenantId, reference))
                .collect(Collectors.toCollection(HashSet::new));
    }
}
