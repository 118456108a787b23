/*
 * Builds lookup tables that turn the ordinal of a day period or a drive-time activity type into a
 * fixed small case number, so switches over these enums keep working if the enum constants are
 * reordered.
 */
package app.dashboard.adapter;

import shared.library.dashboard.domain.DayPeriod;
import shared.library.drivetime.domain.DriveTimeCurrentActivityTypeEnum;

// Maps enum ordinals to switch case labels
public abstract class DayPeriodMapping {
	public static final int[] $SwitchMap$shared$library$dashboard$domain$DayPeriod;
	public static final int[] $SwitchMap$shared$library$drivetime$domain$DriveTimeCurrentActivityTypeEnum;

	static {
		// Sized by the enum's current constant count, and any constant not listed keeps 0. For
		// example, if DayPeriod declared MORNING, DAYTIME, EVENING, the table would be [3, 1, 2].
		int[] dayPeriods = new int[DayPeriod.values().length];
		// A listed constant that is missing from the enum at run time raises NoSuchFieldError,
		// which is swallowed so that its case simply never matches.
		try {
			dayPeriods[DayPeriod.DAYTIME.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			dayPeriods[DayPeriod.EVENING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			dayPeriods[DayPeriod.MORNING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$shared$library$dashboard$domain$DayPeriod = dayPeriods;
		int[] activityTypes = new int[DriveTimeCurrentActivityTypeEnum.values().length];
		try {
			activityTypes[DriveTimeCurrentActivityTypeEnum.NONE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			activityTypes[DriveTimeCurrentActivityTypeEnum.UNKNOWN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			activityTypes[DriveTimeCurrentActivityTypeEnum.BREAK_REST.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			activityTypes[DriveTimeCurrentActivityTypeEnum.AVAILABILITY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			activityTypes[DriveTimeCurrentActivityTypeEnum.WORK.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			activityTypes[DriveTimeCurrentActivityTypeEnum.DRIVING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$shared$library$drivetime$domain$DriveTimeCurrentActivityTypeEnum = activityTypes;
	}
}
