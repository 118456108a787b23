/*
 * Summary-page holder that adds the summary RecyclerView to the shared check-page views. The base
 * constructor throws unless the root also contains the page count, separator, name, description
 * and image views.
 */
package app.calderio;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PowerSpinnerBodyBinding;

public final class ChecklistSummaryViewHolder extends CheckItemViewHolder {

    public final RecyclerView summaryList;

    public ChecklistSummaryViewHolder(PowerSpinnerBodyBinding binding) {
        super(binding.getConstraintRoot());

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "performCheckSummaryRecyclerView");
        this.summaryList = recyclerView;
    }
}
