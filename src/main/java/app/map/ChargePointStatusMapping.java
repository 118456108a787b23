/*
 * Builds a lookup table indexed by ChargePointPortStatusEnum ordinal: AVAILABLE maps to 1,
 * OCCUPIED to 2 and NOT_AVAILABLE to 3, and other slots stay 0.
 */
package app.map;

import shared.library.chargepoints.domain.ChargePointPortStatusEnum;

public abstract class ChargePointStatusMapping {
    public static final int[] $SwitchMap$shared$library$chargepoints$domain$ChargePointPortStatusEnum;

    static {
        int[] mapping = new int[ChargePointPortStatusEnum.values().length];
        // A constant missing at runtime raises NoSuchFieldError, and catching it leaves that slot
        // at 0 instead of breaking class loading.
        try {
            mapping[ChargePointPortStatusEnum.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChargePointPortStatusEnum.OCCUPIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChargePointPortStatusEnum.NOT_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shared$library$chargepoints$domain$ChargePointPortStatusEnum = mapping;
    }
}
