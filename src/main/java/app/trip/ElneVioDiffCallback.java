package app.trip;

import kotlin.jvm.internal.Intrinsics;

import models.TripStat;

import z3.v_2;

/**
 * Items must be TripStat. Both checks run the same comparison, so identity and content are judged
 * alike.
 */
public final class ElneVioDiffCallback extends v_2 {
    public static final ElneVioDiffCallback instance = new ElneVioDiffCallback();


    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((TripStat) oldItem, (TripStat) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((TripStat) oldItem, (TripStat) newItem);
    }
}
