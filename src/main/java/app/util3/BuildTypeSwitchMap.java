/*
 * Builds a lookup from each AndroidBuildType ordinal to a case number: DEBUG to 1, INTERNAL to 2
 * and PRODUCTION to 3. Ordinals not listed stay 0. Each assignment is guarded, so a constant
 * missing from the enum at runtime is skipped and class initialization does not fail.
 */
package app.util3;

import com.garvivik.driverapp.android.mobile.utils.AndroidBuildType;

public abstract class BuildTypeSwitchMap {
    public static final int[] $SwitchMap$com$scania$driverapp$android$mobile$utils$AndroidBuildType;

    static {
        int[] iArr = new int[AndroidBuildType.values().length];
        try {
            iArr[AndroidBuildType.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AndroidBuildType.INTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AndroidBuildType.PRODUCTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$scania$driverapp$android$mobile$utils$AndroidBuildType = iArr;
    }
}
