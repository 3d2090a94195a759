/*
 * Panache repository for Skill entities, shared as one application-scoped instance.
 */
package org.bravotia.employeerostering.service.skill;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.skill.Skill;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class SkillRepository implements PanacheRepository<Skill> {
}
