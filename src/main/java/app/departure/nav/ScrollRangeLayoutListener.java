/*
 * Reacts to each layout change of a list by checking whether its content is taller than the list
 * view, then adjusts the screen to match. On the departure screen it either reveals the binding's
 * info views on a later main-loop turn or appends one limited-scope info item to the adapter's
 * list. On the other screen it toggles a content panel and an info label at the head of the view
 * model's messages. Flags on the fragment or view model record what has been done, so repeated
 * layout passes do not repeat the change.
 */
package app.departure.nav;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseToolbarFragment;

import app.ui.binding.CircularProgressBinding;
import app.ui.binding.BrideVexBinding;
import com.garvivik.driverapp.android.databinding.FragmentDaldaRenBinding;

import com.garvivik.driverapp.android.mobile.ui.departurescheduling.DepartureSchedulingFragment;
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenFragment;
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenViewModel;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import java.util.Collection;
import java.util.List;

import app.daldaren.items.InfoLabelItem;

import androidx.viewbinding.ViewBinding;

import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum;


/**
 * Shared layout-change listener, and kind selects the pairing. 0 expects a CircularProgressBinding
 * with a DepartureSchedulingFragment. Any other value expects a FragmentDaldaRenBinding with a
 * DaldaRenFragment. A mismatched pairing fails with ClassCastException.
 */
public final class ScrollRangeLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Read on every layout change to choose the branch, following the pairing in the class
     * comment.
     */
    public final int kind;
    public final ViewBinding binding;
    public final BaseToolbarFragment owner;

    public ScrollRangeLayoutListener(ViewBinding toolbarBinding, BaseToolbarFragment baseToolbarFragment, int i) {
        this.kind = i;
        this.binding = toolbarBinding;
        this.owner = baseToolbarFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.kind;
        BaseToolbarFragment baseToolbarFragment = this.owner;
        ViewBinding toolbarBinding = this.binding;
        switch (i9) {
            case 0:
                CircularProgressBinding circularProgressBinding = (CircularProgressBinding) toolbarBinding;
                DepartureSchedulingFragment departureSchedulingFragment = (DepartureSchedulingFragment) baseToolbarFragment;
                RecyclerView recyclerView = circularProgressBinding.itemsRecycler;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Skips the work when an attached adapter holds no items; with no adapter at all,
                // the check still runs.
                if (adapter == null || adapter.getItemCount() != 0) {
                    // The list counts as scrollable when its total content height exceeds its
                    // visible height. Example: a range of 1800 px in a 1200 px tall list gives
                    // true; a range of 900 px gives false.
                    boolean z = recyclerView.computeVerticalScrollRange() > recyclerView.getHeight();
                    // Acts only under the upcoming filter, and only when upcomingSelected is
                    // exactly false. A null or true value, compared null-safely by
                    // Intrinsics.areEqual, skips both actions.
                    if (departureSchedulingFragment.getViewModel().filterType == ScheduledDepartureFilterTypeEnum.UPCOMING && Intrinsics.areEqual(departureSchedulingFragment.upcomingSelected, Boolean.valueOf(false))) {
                        // A list that fits on screen shows the info views; a scrolling one gets the extra item appended once.
                        if (!z) {
                            CircularProgressBinding fragmentBinding = departureSchedulingFragment.getBinding();
                            // Posting to the main looper runs DeferredUiAction kind 0 after the
                            // current layout pass instead of changing visibility inside it.
                            new Handler(Looper.getMainLooper()).post(new DeferredUiAction(fragmentBinding, 0));
                        } else if (!departureSchedulingFragment.pendingReload) {
                            // Set before submitting, so while it stays set, the layout change
                            // caused by the new list does not append a second item.
                            departureSchedulingFragment.pendingReload = true;
                            DepartureSchedulingAdapter departureAdapter = departureSchedulingFragment.getAdapter();
                            List list = departureSchedulingFragment.getAdapter().getCurrentList();
                            // CollectionsKt.plus builds a new list with the item at the end.
                            // Submitting a new list instance lets the list adapter diff old
                            // against new.
                            departureAdapter.submitList(CollectionsKt.plus((Collection) list, new LimitedScopeInfoUiModel()));
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                FragmentDaldaRenBinding brideVexBinding = (FragmentDaldaRenBinding) toolbarBinding;
                DaldaRenFragment daldaRenFragment = (DaldaRenFragment) baseToolbarFragment;
                RecyclerView recyclerView2 = brideVexBinding.daldaRenList;
                RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                if (adapter2 == null || adapter2.getItemCount() != 0) {
                    // Stored on the fragment and tested with the view model's loaded flag to
                    // decide which, if either, transition applies.
                    daldaRenFragment.scrollable = recyclerView2.computeVerticalScrollRange() > recyclerView2.getHeight();
                    // The list has become scrollable while no label is shown: hide the content
                    // panel and put the info label first.
                    if (daldaRenFragment.scrollable && !daldaRenFragment.getViewModel().loaded) {
                        ConstraintLayout root = daldaRenFragment.getBinding().contentBinding.getRoot();
                        ViewUtils.hideView(root);
                        DaldaRenViewModel viewModel = daldaRenFragment.getViewModel();
                        // Set before the list is edited, so the layout pass triggered by the new
                        // list falls through both branches.
                        viewModel.loaded = true;
                        MutableLiveData messages = viewModel.messages;
                        List list2 = (List) messages.getValue();
                        if (list2 != null) {
                            // The list is edited in place. A null value skips the insert but is
                            // still passed to setValue.
                            list2.add(0, InfoLabelItem.INSTANCE);
                        }
                        // setValue dispatches to active observers even when it is given the same
                        // list object, which is how they learn of the in-place edit.
                        messages.setValue(list2);
                    } else if (!daldaRenFragment.scrollable && daldaRenFragment.getViewModel().loaded) {
                        ConstraintLayout root2 = daldaRenFragment.getBinding().contentBinding.getRoot();
                        ViewUtils.showView(root2);
                        DaldaRenViewModel viewModel2 = daldaRenFragment.getViewModel();
                        viewModel2.loaded = false;
                        MutableLiveData messages2 = viewModel2.messages;
                        List list3 = (List) messages2.getValue();
                        // Only a head item that is an InfoLabelItem is removed, so other messages
                        // stay; a null list skips the removal.
                        if ((list3 != null ? list3.get(0) : null) instanceof InfoLabelItem) {
                            list3.remove(0);
                        }
                        messages2.setValue(list3);
                    }
                }
                return;
        }
    }
}
