package app.garnetor.quests;

/**
 * Marks the eco-driver landing (GarneTorFragment) as the receiver of this row's taps; the adapters hold
 * it and hand the taps to the fragment.
 */
public interface QuestsOverviewListener {
}
