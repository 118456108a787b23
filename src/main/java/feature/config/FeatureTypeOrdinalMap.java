/*
 * Builds, once at class load, a table from each listed FeatureTypeEnum constant's run-time ordinal
 * to a fixed case number from 1 to 18. Because the table is keyed on ordinal() rather than on
 * positions fixed in advance, switches that read it keep selecting the right case if the library
 * enum is reordered or gains constants.
 */
package feature.config;

import shared.library.featureconfiguration.FeatureTypeEnum;

// Maps FeatureTypeEnum ordinals to switch case indices.
public abstract class FeatureTypeOrdinalMap {
    /**
     * Indexed by ordinal(). Slots for constants not listed below stay 0.
     */
    public static final int[] $SwitchMap$shared$library$featureconfiguration$FeatureTypeEnum;

    static {
        // Sized from the enum's run-time values(), so every ordinal, including constants unknown
        // here, is a valid index.
        int[] switchMap = new int[FeatureTypeEnum.values().length];
        try {
            // Each entry has its own guard. If a constant named here is missing from the enum at
            // run time, the NoSuchFieldError skips only that entry, and the others are still
            // filled.
            switchMap[FeatureTypeEnum.DRIVING_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.DRIVING_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.SERVICE_BOOKINGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.SERVICE_NEEDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.CHECK_BEFORE_DRIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.DEFECT_REPORTING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.REMOTE_HEATER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.DEPARTURE_SCHEDULING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.DEPARTURE_SCHEDULING_LIMITED_SCOPE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.ASSISTANCE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.TACHO_INFRINGEMENTS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.EQUIPMENT_STATUS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.ADDRESS_BOOK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.PUSH_NOTIFICATIONS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.ECO_DRIVER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.ECO_DRIVER_PREVIEW.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.DRIVER_GUIDE_AI_SUPPORT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FeatureTypeEnum.PRO_DRIVER_BADGES.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$featureconfiguration$FeatureTypeEnum = switchMap;
    }
}
