/*
 * Panache repository giving query and persistence operations for RosterState entities, as one
 * application-scoped instance.
 */
package org.bravotia.employeerostering.service.roster;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.roster.RosterState;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class RosterStateRepository implements PanacheRepository<RosterState> {
}
