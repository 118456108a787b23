/*
 * Shows a vehicle check as RecyclerView pages: one page per checklist item with positive and
 * negative buttons, then a final summary page. Answers live in summaryState as three parallel
 * lists (items, results, incomplete flags) indexed by item position. The summary page's inner list
 * uses imageAdapter over that same data, so every answer change also notifies imageAdapter at that
 * position. onItemSelected records a button tap and hands it to PerformCheckFragment, asking first
 * about a defect report when the answer is negative. setCheckState rewrites the summary text when
 * the check's state changes.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DriveTimeProgressBinding;
import app.ui.binding.PowerSpinnerBodyBinding;

import app.calderio.ChecklistView;
import app.propertybinding.SpacingItemDecoration;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistItem;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.dialog.MessageDialog;

import app.calderio.CheckButtonClickListener;
import app.calderio.CheckItemViewHolder;
import app.calderio.ChecklistSummaryViewHolder;
import app.calderio.ItemCheckViewHolder;
import app.calderio.MultiTypeAdapter;
import app.checkitem.CheckItemListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import checklist.performcheck.CheckedItemUiModel;



import shared.library.checklist.domain.performcheck.CheckState;
import shared.library.checklist.domain.performcheck.ItemCheckResult;

import app.checklist.ChecklistSummaryData;

import kotlin.text.StringsKt;

import app.util3.ResourceStrings;

import androidx.viewbinding.ViewBindings;

public final class PerformCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items in page order: position p below items.size() is item p, and position items.size() is
     * the summary.
     */
    public final List<ChecklistItem> items;
    public final CheckItemListener checkListener;
    public final ChecklistView carouselItemImageClickListener;
    /**
     * Its three lists must stay as long as items, since binding and onItemSelected index them by
     * page position.
     */
    public final ChecklistSummaryData summaryState;
    public CheckState checkState;
    public final MultiTypeAdapter imageAdapter;

    /**
     * checkedItems maps an item id to an earlier answer and may be null or lack ids; such items
     * start UNCHECKED and not incomplete.
     */
    public PerformCheckAdapter(List<ChecklistItem> items, Map checkedItems, CheckItemListener checkListener, ChecklistView carouselItemImageClickListener) {
        this.items = items;
        this.checkListener = checkListener;
        this.carouselItemImageClickListener = carouselItemImageClickListener;
        this.summaryState = new ChecklistSummaryData();
        this.checkState = CheckState.IDLE;
        int len = items.size();
        // Fills the three lists in item order by index, so entry p of each list belongs to page p.
        for (int idx = 0; idx < len; idx++) {
            ChecklistItem item = (ChecklistItem) this.items.get(idx);
            ChecklistSummaryData performCheckSummaryState = this.summaryState;
            performCheckSummaryState.items.add(idx, item);
            CheckedItemUiModel checkedItem = checkedItems != null ? (CheckedItemUiModel) checkedItems.get(item.getId()) : null;
            performCheckSummaryState.results.add(idx, toItemCheckResult(checkedItem != null ? checkedItem.checkPassed : null));
            CheckedItemUiModel checkedItem2 = checkedItems != null ? (CheckedItemUiModel) checkedItems.get(item.getId()) : null;
            // Incomplete only when the earlier answer was negative and its defect reporting was
            // skipped. For example, checkPassed FALSE with defectReportingSkipped true gives true,
            // while checkPassed null gives false.
            performCheckSummaryState.incomplete.add(idx, Boolean.valueOf(checkedItem2 != null && Boolean.FALSE.equals(checkedItem2.checkPassed) && checkedItem2.defectReportingSkipped));
        }
        // Shares summaryState with this adapter, so list changes show in the summary once
        // imageAdapter is notified.
        this.imageAdapter = new MultiTypeAdapter(this, this.summaryState);
    }

    // TRUE is a positive check, FALSE a negative one, null not yet checked
    public static ItemCheckResult toItemCheckResult(Boolean checked) {
        ItemCheckResult result;
        if (Objects.equals(checked, Boolean.TRUE)) {
            result = ItemCheckResult.POSITIVE;
        } else if (Objects.equals(checked, Boolean.FALSE)) {
            result = ItemCheckResult.NEGATIVE;
        } else {
            if (checked != null) {
                throw new NoWhenBranchMatchedException();
            }
            result = ItemCheckResult.UNCHECKED;
        }
        return result;
    }

    // one page per item plus the summary page
    @Override
    public int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the summary page; with no items, position 0 is the only page and it
        // is the summary.
        return position == this.items.size() ? PerformCheckItemType.SUMMARY.ordinal()
                : PerformCheckItemType.ITEM_TO_CHECK.ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Without an item animator, notifyItemChanged redraws a page with no change animation.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CheckItemViewHolder holder = (CheckItemViewHolder) viewHolder;
        // Page labels count the summary page; for example, the second of three items gets 2 and 4
        // as arguments.
        Object[] objArr = {Integer.valueOf(position + 1), Integer.valueOf(getItemCount())};
        String string = ResourceStrings.getString(objArr, 2, DriverApplication.instance, R.string.checklist_page_count, "getString(...)");
        holder.pageCount.setText(string);
        TextView itemDescription = holder.itemDescription;
        // Holders are reused, so the description is cleared and hidden first; otherwise a page
        // without one could show a previous page's text.
        itemDescription.setText("");
        ViewUtils.setVisible(itemDescription, false);
        if (holder.getItemViewType() == PerformCheckItemType.ITEM_TO_CHECK.ordinal()) {
            ItemCheckViewHolder itemCheckHolder = (ItemCheckViewHolder) holder;
            ChecklistItem item = this.items.get(position);
            itemCheckHolder.itemName.setText(item.getName());
            String description = item.getDescription();
            if ((description != null && !StringsKt.isBlank(description))) {
                itemCheckHolder.itemDescription.setText(description);
                ViewUtils.setVisible(itemCheckHolder.itemDescription, true);
            } else {
                ViewUtils.setVisible(itemCheckHolder.itemDescription, false);
            }
            // Both buttons are restored from summaryState, so a reused page shows this item's
            // answer; UNCHECKED selects neither.
            itemCheckHolder.negativeImage.setSelected(this.summaryState.results.get(position) == ItemCheckResult.NEGATIVE);
            itemCheckHolder.positiveImage.setSelected(this.summaryState.results.get(position) == ItemCheckResult.POSITIVE);
            List imageBucketKeys = item.getImageBucketKeys();
            RecyclerView recyclerView = itemCheckHolder.itemImages;
            if (!imageBucketKeys.isEmpty()) {
                ViewUtils.show(recyclerView);
                recyclerView.setAdapter(new PerformCheckImagesAdapter(imageBucketKeys, this.carouselItemImageClickListener));
                // A reused holder's inner RecyclerView keeps its decorations, so the spacing is
                // added only the first time.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpacingItemDecoration(0, 3));
                }
            } else {
                ViewUtils.hide(recyclerView);
            }
            this.imageAdapter.notifyItemChanged(position);
        } else if (holder.getItemViewType() == PerformCheckItemType.SUMMARY.ordinal()) {
            ChecklistSummaryViewHolder summaryHolder = (ChecklistSummaryViewHolder) holder;
            Object[] objArr2 = new Object[0];
            DriverApplication application = DriverApplication.instance;
            String string2 = ResourceStrings.getString(objArr2, objArr2.length, application, R.string.Check_Summary, "getString(...)");
            summaryHolder.itemName.setText(string2);
            // Missing or blank summary text hides the description; setCheckState is what fills it.
            if ((this.summaryState.summaryText != null && !StringsKt.isBlank(this.summaryState.summaryText))) {
                if (this.summaryState.isWarning) {
                    summaryHolder.itemDescription.setTextAppearance(R.style.High_Detail02_Negative);
                } else {
                    summaryHolder.itemDescription.setTextAppearance(R.style.High_Details02_Blue_200);
                }
                summaryHolder.itemDescription.setText(this.summaryState.summaryText);
                ViewUtils.setVisible(summaryHolder.itemDescription, true);
            } else {
                ViewUtils.setVisible(summaryHolder.itemDescription, false);
            }
            // The summary page lists the answers through the shared imageAdapter and hides the
            // images list that item pages use.
            summaryHolder.summaryList.setAdapter(this.imageAdapter);
            ViewUtils.hide(summaryHolder.itemImages);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up one by one; i holds the id being sought, so the exception names the
        // first missing view.
        if (viewType == PerformCheckItemType.ITEM_TO_CHECK.ordinal()) {
            View inflateInternal = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_perform_check, parent, false);
            int i = R.id.check_negative_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(inflateInternal, R.id.check_negative_image);
            if (image != null) {
                i = R.id.check_negative_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflateInternal, R.id.check_negative_text);
                if (textView != null) {
                    i = R.id.check_positive_image;
                    ImageView image2 = (ImageView) ViewBindings.findChildViewById(inflateInternal, R.id.check_positive_image);
                    if (image2 != null) {
                        i = R.id.check_positive_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateInternal, R.id.check_positive_text);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflateInternal;
                            DriveTimeProgressBinding layoutBinding = new DriveTimeProgressBinding(constraintLayout, image, textView, image2, textView2, constraintLayout, 8);
                            ItemCheckViewHolder viewHolder = new ItemCheckViewHolder(layoutBinding);
                            viewHolder.positiveImage.setOnClickListener(new CheckButtonClickListener(this, viewHolder, 0));
                            viewHolder.negativeImage.setOnClickListener(new CheckButtonClickListener(this, viewHolder, 1));
                            return viewHolder;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflateInternal.getResources().getResourceName(i)));
        }
        // Any view type other than ITEM_TO_CHECK inflates the summary page.
        View inflateInternal2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_perform_check_summary, parent, false);
        ConstraintLayout root = (ConstraintLayout) inflateInternal2;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflateInternal2, R.id.perform_check_summary_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflateInternal2.getResources().getResourceName(R.id.perform_check_summary_recycler_view)));
        }
        PowerSpinnerBodyBinding summaryBinding = new PowerSpinnerBodyBinding(root, root, recyclerView, 4);
        return new ChecklistSummaryViewHolder(summaryBinding);
    }

    public final void onItemSelected(View imageView, int position, ItemCheckResult result, DriveTimeProgressBinding itemViewBinding) {
        // Tapping a button that is already selected does nothing. An answer can be changed only by
        // tapping the other button and is never cleared this way.
        if (imageView.isSelected()) {
            return;
        }
        imageView.setSelected(!imageView.isSelected());
        View otherImageView;
        // A POSITIVE tap deselects the binding's firstView and a NEGATIVE tap its firstContent, so
        // only one button stays selected.
        switch (result) {
            case POSITIVE:
                otherImageView = (ImageView) itemViewBinding.firstView;
                break;
            case NEGATIVE:
                otherImageView = (ImageView) itemViewBinding.firstContent;
                break;
            case UNCHECKED:
                otherImageView = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (otherImageView != null) {
            otherImageView.setSelected(false);
        }
        if (!imageView.isSelected()) {
            result = ItemCheckResult.UNCHECKED;
        }
        ChecklistItem item = this.items.get(position);
        this.summaryState.items.set(position, item);
        this.summaryState.results.set(position, result);
        // Any new answer clears the item's incomplete flag.
        this.summaryState.incomplete.set(position, Boolean.FALSE);
        this.imageAdapter.notifyItemChanged(position);
        // checkListener must be a PerformCheckFragment; any other CheckItemListener makes this
        // cast throw ClassCastException.
        PerformCheckFragment fragment = (PerformCheckFragment) this.checkListener;
        if (result == ItemCheckResult.NEGATIVE) {
            // a negative check asks whether a defect report should be created
            ArrayList buttons = new ArrayList<>();
            String title = ResourceStrings.getString(R.string.Check_CreateBrideVex);
            Context context = fragment.requireContext();
            DialogButtonBuilder noButton = new DialogButtonBuilder(context);
            noButton.text = ResourceStrings.getString(R.string.Check_No);
            noButton.onClick = fragment.new OnCheckSelectedAction(position, result);
            buttons.add(noButton.build());
            Context context1 = fragment.requireContext();
            DialogButtonBuilder yesButton = new DialogButtonBuilder(context1);
            yesButton.setType(DialogButtonType.POSITIVE);
            yesButton.text = ResourceStrings.getString(R.string.Check_Yes);
            yesButton.onClick = fragment.new OnBrideVexAction(position);
            buttons.add(yesButton.build());
            MessageDialog dialog = new MessageDialog();
            dialog.setTitle(title);
            dialog.setMessage("");
            // The dialog can't be dismissed, so a button must be picked. No runs
            // OnCheckSelectedAction with the negative result, and Yes runs OnBrideVexAction for
            // the position.
            dialog.setDismissible(false);
            dialog.getButtons().addAll(buttons);
            dialog.setDialogTag("DriverAppDialog");
            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            dialog.show(fragmentManager, dialog.getDialogTag());
        } else {
            // Positive answers are passed on at once, with no dialog.
            fragment.new OnCheckSelectedAction(position, result).invoke();
        }
    }

    /**
     * The summary text is built when none exists yet and rebuilt when the state changes. IDLE and STARTED show a warning
     * that items are left; any other state shows the item count.
     */
    public final void setCheckState(CheckState checkState) {
        if (checkState != this.checkState || this.summaryState.summaryText == null) {
            ChecklistSummaryData performCheckSummaryState = this.summaryState;
            if (checkState == CheckState.IDLE || checkState == CheckState.STARTED) {
                performCheckSummaryState.isWarning = true;
                performCheckSummaryState.summaryText = ResourceStrings.getString(R.string.Check_ItemsLeft) + ". " + ResourceStrings.getString(R.string.Check_ClickToComplete);
            } else {
                performCheckSummaryState.isWarning = false;
                // The count leaves out the summary page: five items give getItemCount 6 and the
                // number 5.
                Object[] objArr = {Integer.valueOf(getItemCount() - 1)};
                String string = ResourceStrings.getString(objArr, 1, DriverApplication.instance, R.string.Check_NumberOfItems, "getString(...)");
                performCheckSummaryState.summaryText = string;
            }
            // Only the summary page, at the last position, is redrawn.
            notifyItemChanged(getItemCount() - 1);
            // Stored only after the text is built, so a repeat call with the same state keeps the
            // existing text.
            this.checkState = checkState;
        }
    }
}
