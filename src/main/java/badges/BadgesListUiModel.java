/*
 * Immutable display model of a badge list, plus a flag telling whether no badge has been
 * accomplished. The list is stored as passed, without a copy, so changes made through the caller's
 * reference show up here.
 */
package badges;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BadgesListUiModel {
    public final List badges;
    public final boolean areNoBadgesAccomplished;

    public BadgesListUiModel(ArrayList badges, boolean areNoBadgesAccomplished) {
        this.areNoBadgesAccomplished = areNoBadgesAccomplished;
        this.badges = badges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgesListUiModel)) {
            return false;
        }
        BadgesListUiModel badgesListUiModel = (BadgesListUiModel) obj;
        // The flag is compared first, then the lists are compared element by element through
        // List.equals.
        return this.areNoBadgesAccomplished == badgesListUiModel.areNoBadgesAccomplished && Intrinsics.areEqual(this.badges, badgesListUiModel.badges);
    }

    @Override
    public final int hashCode() {
        int flag = this.areNoBadgesAccomplished ? 1 : 0;
        // The flag counts as 1 or 0, is multiplied by 31 and added to the list hash; the list hash
        // depends on the elements and their order.
        return this.badges.hashCode() + (flag * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgesListUiModel(areNoBadgesAccomplished=");
        sb.append(this.areNoBadgesAccomplished);
        sb.append(", badges=");
        return unnamed.GeneralUtils.appendListAndChar(sb, this.badges, ')');
    }
}
