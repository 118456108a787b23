/*
 * Holds three immutable booleans for one feature's profile, entitlement and availability state,
 * with value equality and a compact text form that LoggingAction puts into a crash key.
 */
package app.crashlytics;

public final class FeatureFlags {
    public final boolean profileFlag;
    public final boolean entitlementFlag;
    public final boolean availabilityFlag;

    public FeatureFlags(boolean profileFlag, boolean entitlementFlag, boolean availabilityFlag) {
        this.profileFlag = profileFlag;
        this.entitlementFlag = entitlementFlag;
        this.availabilityFlag = availabilityFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureFlags)) return false;
        FeatureFlags o = (FeatureFlags) other;
        if (this.profileFlag != o.profileFlag) return false;
        if (this.entitlementFlag != o.entitlementFlag) return false;
        return this.availabilityFlag == o.availabilityFlag;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme over 0/1 values: true, false, true gives
        // (1*31+0)*31+1 = 962.
        int flag = this.profileFlag ? 1 : 0;
        int result = flag;
        result = result * 31;
        result += this.entitlementFlag ? 1 : 0;
        result = result * 31;
        result += this.availabilityFlag ? 1 : 0;
        return result;
    }

    @Override
    public final String toString() {
        // Prints each flag as 1 or 0, joined by pipes, e.g. 1|0|1.
        return (this.profileFlag ? "1" : "0") + "|" + (this.entitlementFlag ? "1" : "0") + "|" + (this.availabilityFlag ? "1" : "0");
    }
}
