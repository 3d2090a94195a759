package org.bravotia.employeerostering.service.common;

import java.util.List;

import javax.transaction.Transactional;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * The list, get, add, update and delete requests of a tenant-scoped resource.
 */
public abstract class AbstractCrudController<T extends AbstractPersistable> {

    private final String sortField;
    /**
     * The field is volatile so a service built on one thread is fully visible to the others.
     * Racing first calls may each build one.
     */
    private volatile CrudService<T> crudService;

    /**
     * @param sortField the field that the list of items is sorted by
     */
    protected AbstractCrudController(String sortField) {
        this.sortField = sortField;
    }

    /**
     * The service of this resource's items, from the injected repository; made on first use.
     */
    protected abstract CrudService<T> createCrudService();

    /**
     * The service is built lazily because the injected fields are not yet set while the subclass
     * constructor calls super.
     */
    private CrudService<T> crudService() {
        if (crudService == null) {
            crudService = createCrudService();
        }
        return crudService;
    }

    @GET
    @Path("/")
    public List<T> getAll(@PathParam("tenantId") Integer tenantId) {
        return crudService().list(tenantId, sortField);
    }

    @GET
    @Path("/{id}")
    public T get(@PathParam("tenantId") Integer tenantId, @PathParam("id") Long id) {
        return crudService().get(tenantId, id);
    }

    @POST
    @Path("/add")
    @Transactional
    public T add(@PathParam("tenantId") Integer tenantId, T body) {
        return crudService().add(tenantId, body);
    }

    @POST
    @Path("/update")
    @Transactional
    public T update(@PathParam("tenantId") Integer tenantId, T body) {
        return crudService().update(tenantId, body);
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public Boolean delete(@PathParam("tenantId") Integer tenantId, @PathParam("id") Long id) {
        return crudService().delete(tenantId, id);
    }
}
