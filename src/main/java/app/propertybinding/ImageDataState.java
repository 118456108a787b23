/*
 * Immutable value holding an optional error string, an optional data object and two flags.
 * Equality, hashing and the text form all cover the same four fields.
 */
package app.propertybinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import java.util.ArrayList;

public final class ImageDataState {
    public final String error;
    public final Object data;
    public final boolean isCancelled;
    public final boolean isPermissionGranted;

    // Bits of i select the default for each argument.
    public ImageDataState(String str, ArrayList list, boolean z, int i) {
        // Example: i = 1 drops the given error and keeps the list, while i = 3 sets both to null.
        this.error = (i & 1) != 0 ? null : str;
        this.data = (i & 2) != 0 ? null : list;
        this.isCancelled = (i & 4) != 0 ? false : z;
        // No boolean parameter feeds this flag: it is true exactly when bit 8 of i is set.
        this.isPermissionGranted = (i & 8) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof instead of an exact class check is enough here because the class is final.
        if (!(obj instanceof ImageDataState)) {
            return false;
        }
        ImageDataState imageDataState = (ImageDataState) obj;
        if (!Intrinsics.areEqual(this.error, imageDataState.error) || !Intrinsics.areEqual(this.data, imageDataState.data) || this.isCancelled != imageDataState.isCancelled || this.isPermissionGranted != imageDataState.isPermissionGranted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.error;
        int i = 0;
        // Uses the usual 31-multiplier fold, with 0 for null and 1 or 0 for the flags; all fields
        // null or false hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Object obj = this.data;
        if (obj != null) {
            i = obj.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        int i6 = (i2 + (this.isCancelled ? 1 : 0)) * 31;
        return i6 + (this.isPermissionGranted ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageDataState(error=");
        builder.append(this.error);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", isCancelled=");
        builder.append(this.isCancelled);
        builder.append(", isPermissionGranted=");
        // The last flag and the closing parenthesis are appended through
        // GeneralUtils.appendObjectAndChar, whose result is returned.
        return GeneralUtils.appendObjectAndChar(builder, this.isPermissionGranted, ')');
    }
}
