/*
 * Base mapping that gives each entity a generated id, a required tenant id and a version counter.
 * Subclasses inherit the three columns and pass the tenant id through the protected constructor.
 */
package org.bravotia.employeerostering.domain.common;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;

import org.optaplanner.core.api.domain.lookup.PlanningId;

/**
 * The id, tenant and optimistic-lock version that every tenant-owned entity has.
 */
@MappedSuperclass
public abstract class AbstractPersistable {

    /**
     * The id is also the solver's planning id, which it uses to match an entity across copies of
     * the roster. It stays null until the entity is persisted.
     */
    @PlanningId
    @Id
    @GeneratedValue
    private Long id;

    @NotNull
    private Integer tenantId;

    /**
     * JPA raises this on each update and rejects a write whose version is out of date with an
     * OptimisticLockException, which BravoTiaExceptionHandler answers with 409.
     */
    @Version
    private Long version;

    protected AbstractPersistable() {
    }

    protected AbstractPersistable(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
