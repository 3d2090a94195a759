/*
 * REST endpoints for a tenant's time buckets, the rotation that the roster generator reads seats
 * from. The shared CRUD service gets resolveReferences as its hook. That hook checks each seat's
 * rotation day against the tenant's roster state and points the spot and the seat employees at the
 * stored entities of the path's tenant.
 */
package org.bravotia.employeerostering.service.rotation;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.validation.Validator;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.rotation.Seat;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.AbstractCrudController;
import org.bravotia.employeerostering.service.common.CrudService;
import org.bravotia.employeerostering.service.common.RestChecks;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;

@Path("/rest/tenant/{tenantId}/rotation")
public class RotationController extends AbstractCrudController<TimeBucket> {

    @Inject
    TimeBucketRepository timeBucketRepository;
    @Inject
    RosterStateRepository rosterStateRepository;
    @Inject
    Validator validator;

    public RotationController() {
        super("startTime");
    }

    @Override
    protected CrudService<TimeBucket> createCrudService() {
        return new CrudService<>(TimeBucket.class, timeBucketRepository, validator, this::resolveReferences);
    }

    /**
     * Points the time bucket's spot and seat employees at the stored items; each seat's day must lie
     * within the tenant's rotation.
     */
    private void resolveReferences(Integer tenantId, TimeBucket timeBucket) {
        EntityManager entityManager = timeBucketRepository.getEntityManager();
        // singleResult throws when the tenant has no roster state or has more than one; the length
        // is read once and used for all seats.
        int rotationLength = rosterStateRepository.find("tenantId", tenantId).singleResult().getRotationLength();
        timeBucket.setSpot(RestChecks.resolve(entityManager, Spot.class, tenantId, timeBucket.getSpot()));
        for (Seat seat : timeBucket.getSeatList()) {
            // Valid days run from 0 to rotationLength-1: with a 7-day rotation, a day of 7 or -1
            // is refused with HTTP 400, and the remaining seats are not resolved.
            if (seat.getDayInRotation() < 0 || seat.getDayInRotation() >= rotationLength) {
                throw new BadRequestException("The dayInRotation (" + seat.getDayInRotation()
                        + ") of a seat is outside the rotation of " + rotationLength + " days.");
            }
            seat.setEmployee(RestChecks.resolve(entityManager, Employee.class, tenantId, seat.getEmployee()));
        }
    }
}
