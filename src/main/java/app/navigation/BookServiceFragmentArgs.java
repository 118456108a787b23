/*
 * Rebuilds the book-service screen's arguments from a navigation Bundle and offers typed access to
 * them. fromBundle validates melraDexWrapper, then selectedEquipmentWrapper, then bookingId. It
 * puts each into the arguments map only after that value passes and throws at the first failure,
 * so a returned instance holds all three. The getters, equals, hashCode and toString all read from
 * that map.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garvivik.driverapp.android.mobile.data.dashboard.MelraDexWrapper;
import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GeneralUtils;

/**
 * Arguments for the book-service screen. melraDexWrapper, selectedEquipmentWrapper and
 * bookingId are all required and non-null.
 */
public final class BookServiceFragmentArgs implements NavArgs {
    /**
     * Raw-typed map keyed by argument name, and each getter casts its entry. It is public and
     * mutable, so code holding an instance can change what the getters return.
     */
    public final HashMap arguments = new HashMap();

    public static BookServiceFragmentArgs fromBundle(Bundle bundle) {
        BookServiceFragmentArgs bookServiceFragmentArgs = new BookServiceFragmentArgs();
        // Only this first argument goes through GeneralUtils.hasBundleArgument. The later two are
        // tested with bundle.containsKey directly.
        if (!GeneralUtils.hasBundleArgument(BookServiceFragmentArgs.class, bundle, "melraDexWrapper")) {
            throw new IllegalArgumentException("Required argument \"melraDexWrapper\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MelraDexWrapper.class) || Serializable.class.isAssignableFrom(MelraDexWrapper.class)) {
            // Bundle.get returns Object, so a value of another type under this key fails with
            // ClassCastException before the null check.
            MelraDexWrapper melraDexWrapper = (MelraDexWrapper) bundle.get("melraDexWrapper");
            if (melraDexWrapper ==  null) {
                throw new IllegalArgumentException("Argument \"melraDexWrapper\" is marked as non-null but was passed a null value.");
            }
            bookServiceFragmentArgs.arguments.put("melraDexWrapper", melraDexWrapper);
            // Reached only after melraDexWrapper has been stored. The partly filled instance is
            // thrown away if any later check fails.
            if (!bundle.containsKey("selectedEquipmentWrapper")) {
                throw new IllegalArgumentException("Required argument \"selectedEquipmentWrapper\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(SelectedEquipmentWrapper.class) || Serializable.class.isAssignableFrom(SelectedEquipmentWrapper.class)) {
                SelectedEquipmentWrapper selectedEquipmentWrapper = (SelectedEquipmentWrapper) bundle.get("selectedEquipmentWrapper");
                if (selectedEquipmentWrapper ==  null) {
                    throw new IllegalArgumentException("Argument \"selectedEquipmentWrapper\" is marked as non-null but was passed a null value.");
                }
                bookServiceFragmentArgs.arguments.put("selectedEquipmentWrapper", selectedEquipmentWrapper);
                if (!bundle.containsKey("bookingId")) {
                    throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
                }
                // Bundle.getString gives null when the key maps to a non-String, so a wrongly
                // typed bookingId hits the non-null message below.
                String string = bundle.getString("bookingId");
                if (string ==  null) {
                    throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
                }
                bookServiceFragmentArgs.arguments.put("bookingId", string);
                return bookServiceFragmentArgs;
            } else {
                throw new UnsupportedOperationException((SelectedEquipmentWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.").concat(""));
            }
        } else {
            throw new UnsupportedOperationException((MelraDexWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.").concat(""));
        }
    }

    public final String getBookingId() {
        return (String) this.arguments.get("bookingId");
    }

    public final SelectedEquipmentWrapper getSelectedEquipmentWrapper() {
        return (SelectedEquipmentWrapper) this.arguments.get("selectedEquipmentWrapper");
    }

    public final MelraDexWrapper getMelraDexWrapper() {
        return (MelraDexWrapper) this.arguments.get("melraDexWrapper");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o ==  null || getClass() != o.getClass()) {
            return false;
        }
        BookServiceFragmentArgs bsfs = (BookServiceFragmentArgs) o;
        // Presence and value are compared separately for each key. Since fromBundle stores all
        // three, presence differs only for instances from the implicit constructor or with an
        // edited map.
        if (this.arguments.containsKey("melraDexWrapper") != bsfs.arguments.containsKey("melraDexWrapper")) {
            return false;
        }
        if (getMelraDexWrapper() != null ? !getMelraDexWrapper().equals(bsfs.getMelraDexWrapper()) : bsfs.getMelraDexWrapper() != null) {
            return false;
        }
        if (this.arguments.containsKey("selectedEquipmentWrapper") != bsfs.arguments.containsKey("selectedEquipmentWrapper")) {
            return false;
        }
        if (getSelectedEquipmentWrapper() != null ? !getSelectedEquipmentWrapper().equals(bsfs.getSelectedEquipmentWrapper()) : bsfs.getSelectedEquipmentWrapper() != null) {
            return false;
        }
        if (this.arguments.containsKey("bookingId") != bsfs.arguments.containsKey("bookingId")) {
            return false;
        }
        return getBookingId() != null ? getBookingId().equals(bsfs.getBookingId()) : bsfs.getBookingId() ==  null;
    }

    @Override
    public final int hashCode() {
        // Equivalent to starting at 1 and applying result * 31 + hash for each argument in
        // declaration order. With all three null it is ((0 + 31) * 31 + 0) * 31 + 0 = 29791;
        // products wrap on int overflow.
        return (((((getMelraDexWrapper() != null ? getMelraDexWrapper().hashCode() : 0) + 31) * 31) + (getSelectedEquipmentWrapper() != null ? getSelectedEquipmentWrapper().hashCode() : 0)) * 31) + (getBookingId() != null ? getBookingId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BookServiceFragmentArgs{melraDexWrapper=" + getMelraDexWrapper() + ", selectedEquipmentWrapper=" + getSelectedEquipmentWrapper() + ", bookingId=" + getBookingId() + "}";
    }
}
