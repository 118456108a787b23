/*
 * Holds a duration as whole hours plus the remaining minutes, either given directly or derived
 * from a count of seconds.
 */
package app.vehicle;

public final class HoursMinutes {
    public final int hours;
    public final int minutes;

    /**
     * Note the argument order: minutes first, then hours.
     */
    public HoursMinutes(int minutes, int hours) {
        this.minutes = minutes;
        this.hours = hours;
    }

    /**
     * Works in double minutes and truncates. For example, 7384 s is 123.07 min, giving minutes 3
     * and hours 2; leftover seconds are dropped.
     */
    public HoursMinutes(int totalSeconds) {
        double totalMinutes = totalSeconds / 60.0d;
        this.minutes = (int) (totalMinutes % 60.0d);
        this.hours = (int) (totalMinutes / 60.0d);
    }

    /**
     * Returns a fixed value for six specific hour counts and 0 for any other; minutes are ignored.
     */
    public int toCode() {
        int i = this.hours;
        if (i == 2) {
            return 10;
        }
        if (i == 5) {
            return 11;
        }
        if (i == 29) {
            return 12;
        }
        if (i == 42) {
            return 16;
        }
        if (i == 22) {
            return 1073741824;
        }
        if (i == 23) {
            return 15;
        }
        return 0;
    }
}
