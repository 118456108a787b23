/*
 * DiffUtil item callback, shared through INSTANCE, that treats two workshops as the same item only
 * when they are equal.
 */
package app.workshop;

import kotlin.jvm.internal.Intrinsics;

import workshop.WorkshopModel;

import androidx.recyclerview.widget.DiffUtil;

public final class WorkshopDiffCallback extends DiffUtil.ItemCallback {
	public static final WorkshopDiffCallback INSTANCE = new WorkshopDiffCallback();

	@Override
	public final boolean areItemsTheSame(Object workshopModel, Object other) {
		// Identity uses full equals, so any field change makes DiffUtil see a removal plus an
		// insertion rather than an update.
		return Intrinsics.areEqual((WorkshopModel) workshopModel, (WorkshopModel) other);
	}

	@Override
	public final boolean areContentsTheSame(Object oldWorkshopModel, Object newWorkshopModel) {
		return Intrinsics.areEqual((WorkshopModel) oldWorkshopModel, (WorkshopModel) newWorkshopModel);
	}
}
