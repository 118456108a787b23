/*
 * Controls the find map's detail sheets in one of two layouts, fixed by sheetType at construction.
 * Type 0 wraps a TimerScheduleBinding built from the workshop details view, type 1 a
 * TabPagerBinding built from the charge point details view; each main constructor assigns its
 * fields and then calls setUp. Every hook switches on sheetType and casts binding to the matching
 * class: both types cap the sheet at 90% of the screen height, register a SheetStateCallback and
 * wire the close icon to a ScreenClickListener, while only type 0 turns off fit-to-contents and
 * sets a half-expanded ratio. The two static helpers fill or hide a list item card depending on
 * its text.
 */
package app.findmap.sheet;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ListItemViewBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TimerScheduleBinding;
import com.garvivik.driverapp.android.databinding.ChargePointDetailsBinding;
import com.garvivik.driverapp.android.databinding.WorkshopDetailsBinding;

import androidx.viewbinding.ViewBinding;

import callback.SheetStateCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapViewModel;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import host.FindMapSheetHost;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.ScreenClickListener;

import strings.StringCodec;

// Custom bottom sheet for the Find Map screen
// Has different sizing, and is managed by a ViewModel
public final class FindMapBottomSheet extends BottomSheetController {
    // Selects which of the two sheet layouts this instance drives
    public final int sheetType;
    /**
     * Its runtime class must match sheetType, TimerScheduleBinding for 0 and TabPagerBinding for
     * 1, or the casts in the hooks throw ClassCastException.
     */
    public final ViewBinding binding;

    public final FindMapSheetHost fragment;
    public final FindMapViewModel viewModel;
    /**
     * Passed to setState by hide: 4 (STATE_COLLAPSED) for type 0, 3 (STATE_EXPANDED) for type 1.
     */
    public final int stateBeforeHiding;

    /**
     * sheetType, binding and stateBeforeHiding are assigned before setUp because setUp calls the hooks
     * that switch on them.
     */
    public FindMapBottomSheet(TimerScheduleBinding binding, FindMapFragment fragment, FindMapViewModel viewModel) {
        this.sheetType = 0;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.binding = binding;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.stateBeforeHiding = 4;
        setUp();
    }

    /**
     * The workshop details sheet as the find map lays it out (layout workshop_details): its root
     * and close icon, bound as TimerScheduleBinding's variant 3.
     */
    public FindMapBottomSheet(WorkshopDetailsBinding workshop, FindMapFragment fragment, FindMapViewModel viewModel) {
        // The workshop close icon becomes the binding's imageView, which bindListeners and
        // bindViews use for the close click and margin.
        this(new TimerScheduleBinding(workshop.getRoot(), workshop.imageClose), fragment, viewModel);
    }

    /**
     * The charge point details sheet as the find map lays it out (layout charge_point_details):
     * its LinearLayout root and close icon, bound as TabPagerBinding's kind 1 (the fields the
     * sheet does not read stay null).
     */
    public FindMapBottomSheet(ChargePointDetailsBinding chargePoint, FindMapFragment fragment, FindMapViewModel viewModel) {
        this(new TabPagerBinding(chargePoint.getRoot(), chargePoint.address, chargePoint.bottomSheetNestedScroll, null,
                chargePoint.distanceToMarker, (ListItemViewBinding) null, null, chargePoint.imageClose, null, null,
                (ListItemViewBinding) null), fragment, viewModel);
    }

    /**
     * Blank text, as StringCodec.isBlank judges it, hides the whole card and leaves its icon and
     * texts as they were; otherwise the card is shown with the icon in secondView, the string
     * resource in thirdView and the text in firstView.
     */
    public static void bindStatusCard(ListItemViewBinding itemView, int icon, int textRes, String text) {
        if (StringCodec.isBlank(text)) {
            ConstraintLayout root = itemView.getConstraintRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideView(root);
            return;
        }
        // Set visible explicitly so that a card hidden by an earlier blank text shows again when
        // it is reused with real text.
        itemView.getConstraintRoot().setVisibility(View.VISIBLE);

        ((ImageView) itemView.secondView).setImageResource(icon);
        ((TextView) itemView.thirdView).setText(textRes);
        ((TextView) itemView.firstView).setText(text);
    }

    /**
     * Takes the same steps as bindStatusCard.
     */
    public static void bindMessageCard(ListItemViewBinding itemView, int icon, int textRes, String text) {
        if (StringCodec.isBlank(text)) {
            ConstraintLayout root = itemView.getConstraintRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideView(root);
            return;
        }
        itemView.getConstraintRoot().setVisibility(View.VISIBLE);

        ((ImageView) itemView.secondView).setImageResource(icon);
        ((TextView) itemView.thirdView).setText(textRes);
        ((TextView) itemView.firstView).setText(text);
    }

    @Override
    public final int getStateBeforeHiding() {
        return stateBeforeHiding;
    }

    /**
     * Valid only for type 0, since it casts binding to TimerScheduleBinding; type 1 reads its
     * metrics from contentLayout inside configureBehavior.
     */
    public final DisplayMetrics getScreenMetrics() {
        return ((LinearLayout) ((TimerScheduleBinding) binding).overlayView).getResources().getDisplayMetrics();
    }

    @Override
    public final ViewBinding getBinding() {
        // Only 0 and 1 are ever assigned, so default means type 1.
        switch (sheetType) {
            case 0:
                return (TimerScheduleBinding) this.binding;
            default:
                return (TabPagerBinding) this.binding;
        }
    }

    @Override
    public final void configureBehavior() {
        switch (sheetType) {
            case 0: {
                BottomSheetBehavior bottomSheetBehavior2 = getBottomSheetBehavior();
                bottomSheetBehavior2.setFitToContents(false);
                // The max height is 90% of the screen height, truncated: a 2400 px screen gives
                // 2160 px.
                bottomSheetBehavior2.setMaxHeight((int) (this.getScreenMetrics().heightPixels * 0.9f));
                // With fit-to-contents off, the half-expanded state sits at half the parent's
                // height.
                bottomSheetBehavior2.setHalfExpandedRatio(0.5f);
                // Stored in the field before registering, because getBottomSheetCallback throws
                // while the field is null; type 0 uses callback mode 3, type 1 mode 7.
                this.bottomSheetCallback = new SheetStateCallback(this, 3);
                bottomSheetBehavior2.addBottomSheetCallback(getBottomSheetCallback());
                return;
            }
            default: {
                BottomSheetBehavior bottomSheetBehavior2 = getBottomSheetBehavior();
                bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_HIDDEN);
                bottomSheetBehavior2.setFitToContents(true);
                // Type 1 gets the same 90% cap, computed from contentLayout's metrics because
                // getScreenMetrics only serves type 0.
                DisplayMetrics displayMetrics = ((TabPagerBinding) binding).contentLayout.getResources().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                bottomSheetBehavior2.setMaxHeight((int) (displayMetrics.heightPixels * 0.9f));

                this.bottomSheetCallback = new SheetStateCallback(this, 7);
                bottomSheetBehavior2.addBottomSheetCallback(getBottomSheetCallback());
                return;
            }
        }
    }

    @Override
    public final void bindListeners() {
        switch (sheetType) {
            case 0: {
                TimerScheduleBinding binding = (TimerScheduleBinding) this.binding;
                ImageView imageView = binding.imageView;

                // The close icon click goes to ScreenClickListener with this sheet, mode 16 for
                // type 0 and 19 for type 1.
                ScreenClickListener onClick = new ScreenClickListener(this, 16);
                imageView.setOnClickListener(onClick);
                return;
            }
            default: {
                TabPagerBinding binding = (TabPagerBinding) this.binding;

                ImageView imageView = (ImageView) binding.dividerView;

                ScreenClickListener onClick = new ScreenClickListener(this, 19);
                imageView.setOnClickListener(onClick);
                return;
            }
        }
    }

    @Override
    public final void bindViews() {
        switch (sheetType) {
            case 0: {
                TimerScheduleBinding binding = (TimerScheduleBinding) this.binding;
                ImageView imageView = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageClose");

                // Both layouts apply the same activity margin to their close icon.
                ViewUtils.applyActivityMargin(imageView);
                return;
            }
            default: {
                TabPagerBinding binding = (TabPagerBinding) this.binding;

                ImageView imageView = (ImageView) binding.dividerView;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageClose");

                ViewUtils.applyActivityMargin(imageView);
                return;
            }
        }
    }

    /**
     * Second sheet layout. It differs from the first only in binding class and a state before hiding of 3
     * instead of 4.
     */
    public FindMapBottomSheet(TabPagerBinding binding, FindMapFragment fragment, FindMapViewModel viewModel) {
        this.sheetType = 1;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.binding = binding;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.stateBeforeHiding = 3;
        setUp();
    }
}
