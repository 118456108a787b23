package dashboard;

import com.google.android.gms.internal.measurement.n5_2;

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
            // Equality depends only on the infringement count.
            return this.unhandledInfringementsNumber == that.unhandledInfringementsNumber;
        }
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 3 unhandled infringements hash to 3.
        return Integer.hashCode(this.unhandledInfringementsNumber);
    }

    public final String toString() {
        return n5_2.m(new StringBuilder("DashboardTodoInfringementsSuccess(unhandledInfringementsNumber="), this.unhandledInfringementsNumber, ')');
    }

}
