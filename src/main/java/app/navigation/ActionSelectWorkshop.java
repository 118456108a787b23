/*
 * Describes the navigation action that opens workshop selection and carries three arguments in a
 * map. The constructor fills the map: selectionEnabled is forced to true, selectedWorkshop may be
 * null and filterDataSourceType is required. getArguments then copies each entry into a fresh
 * Bundle, choosing putParcelable or putSerializable from the value's class. getActionId names the
 * action, and the getters, equals, hashCode and toString read the same map.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GeneralUtils;

public final class ActionSelectWorkshop implements NavDirections {
    /**
     * Holds the argument values by name. It is public and mutable, so entries can change after
     * construction, and getArguments reflects whatever is present when it is called.
     */
    public final HashMap arguments;

    public ActionSelectWorkshop(WorkshopWrapper workshopWrapper, FilterDataSourceType filterDataSourceType) {
        this.arguments = new HashMap();
        // Callers cannot choose this flag: every instance built through this constructor starts
        // with selection enabled.
        this.arguments.put("selectionEnabled", Boolean.TRUE);
        // Unlike filterDataSourceType, this value gets no null check. A null workshop is stored as
        // is and later written to the Bundle as a null Parcelable.
        this.arguments.put("selectedWorkshop", workshopWrapper);
        if (filterDataSourceType ==  null) {
            throw new IllegalArgumentException("Argument \"filterDataSourceType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("filterDataSourceType", filterDataSourceType);
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so map changes made after one call show up in the
        // next.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selectionEnabled")) {
            bundle.putBoolean("selectionEnabled", ((Boolean) this.arguments.get("selectionEnabled")).booleanValue());
        }
        if (this.arguments.containsKey("selectedWorkshop")) {
            WorkshopWrapper workshopWrapper = (WorkshopWrapper) this.arguments.get("selectedWorkshop");
            // The null test sends a null workshop to putParcelable, where casting null succeeds.
            // The Serializable and unsupported branches are reached only for non-null values whose
            // class is not Parcelable.
            if (Parcelable.class.isAssignableFrom(WorkshopWrapper.class) || workshopWrapper ==  null) {
                bundle.putParcelable("selectedWorkshop", (Parcelable) Parcelable.class.cast(workshopWrapper));
            } else if (Serializable.class.isAssignableFrom(WorkshopWrapper.class)) {
                bundle.putSerializable("selectedWorkshop", (Serializable) Serializable.class.cast(workshopWrapper));
            } else {
                throw new UnsupportedOperationException((WorkshopWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.").concat(""));
            }
        }
        if (this.arguments.containsKey("filterDataSourceType")) {
            FilterDataSourceType filterDataSourceType = (FilterDataSourceType) this.arguments.get("filterDataSourceType");
            if (Parcelable.class.isAssignableFrom(FilterDataSourceType.class) || filterDataSourceType ==  null) {
                bundle.putParcelable("filterDataSourceType", (Parcelable) Parcelable.class.cast(filterDataSourceType));
            } else if (Serializable.class.isAssignableFrom(FilterDataSourceType.class)) {
                bundle.putSerializable("filterDataSourceType", (Serializable) Serializable.class.cast(filterDataSourceType));
            } else {
                throw new UnsupportedOperationException((FilterDataSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.").concat(""));
            }
        }
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        return R.id.action_select_workshop;
    }

    public final FilterDataSourceType getFilterDataSourceType() {
        return (FilterDataSourceType) this.arguments.get("filterDataSourceType");
    }

    public final WorkshopWrapper getSelectedWorkshop() {
        return (WorkshopWrapper) this.arguments.get("selectedWorkshop");
    }

    public final boolean isSelectionEnabled() {
        // Unboxes the stored Boolean, so it throws NullPointerException if the entry has been
        // removed or set to null.
        return ((Boolean) this.arguments.get("selectionEnabled")).booleanValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o ==  null || getClass() != o.getClass()) {
            return false;
        }
        ActionSelectWorkshop actionSelectWorkshop = (ActionSelectWorkshop) o;
        // Each argument is compared in two steps, key presence first and then value, so a missing
        // key and a key mapped to null count as different.
        if (this.arguments.containsKey("selectionEnabled") != actionSelectWorkshop.arguments.containsKey("selectionEnabled")) {
            return false;
        }
        if (isSelectionEnabled() != actionSelectWorkshop.isSelectionEnabled()) {
            return false;
        }
        if (this.arguments.containsKey("selectedWorkshop") != actionSelectWorkshop.arguments.containsKey("selectedWorkshop")) {
            return false;
        }
        if (getSelectedWorkshop() != null ? !getSelectedWorkshop().equals(actionSelectWorkshop.getSelectedWorkshop()) : actionSelectWorkshop.getSelectedWorkshop() != null) {
            return false;
        }
        if (this.arguments.containsKey("filterDataSourceType") != actionSelectWorkshop.arguments.containsKey("filterDataSourceType")) {
            return false;
        }
        return getFilterDataSourceType() != null ? getFilterDataSourceType().equals(actionSelectWorkshop.getFilterDataSourceType()) : actionSelectWorkshop.getFilterDataSourceType() ==  null;
    }

    @Override
    public final int hashCode() {
        // The first operand is (flag + 31) * 31 plus the workshop hash, all times 31. For a
        // selected, null workshop that is ((1 + 31) * 31 + 0) * 31 = 30752, which
        // GeneralUtils.combineHash then takes together with the filter type's hash, 31 and the
        // action id.
        return GeneralUtils.combineHash((((isSelectionEnabled() ? 1 : 0) + 31) * 31 + (getSelectedWorkshop() != null ? getSelectedWorkshop().hashCode() : 0)) * 31,
                getFilterDataSourceType() != null ? getFilterDataSourceType().hashCode() : 0, 31, R.id.action_select_workshop);
    }

    @Override
    public final String toString() {
        return "ActionSelectWorkshop(actionId=2131361916){selectionEnabled=" + isSelectionEnabled() + ", selectedWorkshop=" + getSelectedWorkshop() + ", filterDataSourceType=" + getFilterDataSourceType() + "}";
    }
}
