/*
 * Shows category filter items as a row of chips, each coloured by whether its item is selected.
 * CategoryDiffCallback decides which rows change when a new list is submitted. Each row is a
 * single inflated Chip wrapped in ViewHolderBinding and CategoryFilterViewHolder. Taps go through
 * a ClickDispatcher that holds this adapter and the row's holder.
 */
package app.learning;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.assistance.ClickDispatcher;
import androidx.recyclerview.widget.ListAdapter;
import app.ui.binding.ViewHolderBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;
import com.garvivik.driverapp.android.R;

import androidx.core.content.ContextCompat;

import learning.CategoryFilterItem;

import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.CategoryFilterListener;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CategoryFilterAdapter extends ListAdapter<CategoryFilterItem, ViewHolder> {
    public final	CategoryFilterListener listener;

    public CategoryFilterAdapter(CategoryFilterListener listener) {
        super(CategoryDiffCallback.INSTANCE);

        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

    /**
     * Public, so that ClickDispatcher can read the tapped chip's item.
     */
    @Override
    public final CategoryFilterItem getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Sets the chip's text from the item and picks its background: blue_500 when selected,
     * grey_800 otherwise, each resolved against the chip's own context.
     */
    @Override
    public final void onBindViewHolder(ViewHolder binding, int i) {
        CategoryFilterViewHolder categoryFilterViewHolder =
                (CategoryFilterViewHolder) binding;

        CategoryFilterItem categoryFilterItem = (CategoryFilterItem) getItem(i);
        ViewHolderBinding viewHolderBinding = categoryFilterViewHolder.binding;

        // The primary and secondary views are the same chip (see onCreateViewHolder), so text and
        // colour both land on one view.
        Chip chip = (Chip) viewHolderBinding.secondaryView;
        chip.setText(categoryFilterItem.title);

        if (categoryFilterItem.selected) {
            View view = viewHolderBinding.primaryView;
            Context context = ((Chip) view)
                    .getContext();


            chip.setChipBackgroundColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_500))
            );
        } else {
            View view = viewHolderBinding.primaryView;
            Context context = ((Chip) view)
                    .getContext();


            chip.setChipBackgroundColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_800))
            );
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        // Passing false means the parent supplies only layout params; the RecyclerView attaches
        // the view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.list_item_learning_category_filter_view, recyclerView, false);

        if (inflate == null) {
            throw new NullPointerException("rootView");
        }

        // The one inflated chip serves as both the primary and the secondary view of the binding.
        ViewHolderBinding viewHolderBinding = new ViewHolderBinding(
                (Chip) inflate,
                (Chip) inflate,
                5
        );

        CategoryFilterViewHolder categoryFilterViewHolder = new CategoryFilterViewHolder(
                viewHolderBinding);

        // The click listener is attached once per holder here rather than in onBindViewHolder, so
        // a recycled holder keeps the same listener across binds.
        ClickDispatcher onClickListener = new ClickDispatcher(this, 20, categoryFilterViewHolder);

        ((Chip) categoryFilterViewHolder.binding.primaryView).setOnClickListener(onClickListener);

        return categoryFilterViewHolder;
    }
}
