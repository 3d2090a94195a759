package org.bravotia.employeerostering.domain.shift;

import org.bravotia.employeerostering.domain.roster.Roster;
import org.optaplanner.core.api.domain.entity.PinningFilter;

/**
 * Pins the published shifts and the ones that the user pinned, so the solver leaves them as they are.
 */
public class ShiftPinningFilter implements PinningFilter<Roster, Shift> {

    /**
     * Returns true to pin the shift. A shift starting before firstDraftDate is pinned even when
     * pinnedByUser is false.
     */
    @Override
    public boolean accept(Roster roster, Shift shift) {
        return shift.isPinnedByUser() || !roster.getRosterState().isDraft(shift);
    }
}
