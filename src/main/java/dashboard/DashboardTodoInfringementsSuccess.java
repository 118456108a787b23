/*
 * Holds the count of unhandled driver infringements, with equality, hash and string all based on
 * that one int, which defaults to 0 since no constructor sets it.
 */
package dashboard;

import unnamed.GeneralUtils;

/**
 * State used for the Driver Infringements section.
 *
 * @param unhandledInfringementsNumber the number of unhandled infringements.
 */

public final class DashboardTodoInfringementsSuccess {
    public int unhandledInfringementsNumber;
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DashboardTodoInfringementsSuccess)) {
            return false;
        } else {
            DashboardTodoInfringementsSuccess that = (DashboardTodoInfringementsSuccess)other;
            return this.unhandledInfringementsNumber == that.unhandledInfringementsNumber;
        }
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 3 hashes to 3 and equal counts
        // hash equally.
        return Integer.hashCode(this.unhandledInfringementsNumber);
    }

    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("DashboardTodoInfringementsSuccess(unhandledInfringementsNumber="), this.unhandledInfringementsNumber, ')');
    }

}
