/*
 * Panache repository for TimeBucket entities; the rotation endpoints also use its entity manager
 * to resolve references.
 */
package org.bravotia.employeerostering.service.rotation;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.rotation.TimeBucket;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class TimeBucketRepository implements PanacheRepository<TimeBucket> {
}
