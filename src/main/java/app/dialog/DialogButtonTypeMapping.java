/*
 * Builds a lookup table indexed by DialogButtonType ordinal: POSITIVE maps to 1, NEGATIVE to 2 and
 * NEUTRAL to 3, and every other slot stays 0.
 */
package app.dialog;

import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;

public abstract class DialogButtonTypeMapping {
    public static final int[] $SwitchMap$com$scania$driverapp$android$mobile$ui$common$dialog$DialogButtonType;

    static {
        int[] mapping = new int[DialogButtonType.values().length];
        // If a constant is absent at runtime, the catch leaves its slot at 0 rather than failing
        // class initialisation.
        try {
            mapping[DialogButtonType.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogButtonType.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogButtonType.NEUTRAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$scania$driverapp$android$mobile$ui$common$dialog$DialogButtonType = mapping;
    }
}
