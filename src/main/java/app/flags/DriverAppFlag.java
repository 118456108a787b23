/*
 * Defines fixed driver-app feature flags as static constants, each binding a remote flag key to a
 * FeatureEnablementDto held in memory. The constructor picks the key from the index number. getKey
 * and getType expose the key and type through the Flag contract, while setValue stores a value
 * that getValue later returns. Each constant keeps its own value field, so setting a value on one
 * constant changes what every holder of that same constant reads. Every accessor switch takes the
 * same action for each index, so the index affects only the key.
 */
package app.flags;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DriverAppFlag extends Flag {
    /**
     * Each constant's number selects its key in the constructor: for example, 1 yields
     * "enable-driver-app-check-before-drive". The numbers run 0 to 14 without 8, and the key
     * follows the number alone, not the constant name.
     */
    public static final DriverAppFlag DRIVER_APP_ASSISTANCE = new DriverAppFlag(0);
    public static final DriverAppFlag DRIVER_APP_PRE_TRIP_INSPECTION = new DriverAppFlag(1);
    public static final DriverAppFlag DRIVER_APP_DEFECT_REPORTING = new DriverAppFlag(2);
    public static final DriverAppFlag DRIVER_APP_DEPARTURE_SCHEDULING = new DriverAppFlag(3);
    public static final DriverAppFlag DRIVER_DASHBOARD_DRIVING_PROFILE = new DriverAppFlag(4);
    public static final DriverAppFlag DRIVER_APP_DRIVER_GUIDE_AI_SUPPORT = new DriverAppFlag(5);
    public static final DriverAppFlag DRIVER_APP_DRIVING_TIME = new DriverAppFlag(6);
    public static final DriverAppFlag DRIVER_APP_EQUIPMENT = new DriverAppFlag(7);
    public static final DriverAppFlag DRIVER_APP_DRIVING_PROFILE_PRO_DRIVER = new DriverAppFlag(9);
    public static final DriverAppFlag DRIVER_APP_ECO_DRIVER = new DriverAppFlag(10);
    public static final DriverAppFlag DRIVER_APP_REMOTE_HEATER = new DriverAppFlag(11);
    public static final DriverAppFlag DRIVER_APP_SERVICE_BOOKING = new DriverAppFlag(12);
    public static final DriverAppFlag DRIVER_APP_SERVICE_NEEDS = new DriverAppFlag(13);
    public static final DriverAppFlag DRIVER_APP_TACHO_INFRINGEMENTS = new DriverAppFlag(14);
    /**
     * Current value for this constant. It is null until setValue or setFlagValue stores one, and
     * because it is public it can also be written directly, bypassing the cast in setValue.
     */
    public FeatureEnablementDto value;
    /**
     * Used only by the constructor to choose the key; every accessor switch gives the same result
     * for any index.
     */
    public final int index;
    /**
     * Remote flag key, chosen once in the constructor and returned by getKey.
     */
    public final String key;
    /**
     * The Kotlin class of FeatureEnablementDto for every index, telling callers which type
     * setValue accepts.
     */
    public final KClass type;

    /**
     * Accepts any int. Indices 1 to 14 map to their own keys, and every other value, including 0
     * and negatives, falls to the default branch, so an index of 15 also yields
     * "enable-driver-app-assistance".
     */
    public DriverAppFlag(int index) {
        this.index = index;
        switch (index) {
            case 1 -> {
                this.key = "enable-driver-app-check-before-drive";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 2 -> {
                this.key = "enable-driver-app-defect-reporting";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 3 -> {
                this.key = "enable-driver-app-departure-scheduling";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 4 -> {
                this.key = "enable-driver-app-driver-evaluation";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 5 -> {
                this.key = "driver-guide-ai-support";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 6 -> {
                this.key = "enable-driver-app-driving-time";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 7 -> {
                this.key = "enable-driver-app-equipment-status";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            // Index 8 has a key here but no constant above, so it is reached only by calling the
            // constructor with 8 directly.
            case 8 -> {
                this.key = "enable-heatwave-timers";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 9 -> {
                this.key = "enable-pro-driver-badges";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 10 -> {
                this.key = "enable-driver-app-pro-driver";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 11 -> {
                this.key = "enable-driver-app-remote-heater";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 12 -> {
                this.key = "enable-driver-app-service-boookings";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 13 -> {
                this.key = "enable-driver-app-service-bookings-request";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            case 14 -> {
                this.key = "enable-driver-app-tacho-infringements";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
            // Covers index 0 (DRIVER_APP_ASSISTANCE) and any index outside 1 to 14. Both final
            // fields are assigned on every path, as Java requires for finals set in a constructor.
            default -> {
                this.key = "enable-driver-app-assistance";
                this.type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);
            }
        }
    }

    /**
     * Returns the key fixed at construction; LDFlagValueReader looks up the flag's value by this
     * string.
     */
    @Override
    public final String getKey() {
        return this.key;
    }

    /**
     * Same class for every constant, whatever its index.
     */
    @Override
    public final KClass getType() {
        return this.type;
    }

    /**
     * Returns the stored FeatureEnablementDto, or null if none has been set. Every case, and the
     * fall-through after the switch for index 14 and any other index, delegates to getFlagValue,
     * so the result never depends on the index.
     */
    @Override
    public final Object getValue() {
        switch (this.index) {
            case 0 -> {
                return this.getFlagValue();
            }
            case 1 -> {
                return this.getFlagValue();
            }
            case 2 -> {
                return this.getFlagValue();
            }
            case 3 -> {
                return this.getFlagValue();
            }
            case 4 -> {
                return this.getFlagValue();
            }
            case 5 -> {
                return this.getFlagValue();
            }
            case 6 -> {
                return this.getFlagValue();
            }
            case 7 -> {
                return this.getFlagValue();
            }
            case 8 -> {
                return this.getFlagValue();
            }
            case 9 -> {
                return this.getFlagValue();
            }
            case 10 -> {
                return this.getFlagValue();
            }
            case 11 -> {
                return this.getFlagValue();
            }
            case 12 -> {
                return this.getFlagValue();
            }
            case 13 -> {
                return this.getFlagValue();
            }
        }
        return this.getFlagValue();
    }

    /**
     * Casts to FeatureEnablementDto and stores the result through setFlagValue. A value of another
     * type throws ClassCastException before anything is stored, while null passes the cast and
     * clears the value. Every branch, including default, does the same thing.
     */
    @Override
    public final void setValue(Object newValue) {
        switch (this.index) {
            case 0 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 1 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 2 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 3 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 4 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 5 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 6 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 7 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 8 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 9 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 10 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 11 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 12 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            case 13 -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
            default -> {
                this.setFlagValue((FeatureEnablementDto) newValue);
            }
        }
    }

    /**
     * Typed read of the value field. It returns the field unchanged for any index, and null before
     * the first store.
     */
    public final FeatureEnablementDto getFlagValue() {
        switch (this.index) {
            case 0 -> {
                return this.value;
            }
            case 1 -> {
                return this.value;
            }
            case 2 -> {
                return this.value;
            }
            case 3 -> {
                return this.value;
            }
            case 4 -> {
                return this.value;
            }
            case 5 -> {
                return this.value;
            }
            case 6 -> {
                return this.value;
            }
            case 7 -> {
                return this.value;
            }
            case 8 -> {
                return this.value;
            }
            case 9 -> {
                return this.value;
            }
            case 10 -> {
                return this.value;
            }
            case 11 -> {
                return this.value;
            }
            case 12 -> {
                return this.value;
            }
            case 13 -> {
                return this.value;
            }
        }
        return this.value;
    }

    /**
     * Typed write that replaces the reference held by this constant only. The object is stored as
     * given, and no listener is notified here.
     */
    public final void setFlagValue(FeatureEnablementDto newValue) {
        switch (this.index) {
            case 0 -> {
                this.value = newValue;
            }
            case 1 -> {
                this.value = newValue;
            }
            case 2 -> {
                this.value = newValue;
            }
            case 3 -> {
                this.value = newValue;
            }
            case 4 -> {
                this.value = newValue;
            }
            case 5 -> {
                this.value = newValue;
            }
            case 6 -> {
                this.value = newValue;
            }
            case 7 -> {
                this.value = newValue;
            }
            case 8 -> {
                this.value = newValue;
            }
            case 9 -> {
                this.value = newValue;
            }
            case 10 -> {
                this.value = newValue;
            }
            case 11 -> {
                this.value = newValue;
            }
            case 12 -> {
                this.value = newValue;
            }
            case 13 -> {
                this.value = newValue;
            }
            default -> {
                this.value = newValue;
            }
        }
    }
}
