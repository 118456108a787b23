/*
 * Immutable error state for the to-do service, carrying one flag for whether the service is
 * unavailable; equality, hash and string depend on that flag alone.
 */
package dashboard;

import unnamed.GeneralUtils;

/**
 * State used when the to-do service fails.
 *
 * @param isServiceUnavailable whether the service is unavailable.
 */
public final class DashboardTodoServiceError {
    public final boolean isServiceUnavailable;

    public DashboardTodoServiceError(boolean isServiceUnavailable) {
        this.isServiceUnavailable = isServiceUnavailable;
    }
    public final boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof DashboardTodoServiceError)) {
           return false;
        } else {
           DashboardTodoServiceError that = (DashboardTodoServiceError)other;
           return this.isServiceUnavailable == that.isServiceUnavailable;
        }
     }

    public final int hashCode() {
        // true hashes to 1 and false to 0, so the only two possible instances never share a hash.
        return this.isServiceUnavailable ? 1 : 0;
     }

    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("DashboardTodoServiceError(isServiceUnavailable="), this.isServiceUnavailable, ')');
     }
}
