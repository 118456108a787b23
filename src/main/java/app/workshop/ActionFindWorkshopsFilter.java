/*
 * Navigation action for R.id.action_find_workshops_filter that carries one required
 * FilterDataSourceType argument. The constructor stores it in the arguments map, getArguments
 * copies it into a Bundle for the navigation library, and equals, hashCode and toString read it
 * back through getFilterDataSourceType.
 */
package app.workshop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GeneralUtils;

public final class ActionFindWorkshopsFilter implements NavDirections {
	public final HashMap arguments = new HashMap();

	public ActionFindWorkshopsFilter(FilterDataSourceType filterDataSourceType) {
		// A null type is rejected here, so an instance built by this constructor starts with a
		// non-null value under the key.
		if (filterDataSourceType == null) {
			throw new IllegalArgumentException("Argument \"filterDataSourceType\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("filterDataSourceType", filterDataSourceType);
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		if (this.arguments.containsKey("filterDataSourceType")) {
			FilterDataSourceType filterDataSourceType = (FilterDataSourceType) this.arguments.get("filterDataSourceType");
			// The branch is chosen by the declared class, not the value; a null value takes the
			// Parcelable branch because Class.cast(null) returns null.
			if (Parcelable.class.isAssignableFrom(FilterDataSourceType.class) || filterDataSourceType == null) {
				bundle.putParcelable("filterDataSourceType", (Parcelable)Parcelable.class.cast(filterDataSourceType));
			} else {
				// An enum type passes this check because Enum implements Serializable; any other
				// type that is neither Parcelable nor Serializable fails with
				// UnsupportedOperationException.
				if (!Serializable.class.isAssignableFrom(FilterDataSourceType.class)) {
					throw new UnsupportedOperationException(FilterDataSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
				bundle.putSerializable("filterDataSourceType", (Serializable)Serializable.class.cast(filterDataSourceType));
			}
		}
		return bundle;
	}

	@Override
	public final int getActionId() {
		return R.id.action_find_workshops_filter;
	}

	public final FilterDataSourceType getFilterDataSourceType() {
		return (FilterDataSourceType) this.arguments.get("filterDataSourceType");
	}

	@Override  // java.lang.Object
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null && ActionFindWorkshopsFilter.class == obj.getClass()) {
			ActionFindWorkshopsFilter actionFindWorkshopsFilter = (ActionFindWorkshopsFilter) obj;
			// Two actions differ when only one has the key, and otherwise when their values differ
			// under null-safe equals.
			if (this.arguments.containsKey("filterDataSourceType") != actionFindWorkshopsFilter.arguments.containsKey("filterDataSourceType")) {
				return false;
			}
			if (getFilterDataSourceType() == null ? actionFindWorkshopsFilter.getFilterDataSourceType() != null : !getFilterDataSourceType().equals(actionFindWorkshopsFilter.getFilterDataSourceType())) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override  // java.lang.Object
	public final int hashCode() {
		// The argument's hash, 0 when null, is mixed with the action id through
		// GeneralUtils.combineHash.
		return GeneralUtils.combineHash(31, getFilterDataSourceType() != null ? getFilterDataSourceType().hashCode() : 0, 31, R.id.action_find_workshops_filter);
	}

	@Override  // java.lang.Object
	public final String toString() {
		return "ActionFindWorkshopsFilter(actionId=2131361896){" +
				"filterDataSourceType=" + getFilterDataSourceType() + "}";
	}
}
