/*
 * Lists done-check results as numbered rows. Each row shows whether its check passed, and a row
 * for a failed check that has a defect reference shows a defect image and opens that reference on
 * click. The list is a plain replaceable field that starts empty, and every bind resets the row's
 * image and click state before applying the item.
 */
package app.donecheck;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.assistance.ClickDispatcher;
import app.ui.binding.ListItemViewBinding;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import donecheck.DoneCheckSummaryItemUiModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BrideVexAdapter extends Adapter<ViewHolder> {

    public final BrideVexClickListener brideVexClickListener;

    /**
     * Holds DoneCheckSummaryItemUiModel entries; assigning it does not refresh the list by itself.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        ListItemViewBinding binding = ListItemViewBinding.inflateSummaryItem(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new BrideVexViewHolder(binding);
    }

    public BrideVexAdapter(BrideVexClickListener brideVexClickListener) {
        Intrinsics.checkNotNullParameter(brideVexClickListener, "brideVexClickListener");
        this.brideVexClickListener = brideVexClickListener;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(ViewHolder bindingViewHolder, int position) {
        BrideVexViewHolder summaryViewHolder = (BrideVexViewHolder) bindingViewHolder;
        DoneCheckSummaryItemUiModel itemUiModel = (DoneCheckSummaryItemUiModel) items.get(position);

        // Rows are numbered from 1, so position 0 with name "Tyres" shows "1. Tyres".
        String str = (position + 1) + ". " + itemUiModel.name;
        ListItemViewBinding binding = summaryViewHolder.binding;
        ((TextView) binding.firstView).setText(str);
        // The defect image and the click handler are cleared first, because a recycled row may
        // still carry them from a failed item.
        ViewUtils.setVisible((ImageView) binding.secondView, false);
        binding.getLinearRoot().setOnClickListener(null);
        binding.getLinearRoot().setClickable(false);
        // A passed check only sets the positive icon; a failed one sets the negative icon and may
        // also gain a link.
        if (!itemUiModel.checkPassed) {
            ((ImageView) binding.thirdView).setImageResource(R.drawable.ic_check_negative_selected);
            String defectReference = itemUiModel.defectReference;
            // A failed check with no defect reference gets the negative icon but no image and no
            // click.
            if (defectReference != null) {
                ImageView secondView = (ImageView) binding.secondView;
                Intrinsics.checkNotNullExpressionValue(secondView, "checkSummaryItemDefectImage");
                ViewUtils.setVisible(secondView, true);
                // Setting a listener makes the row clickable again, overriding the
                // setClickable(false) above.
                binding.getLinearRoot().setOnClickListener(new ClickDispatcher(this, 15, defectReference));
            }
        } else {
            ((ImageView) binding.thirdView).setImageResource(R.drawable.ic_check_positive_selected);
        }
    }
}
