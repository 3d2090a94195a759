/*
 * Panache repository for Spot entities; SpotController also uses its entity manager to resolve
 * skills.
 */
package org.bravotia.employeerostering.service.spot;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.spot.Spot;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class SpotRepository implements PanacheRepository<Spot> {
}
