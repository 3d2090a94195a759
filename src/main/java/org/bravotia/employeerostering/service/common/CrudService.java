package org.bravotia.employeerostering.service.common;

import java.util.List;
import java.util.function.BiConsumer;

import javax.persistence.EntityManager;
import javax.validation.Validator;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

import io.quarkus.hibernate.orm.panache.PanacheRepository;
import io.quarkus.panache.common.Sort;

/**
 * Get, add, update and delete of one type of a tenant's items, with the rules of
 * {@link RestChecks}; the caller runs each change in a transaction.
 */
public class CrudService<T extends AbstractPersistable> {

    private final Class<T> type;
    private final PanacheRepository<T> repository;
    private final Validator validator;
    private final BiConsumer<Integer, T> referenceResolver;

    /**
     * @param referenceResolver replaces each reference of a body, which may hold only an id, by the
     *        stored item of the given tenant
     */
    public CrudService(Class<T> type, PanacheRepository<T> repository, Validator validator,
            BiConsumer<Integer, T> referenceResolver) {
        this.type = type;
        this.repository = repository;
        this.validator = validator;
        this.referenceResolver = referenceResolver;
    }

    public List<T> list(Integer tenantId, String sortField) {
        // Ties on sortField are broken by id, so items with equal names keep the same order across
        // requests.
        return repository.list("tenantId", Sort.by(sortField).and("id"), tenantId);
    }

    public T get(Integer tenantId, Long id) {
        return RestChecks.find(entityManager(), type, tenantId, id);
    }

    public T add(Integer tenantId, T body) {
        // The resolver swaps id-only references for this tenant's stored items, so a reference to
        // another tenant's item gets a 404 before anything is persisted.
        checkAndResolve(tenantId, body);
        repository.persistAndFlush(body);
        return body;
    }

    public T update(Integer tenantId, T body) {
        checkAndResolve(tenantId, body);
        get(tenantId, body.getId());
        // merge returns the managed copy while the body stays detached, so the copy is what gets
        // returned.
        T updated = entityManager().merge(body);
        repository.flush();
        return updated;
    }

    public Boolean delete(Integer tenantId, Long id) {
        // The item is looked up through get, so an id from another tenant gets a 404 and is never
        // deleted.
        repository.delete(get(tenantId, id));
        repository.flush();
        return true;
    }

    private void checkAndResolve(Integer tenantId, T body) {
        RestChecks.checkTenantId(tenantId, body);
        RestChecks.validate(validator, body);
        referenceResolver.accept(tenantId, body);
    }

    private EntityManager entityManager() {
        return repository.getEntityManager();
    }
}
