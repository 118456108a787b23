/*
 * Packages three arguments for the book-service navigation action, a dashboard wrapper, a selected
 * equipment wrapper and a booking id, in one map keyed by argument name. The constructor fills the
 * map, getArguments() delegates to a() to copy it into a Bundle, and getActionId() delegates to
 * b() for the action id. The getters read the map back and drive equals, hashCode and toString, so
 * equality covers all three values plus the action id.
 */
package app.nav.servicebooking;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.dashboard.MelraDexWrapper;
import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import unnamed.GeneralUtils;

public final class ActionBookServiceDirections implements NavDirections {
    /**
     * Map from argument name to value; a successful constructor leaves all three keys in it, and
     * both wrappers may be null.
     */
    public final HashMap arguments = new HashMap();

    public ActionBookServiceDirections(MelraDexWrapper melraDexWrapper, SelectedEquipmentWrapper selectedEquipmentWrapper, String str) {
        this.arguments.put("melraDexWrapper", melraDexWrapper);
        this.arguments.put("selectedEquipmentWrapper", selectedEquipmentWrapper);
        // Only bookingId is required: a null id throws IllegalArgumentException. The wrappers were
        // already put by then, but the half-built instance is discarded along with the exception.
        if (str != null) {
            this.arguments.put("bookingId", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return b();
    }

    /**
     * Returns the same constant as getActionId(); equals and toString call it directly.
     */
    public final int b() {
        return R.id.action_book_service;
    }

    @Override
    public Bundle getArguments() {
        return a();
    }

    /**
     * Writes each present key into a new Bundle in the order melraDexWrapper,
     * selectedEquipmentWrapper, bookingId; keys missing from the map produce no entry.
     */
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("melraDexWrapper")) {
            MelraDexWrapper melraDexWrapper = (MelraDexWrapper) this.arguments.get("melraDexWrapper");
            // Decided by the declared class: Parcelable wins over Serializable, and a null value
            // takes the Parcelable branch regardless, so the key is still written. A class
            // implementing neither interface fails with UnsupportedOperationException when the
            // Bundle is built, not at construction.
            if (Parcelable.class.isAssignableFrom(MelraDexWrapper.class) || melraDexWrapper == null) {
                bundle.putParcelable("melraDexWrapper", (Parcelable) Parcelable.class.cast(melraDexWrapper));
            } else if (Serializable.class.isAssignableFrom(MelraDexWrapper.class)) {
                bundle.putSerializable("melraDexWrapper", (Serializable) Serializable.class.cast(melraDexWrapper));
            } else {
                throw new UnsupportedOperationException(MelraDexWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("selectedEquipmentWrapper")) {
            SelectedEquipmentWrapper selectedEquipmentWrapper = (SelectedEquipmentWrapper) this.arguments.get("selectedEquipmentWrapper");
            // Same rule as above, checked independently for this type, so the two wrappers may end
            // up stored in different forms.
            if (Parcelable.class.isAssignableFrom(SelectedEquipmentWrapper.class) || selectedEquipmentWrapper == null) {
                bundle.putParcelable("selectedEquipmentWrapper", (Parcelable) Parcelable.class.cast(selectedEquipmentWrapper));
            } else if (Serializable.class.isAssignableFrom(SelectedEquipmentWrapper.class)) {
                bundle.putSerializable("selectedEquipmentWrapper", (Serializable) Serializable.class.cast(selectedEquipmentWrapper));
            } else {
                throw new UnsupportedOperationException(SelectedEquipmentWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("bookingId")) {
            bundle.putString("bookingId", (String) this.arguments.get("bookingId"));
        }
        return bundle;
    }

    public final MelraDexWrapper getMelraDexWrapper() {
        return (MelraDexWrapper) this.arguments.get("melraDexWrapper");
    }

    public final SelectedEquipmentWrapper getSelectedEquipmentWrapper() {
        return (SelectedEquipmentWrapper) this.arguments.get("selectedEquipmentWrapper");
    }

    public final String getBookingId() {
        return (String) this.arguments.get("bookingId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionBookServiceDirections.class != obj.getClass()) {
            return false;
        }
        ActionBookServiceDirections actionBookServiceDirections = (ActionBookServiceDirections) obj;
        // For each key, presence is compared first and then the value with null-aware equals; the
        // first mismatch returns false.
        if (this.arguments.containsKey("melraDexWrapper") != actionBookServiceDirections.arguments.containsKey("melraDexWrapper")) {
            return false;
        }
        if (getMelraDexWrapper() != null) {
            if (!getMelraDexWrapper().equals(actionBookServiceDirections.getMelraDexWrapper())) {
                return false;
            }
        } else if (actionBookServiceDirections.getMelraDexWrapper() != null) {
            return false;
        }
        if (this.arguments.containsKey("selectedEquipmentWrapper") != actionBookServiceDirections.arguments.containsKey("selectedEquipmentWrapper")) {
            return false;
        }
        if (getSelectedEquipmentWrapper() != null) {
            if (!getSelectedEquipmentWrapper().equals(actionBookServiceDirections.getSelectedEquipmentWrapper())) {
                return false;
            }
        } else if (actionBookServiceDirections.getSelectedEquipmentWrapper() != null) {
            return false;
        }
        if (this.arguments.containsKey("bookingId") != actionBookServiceDirections.arguments.containsKey("bookingId")) {
            return false;
        }
        if (getBookingId() != null) {
            if (!getBookingId().equals(actionBookServiceDirections.getBookingId())) {
                return false;
            }
        } else if (actionBookServiceDirections.getBookingId() != null) {
            return false;
        }
        if (b() == actionBookServiceDirections.b()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the two wrapper hashes (0 for null) as ((h1 + 31) * 31 + h2) * 31, then passes
        // that, the booking id's hash, 31 and the action id to GeneralUtils.combineHash. Example:
        // with both wrappers null, the first argument is (0 + 31) * 31 * 31 = 29791.
        return GeneralUtils.combineHash((((getMelraDexWrapper() != null ? getMelraDexWrapper().hashCode() : 0) + 31) * 31 + (getSelectedEquipmentWrapper() != null ? getSelectedEquipmentWrapper().hashCode() : 0)) * 31,
                getBookingId() != null ? getBookingId().hashCode() : 0, 31, R.id.action_book_service);
    }

    @Override
    public final String toString() {
        // Includes the numeric action id and each value's own toString, with null shown as null.
        return "ActionBookService(actionId=" + b() + "){melraDexWrapper=" + getMelraDexWrapper() + ", selectedEquipmentWrapper=" + getSelectedEquipmentWrapper() + ", bookingId=" + getBookingId() + "}";
    }
}
