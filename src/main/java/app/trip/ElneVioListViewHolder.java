/*
 * Holds a recycler-view card and the ScoreDetailsAdapter created with it. The adapter starts with
 * an empty list, noData false and no expand or video click listener. Callers reach it through
 * getDetailsAdapter to fill it with data.
 */
package app.trip;

import app.ui.binding.RecyclerItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.elnevio.adapters.ScoreDetailsAdapter;

import java.util.ArrayList;

public final class ElneVioListViewHolder extends BaseTripViewHolder {
    public final RecyclerItemBinding binding;
    public final ScoreDetailsAdapter sectionAdapter;

    public ElneVioListViewHolder(RecyclerItemBinding binding) {
        super(binding.recyclerView);
        // The binding's recycler view is itself the holder's root view.
        Intrinsics.checkNotNullExpressionValue(binding.recyclerView, "getRoot(...)");
        this.binding = binding;
        ArrayList list = new ArrayList();
        ScoreDetailsAdapter adapter = new ScoreDetailsAdapter();
        adapter.items = list;
        adapter.noData = false;
        adapter.expandListener = null;
        adapter.videoClickListener = null;
        this.sectionAdapter = adapter;
    }

    /** The score details adapter of this card. */
    public final ScoreDetailsAdapter getDetailsAdapter() {
        return sectionAdapter;
    }
}
