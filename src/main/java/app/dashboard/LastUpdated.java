package app.dashboard;

import shared.library.LastUpdatedDayEnum;

public final class LastUpdated {
    public static final int VERSION;
    public final LastUpdatedDayEnum lastUpdatedDay;
    public final String lastUpdatedTime;

    static {
        VERSION = 0;
    }

    public LastUpdated(String lastUpdatedTime, LastUpdatedDayEnum lastUpdatedDay) {
        super();
        this.lastUpdatedTime = lastUpdatedTime;
        this.lastUpdatedDay = lastUpdatedDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastUpdated)) {
            return false;
        }
        LastUpdated lastUpdated = (LastUpdated) obj;
        String lastUpdatedTime = lastUpdated.lastUpdatedTime;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastUpdatedTime, lastUpdatedTime)) return false;
        LastUpdatedDayEnum lastUpdatedDay = lastUpdated.lastUpdatedDay;
        // Enum constants are compared by identity, which is exact for enums.
        if (this.lastUpdatedDay != lastUpdatedDay) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if either field is null, so build instances with both the
        // time and the day set.
        return this.lastUpdatedDay.hashCode() + this.lastUpdatedTime.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "LastUpdated(lastUpdatedTime=" + this.lastUpdatedTime + ", lastUpdatedDay=" + this.lastUpdatedDay + ")";
    }
}
