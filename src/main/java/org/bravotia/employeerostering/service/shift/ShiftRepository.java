package org.bravotia.employeerostering.service.shift;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.shift.Shift;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class ShiftRepository implements PanacheRepository<Shift> {
}
