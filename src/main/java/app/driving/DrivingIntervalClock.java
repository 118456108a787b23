/*
 * Computes where the current daily, weekly or monthly window ends and starts, using the device
 * clock in the default time zone. The end is now, the coming Sunday or the last day of this month,
 * each at the present time of day. The start steps back from that end, by 30 days or by -24 in
 * DateUnit.MONTH. The Weekly and Monthly starts repeat the end logic inline instead of calling
 * getIntervalEnd, so a change to one must be copied into the other.
 */
package app.driving;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;


import dates.DateArithmetic;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import shared.library.DateUnit;
import shared.library.elnevio.domain.DrivingProfileIntervalType;

public final class DrivingIntervalClock implements KoinComponent {

    public long getIntervalEnd(DrivingProfileIntervalType intervalType) {
        switch (intervalType) {
            case Daily:
                return System.currentTimeMillis();
            case Weekly: {
                // Move forward to the next Sunday
                Calendar calendar = Calendar.getInstance();
                // If today is already Sunday, the loop never runs and the current instant is
                // returned. On a Wednesday it adds four days.
                while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    calendar.add(Calendar.DAY_OF_WEEK, 1);
                }
                return calendar.getTimeInMillis();
            }
            case Monthly: {
                // Last day of the current month
                Calendar calendar2 = Calendar.getInstance();
                // Only the day field changes, so the time of day stays. On the 12th of a 30-day
                // month this moves to the 30th.
                calendar2.set(Calendar.DAY_OF_MONTH, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH));
                return calendar2.getTimeInMillis();
            }
            default:
                // Reached only for an enum constant that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public long getIntervalStart(DrivingProfileIntervalType intervalType) {
        int field = Calendar.DAY_OF_MONTH;
        switch (intervalType) {
            case Daily: {
                // 30 units of the date unit before the interval end, computed in GMT
                long intervalEnd = getIntervalEnd(intervalType);
                DateUnit unit = DateUnit.DAY;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(intervalEnd);
                // The zone is switched after the instant is set, so the instant is kept and only
                // the field arithmetic below runs in GMT.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                // unit is fixed to DAY, so field keeps its DAY_OF_MONTH default and 30 days are
                // taken off. For example, an end on 31 March gives 1 March at the same time.
                switch (unit) {
                    case YEAR:
                        field = Calendar.YEAR;
                        break;
                    case MONTH:
                        field = Calendar.MONTH;
                        break;
                    case WEEK:
                        field = Calendar.WEEK_OF_YEAR;
                        break;
                    case DAY:
                        break;
                    case HOUR:
                        field = Calendar.HOUR;
                        break;
                    case MINUTE:
                        field = Calendar.MINUTE;
                        break;
                    case SECOND:
                        field = Calendar.SECOND;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                calendar.add(field, -30);
                return calendar.getTimeInMillis();
            }
            case Weekly: {
                Calendar calendar = Calendar.getInstance();
                while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    calendar.add(Calendar.DAY_OF_WEEK, 1);
                }
                // Uses the same Sunday as the Weekly end, moved by -24 in DateUnit.MONTH through
                // DateArithmetic.add.
                return DateArithmetic.add(calendar.getTimeInMillis(), DateUnit.MONTH, -24);
            }
            case Monthly: {
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(Calendar.DAY_OF_MONTH, calendar3.getActualMaximum(Calendar.DAY_OF_MONTH));
                return DateArithmetic.add(calendar3.getTimeInMillis(), DateUnit.MONTH, -24);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Satisfies KoinComponent by handing out the process-wide Koin held by GlobalContext, not an
     * instance bound to this object.
     */
    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
