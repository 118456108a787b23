package app.workshop;

import kotlin.jvm.internal.Intrinsics;

import workshop.WorkshopModel;

import z3.v_2;

/**
 * Shared stateless instance. Both checks use full equality, so any field change makes the models
 * count as different.
 */
public final class WorkshopDiffCallback extends v_2 {
	public static final WorkshopDiffCallback INSTANCE = new WorkshopDiffCallback();

	@Override
	public final boolean a(Object workshopModel, Object other) {
		return Intrinsics.areEqual((WorkshopModel) workshopModel, (WorkshopModel) other);
	}

	@Override
	public final boolean b(Object oldWorkshopModel, Object newWorkshopModel) {
		return Intrinsics.areEqual((WorkshopModel) oldWorkshopModel, (WorkshopModel) newWorkshopModel);
	}
}
