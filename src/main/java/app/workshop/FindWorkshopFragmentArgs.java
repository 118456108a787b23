/*
 * Typed view of the navigation arguments for the find-workshop screen. fromBundle reads
 * selectionEnabled, selectedWorkshop and filterDataSourceType from a Bundle into the arguments
 * map, filling defaults for missing keys, and the getters read them back by key. equals, hashCode
 * and toString compare and print the three values.
 */
package app.workshop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GeneralUtils;

public final class FindWorkshopFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	/**
	 * Every branch stores all three keys, so the getters find each one on an instance built here.
	 */
	public static FindWorkshopFragmentArgs fromBundle(Bundle bundle) {
		FindWorkshopFragmentArgs findWorkshopFragmentArgs = new FindWorkshopFragmentArgs();
		// When GeneralUtils.hasArgument reports no selectionEnabled, the flag defaults to false.
		if (GeneralUtils.hasArgument(FindWorkshopFragmentArgs.class, bundle, "selectionEnabled")) {
			findWorkshopFragmentArgs.arguments.put("selectionEnabled", Boolean.valueOf(bundle.getBoolean("selectionEnabled")));
		} else {
			findWorkshopFragmentArgs.arguments.put("selectionEnabled", Boolean.FALSE);
		}
		// A missing selectedWorkshop becomes null, which the getter returns as it is.
		if (!bundle.containsKey("selectedWorkshop")) {
			findWorkshopFragmentArgs.arguments.put("selectedWorkshop", null);
		} else {
			// Checked on the declared class, so a type that is neither Parcelable nor Serializable
			// fails for every bundle holding the key, whatever its value.
			if (!Parcelable.class.isAssignableFrom(WorkshopWrapper.class) && !Serializable.class.isAssignableFrom(WorkshopWrapper.class)) {
				throw new UnsupportedOperationException(WorkshopWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			// bundle.get returns an Object, so a stored value of another type fails the cast with
			// ClassCastException.
			findWorkshopFragmentArgs.arguments.put("selectedWorkshop", (WorkshopWrapper) bundle.get("selectedWorkshop"));
		}
		if (bundle.containsKey("filterDataSourceType")) {
			if (!Parcelable.class.isAssignableFrom(FilterDataSourceType.class) && !Serializable.class.isAssignableFrom(FilterDataSourceType.class)) {
				throw new UnsupportedOperationException(FilterDataSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			FilterDataSourceType filterDataSourceType = (FilterDataSourceType) bundle.get("filterDataSourceType");
			// Unlike selectedWorkshop, a present but null filter type is an error rather than a
			// default.
			if (filterDataSourceType == null) {
				throw new IllegalArgumentException("Argument \"filterDataSourceType\" is marked as non-null but was passed a null value.");
			}
			findWorkshopFragmentArgs.arguments.put("filterDataSourceType", filterDataSourceType);
		} else {
			// An absent key falls back to FIND_WORKSHOP.
			findWorkshopFragmentArgs.arguments.put("filterDataSourceType", FilterDataSourceType.FIND_WORKSHOP);
		}
		return findWorkshopFragmentArgs;
	}

	public final FilterDataSourceType getFilterDataSourceType() {
		return (FilterDataSourceType) this.arguments.get("filterDataSourceType");
	}

	public final WorkshopWrapper getSelectedWorkshop() {
		return (WorkshopWrapper) this.arguments.get("selectedWorkshop");
	}

	public final boolean getSelectionEnabled() {
		// Unboxes the stored Boolean, which needs the key to be set, as fromBundle does.
		return ((Boolean) this.arguments.get("selectionEnabled")).booleanValue();
	}

	@Override  // java.lang.Object
	public final boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that != null) {
			Class<?> klass = that.getClass();
			Class<?> klass2 = FindWorkshopFragmentArgs.class;
			if (klass2 == klass) {
				FindWorkshopFragmentArgs findWorkshopFragmentArgs = (FindWorkshopFragmentArgs) that;
				// Compares key presence and value for selectionEnabled, then selectedWorkshop,
				// then filterDataSourceType, returning false at the first difference; object
				// values use null-safe equals.
				if (this.arguments.containsKey("selectionEnabled") == findWorkshopFragmentArgs.arguments.containsKey("selectionEnabled") && getSelectionEnabled() == findWorkshopFragmentArgs.getSelectionEnabled() && this.arguments.containsKey("selectedWorkshop") == findWorkshopFragmentArgs.arguments.containsKey("selectedWorkshop")) {
					if (getSelectedWorkshop() == null ? findWorkshopFragmentArgs.getSelectedWorkshop() != null : !getSelectedWorkshop().equals(findWorkshopFragmentArgs.getSelectedWorkshop())) {
						return false;
					}
					if (this.arguments.containsKey("filterDataSourceType") == findWorkshopFragmentArgs.arguments.containsKey("filterDataSourceType")) {
						if (getFilterDataSourceType() == null ? findWorkshopFragmentArgs.getFilterDataSourceType() != null : !getFilterDataSourceType().equals(findWorkshopFragmentArgs.getFilterDataSourceType())) {
							return false;
						}
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}

	@Override  // java.lang.Object
	public final int hashCode() {
		// With selectionEnabled true, selectedWorkshop null and a filter hash h, this gives ((1 +
		// 31)*31 + 0)*31 + h = 30752 + h.
		return (((((getSelectionEnabled() ? 1 : 0) + 31) * 31) + (getSelectedWorkshop() != null ? getSelectedWorkshop().hashCode() : 0)) * 31) + (getFilterDataSourceType() != null ? getFilterDataSourceType().hashCode() : 0);
	}

	@Override  // java.lang.Object
	public final String toString() {
		return "FindWorkshopFragmentArgs{selectionEnabled=" + getSelectionEnabled() + ", selectedWorkshop=" + getSelectedWorkshop() + ", filterDataSourceType=" + getFilterDataSourceType() + "}";
	}
}
