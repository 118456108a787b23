/*
 * Splits a duration given in milliseconds into whole hours and leftover whole minutes. It renders
 * the duration as text such as "1 h 30 min" or "30 min", or gives the total in minutes. The
 * constructor computes hours and min once from the input. toDisplayString and totalMinutes only
 * read the stored fields. All three fields are public and mutable, so later assignments change
 * what both methods return.
 */
package drivetime;

import kotlin.jvm.internal.Intrinsics;

public final class RemainingTimeModel {
    public Double timeValue = null;
    public Integer min = null;
    public Integer hours = null;

    /**
     * If the value truncates to 0 (less than 1 ms in size), only min is set to 0 and hours stays
     * null. Otherwise hours is millis / 3,600,000 and min is the remainder / 60,000, both
     * truncated toward zero. For example, 5,400,000 ms gives 1 hour, leaves 1,800,000 ms, and
     * gives 30 min.
     */
    public RemainingTimeModel(double millis) {
        Double value = Double.valueOf(millis);
        this.timeValue = value;
        if (value == null || ((int) value.doubleValue()) != 0) {
            if (value != null) {
                double doubleValue = value.doubleValue();
                Integer hoursValue = Integer.valueOf((int) (doubleValue / 3600000.0d));
                this.hours = hoursValue;
                if (hoursValue != null) {
                    doubleValue -= ((double) hoursValue.intValue()) * 3600000.0d;
                }
                Integer minutesValue = Integer.valueOf((int) (doubleValue / 60000.0d));
                this.min = minutesValue;
                if (minutesValue != null) {
                    minutesValue.intValue();
                }
            }
        } else {
            this.min = 0;
        }
    }

    /**
     * Returns "-" when timeValue is null and "0" for zero or negative durations. With 0 hours and
     * a positive min it returns minutes only, so 1,800,000 ms gives "30 min". Other cases use both
     * parts, so 5,400,000 ms gives "1 h 30 min" and 3,600,000 ms gives "1 h 0 min".
     */
    public final String toDisplayString() {
        Double timeValue = this.timeValue;
        if (timeValue == null) {
            return "-";
        }
        Intrinsics.checkNotNull(timeValue);
        if (timeValue.doubleValue() <= 0.0d) {
            return "0";
        }
        Integer hoursValue = this.hours;
        Integer minutesValue = this.min;
        String minSuffix = " min";
        if (hoursValue != null && hoursValue.intValue() == 0) {
            Intrinsics.checkNotNull(minutesValue);
            if (minutesValue.intValue() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(minutesValue);
                sb.append(minSuffix);
                return sb.toString();
            }
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(hoursValue);
        sb2.append(" h ");
        sb2.append(minutesValue);
        sb2.append(minSuffix);
        return sb2.toString();
    }

    /**
     * Returns hours * 60 + min, or 0 if either part is null, so 5,400,000 ms gives 1 * 60 + 30 =
     * 90. Negative inputs give negative results because both parts truncate toward zero:
     * -5,400,000 ms gives -1 and -30, so -90.
     */
    public final int totalMinutes() {
        if (this.hours != null && this.min != null) {
            Integer hoursValue = this.hours;
            Intrinsics.checkNotNull(hoursValue);
            int hoursInMinutes = hoursValue.intValue() * 60;
            Integer minutesValue = this.min;
            Intrinsics.checkNotNull(minutesValue);
            return minutesValue.intValue() + hoursInMinutes;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemainingTimeModel)) {
            return false;
        }
        RemainingTimeModel remainingTimeModel = (RemainingTimeModel) obj;
        if (!Intrinsics.areEqual(this.timeValue, remainingTimeModel.timeValue) || !Intrinsics.areEqual(this.min, remainingTimeModel.min) || !Intrinsics.areEqual(this.hours, remainingTimeModel.hours)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double timeValue = this.timeValue;
        // A null field adds 0 at its step, so a model whose fields were set to null by assignment
        // still hashes without error.
        int result = (timeValue == null ? 0 : timeValue.hashCode()) * 31;
        Integer minutesValue = this.min;
        result = (result + (minutesValue == null ? 0 : minutesValue.hashCode())) * 31;
        Integer hoursValue = this.hours;
        return result + (hoursValue != null ? hoursValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemainingTimeModel(timeValue=");
        sb.append(this.timeValue);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(')');
        return sb.toString();
    }
}
