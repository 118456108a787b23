/*
 * Builds one of four toolbar layouts (filter, info, departure-scheduling details or eco driver),
 * chosen by the constructor that runs and, for the generic constructor, by its int argument. Each
 * constructor inflates a layout with no parent, looks up the child views by ID, and throws a
 * NullPointerException naming the first missing ID. It then stores the views in a binding in
 * underline and hands the root Toolbar to ToolbarBase.initToolbar. mode records which binding
 * class underline holds, and getToolbar and showProgress cast underline on that basis.
 */
package toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.arraymap.ToolbarBase;
import binding.ChipToolbarBinding;
import app.ui.binding.FilterToolbarBinding;
import app.ui.binding.ItemViewBinding;

import com.google.android.material.chip.Chip;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureDetailsToolbarUiModelWrapper;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

public final class ScheduleToolbar extends ToolbarBase {
    // 0: departure details, 1: eco driver, 3: info, any other value: filter
    public final int mode;
    /**
     * Holds the binding from whichever constructor ran: FilterToolbarBinding for the generic
     * constructor, ItemViewBinding for departure details, or ChipToolbarBinding for eco driver.
     */
    public final ViewBinding underline;

    /**
     * In the generic filter/info constructor, i becomes mode and selects the layout: 3 gives info
     * and every other value gives filter. function0 is the single click callback, str is the
     * title, and z goes straight to ToolbarBase.
     */
    public ScheduleToolbar(Context context, LayoutInflater layoutInflater, String str, boolean z, Function0 function0, int i) {
        super(context, z);
        this.mode = i;
        // Every i other than 3 lands here, including 0 and 1. Because getToolbar casts underline
        // by mode, a mode of 0 or 1 would not match the FilterToolbarBinding stored here.
        if (i != 3) {
            View viewInflate = layoutInflater.inflate(R.layout.toolbar_filter, null, false);
            int i2 = R.id.icon_filter_right;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, i2);
            if (imageView != null) {
                int i3 = R.id.toolbar_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i3);
                if (textView != null) {
                    Toolbar root = (Toolbar) viewInflate;
                    FilterToolbarBinding filterToolbarBinding = new FilterToolbarBinding(root, imageView, textView, 0);
                    this.underline = filterToolbarBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // Once the base class has the root, the title goes into the binding's inflater
                    // field, and a ClickDispatcher of type 2 (filter) wrapping function0 is
                    // attached to its binding field.
                    ToolbarBase.initToolbar(this, root);
                    ((FilterToolbarBinding) this.underline).inflater.setText(str);
                    ((FilterToolbarBinding) this.underline).binding.setOnClickListener(new ClickDispatcher(function0, 2));
                    return;
                }
                // The icon is looked up before the title, so a layout missing both reports the
                // icon's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
        }
        // For i == 3, the wiring matches the filter branch but uses toolbar_info and
        // icon_info_right, and ClickDispatcher type 3, which lands in its info branch.
        View viewInflate2 = layoutInflater.inflate(R.layout.toolbar_info, null, false);
        int i4 = R.id.icon_info_right;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate2, i4);
        if (imageView2 != null) {
            int i5 = R.id.toolbar_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate2, i5);
            if (textView2 != null) {
                Toolbar root2 = (Toolbar) viewInflate2;
                FilterToolbarBinding filterToolbarBinding2 = new FilterToolbarBinding(root2, imageView2, textView2, 1);
                this.underline = filterToolbarBinding2;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                ToolbarBase.initToolbar(this, root2);
                ((FilterToolbarBinding) this.underline).inflater.setText(str);
                ((FilterToolbarBinding) this.underline).binding.setOnClickListener(new ClickDispatcher(function0, 3));
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i5)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i4)));
    }

    /**
     * The cast depends on mode: 0 reads ItemViewBinding, 1 reads ChipToolbarBinding, and 2 or any
     * other value reads FilterToolbarBinding. A mode that differs from the stored binding makes
     * the cast fail.
     */
    @Override
    public final Toolbar getToolbar() {
        switch (this.mode) {
            case 0:
                Toolbar root = (Toolbar) ((ItemViewBinding) this.underline).root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            case 1:
                Toolbar root1 = (Toolbar) ((ChipToolbarBinding) this.underline).root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
                return root1;
            case 2:
                FilterToolbarBinding filterBinding = (FilterToolbarBinding) this.underline;
                int variant = filterBinding.variant;
                Toolbar root2 = filterBinding.root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                return root2;
            default:
                FilterToolbarBinding filterBinding2 = (FilterToolbarBinding) this.underline;
                int variant2 = filterBinding2.variant;
                Toolbar root3 = filterBinding2.root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                return root3;
        }
    }

    /**
     * Swaps the custom icon and the progress bar. For example, z true hides the icon and shows the
     * bar, and z false does the reverse. It casts underline to ItemViewBinding, so it works only
     * on mode 0 instances.
     */
    public final void showProgress(boolean z) {
        ItemViewBinding itemViewBinding = (ItemViewBinding) this.underline;
        ImageView imageView = (ImageView) itemViewBinding.content;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "customIcon");
        ViewUtils.setViewVisible(imageView, !z);
        ProgressBar progressBar = (ProgressBar) itemViewBinding.action;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "departureSchedulingDetailsProgressBar");
        ViewUtils.setViewVisible(progressBar, z);
    }

    /**
     * The departure-details constructor sets mode 0 and always passes true to ToolbarBase.
     * function0 serves edit and function02 serves delete; the wrapper decides which of them the
     * single icon fires and whether the icon is enabled.
     */
    public ScheduleToolbar(Context context, LayoutInflater layoutInflater, String str, DepartureDetailsToolbarUiModelWrapper departureDetailsToolbarUiModelWrapper, Function0 function0, Function0 function02) {
        super(context, true);
        this.mode = 0;
        View viewInflate = layoutInflater.inflate(R.layout.toolbar_departure_scheduling_details, null, false);
        int i = R.id.custom_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, i);
        if (imageView != null) {
            // i is reassigned before each lookup so that the single throw at the end reports the
            // ID whose lookup returned null.
            i = R.id.departure_scheduling_details_progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, i);
            if (progressBar != null) {
                i = R.id.toolbar_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                if (textView != null) {
                    Toolbar root = (Toolbar) viewInflate;
                    ItemViewBinding itemViewBinding = new ItemViewBinding(root, imageView, progressBar, textView, 14);
                    this.underline = itemViewBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ToolbarBase.initToolbar(this, root);
                    textView.setText(str);
                    // With editing enabled, the icon becomes an edit button of type 0 whose
                    // enabled state follows isDeleteEnabled. For example, edit true with delete
                    // false gives a disabled edit icon.
                    if (departureDetailsToolbarUiModelWrapper.isEditEnabled()) {
                        imageView.setImageResource(R.drawable.ic_edit);
                        imageView.setOnClickListener(new ClickDispatcher(function0, 0));
                        if (departureDetailsToolbarUiModelWrapper.isDeleteEnabled()) {
                            ViewUtils.enableView(imageView);
                            return;
                        } else {
                            ViewUtils.disableView(imageView);
                            return;
                        }
                    }
                    // Otherwise the icon is a trash button firing function02 via type 1, and
                    // isCancelEnabled decides the final enabled state after the earlier enableView
                    // call.
                    imageView.setImageResource(R.drawable.ic_trash);
                    ViewUtils.enableView(imageView);
                    imageView.setOnClickListener(new ClickDispatcher(function02, 1));
                    if (departureDetailsToolbarUiModelWrapper.isCancelEnabled()) {
                        ViewUtils.enableView(imageView);
                        return;
                    } else {
                        ViewUtils.disableView(imageView);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * The eco-driver constructor sets mode 1 and always passes true to ToolbarBase, while z only
     * controls whether the preview chip is visible.
     */
    public ScheduleToolbar(Context context, LayoutInflater layoutInflater, String str, boolean z) {
        super(context, true);
        this.mode = 1;
        View viewInflate = layoutInflater.inflate(R.layout.toolbar_eco_driver, null, false);
        int i = R.id.preview_chip;
        Chip chip = (Chip) ViewBindings.findChildViewById(viewInflate, i);
        if (chip != null) {
            i = R.id.toolbar_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
            if (textView != null) {
                Toolbar root = (Toolbar) viewInflate;
                ChipToolbarBinding chipToolbarBinding = new ChipToolbarBinding(root, chip, textView, 8);
                this.underline = chipToolbarBinding;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ToolbarBase.initToolbar(this, root);
                ((TextView) ((ChipToolbarBinding) this.underline).binding).setText(str);
                // The title is set through the binding's binding field and the chip is read from
                // its mSystemId field, so both casts depend on ChipToolbarBinding storing those
                // views there.
                Chip chip2 = (Chip) ((ChipToolbarBinding) this.underline).mSystemId;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chip2, "previewChip");
                ViewUtils.setViewVisible(chip2, z);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
