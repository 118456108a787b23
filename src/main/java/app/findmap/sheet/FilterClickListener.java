/*
 * Handles clicks on the filters sheet's buttons, with mode choosing the action. Mode 0 applies the
 * view model's draftFilters: only when they differ from currentFilters does it store a deep copy
 * as currentFilters, signal the change and run UpdateMapMarkersFiltersUseCase with it. Mode 1
 * builds a styled explanation of three access tiers and shows it in a MessageDialog through the
 * host fragment's activity. Any other mode hides the sheet.
 */
package app.findmap.sheet;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.CallbackView;
import app.dialog.MessageDialog;
import app.util3.ResourceStrings;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import map.markers.MapMarkersFilters;

import shared.library.map.usecase.UpdateMapMarkersFiltersUseCase;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Assigned in MapFiltersBottomSheet.bindListeners: 0 for the reset text, 1 for the charging
     * stations info button, 2 for the done text.
     */
    public final int mode;
    public final MapFiltersBottomSheet owner;

    public FilterClickListener(MapFiltersBottomSheet owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;

        MapFiltersBottomSheet owner = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FindMapViewModel viewModel = owner.viewModel;
                MapMarkersFilters draftFilters = viewModel.draftFilters;
                MapMarkersFilters currentFilters = viewModel.currentFilters;

                // Intrinsics.areEqual is a null-safe equals; when both filter sets are equal the
                // click does nothing, so no event fires and the use case is not run.
                if (!Intrinsics.areEqual(currentFilters, draftFilters)) {
                    // currentFilters takes draftFilters.deepCopy() rather than the draft instance, and
                    // it is set before the use case reads it.
                    viewModel.currentFilters = draftFilters.deepCopy();
                    viewModel.updateFiltersChanged();
                    // The event is set with a null value, so its observers receive the signal
                    // alone.
                    viewModel.filtersAppliedEvent.setValue(null);
                    new UpdateMapMarkersFiltersUseCase().execute(viewModel.currentFilters);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Three bold tier headings, each followed by its description; tier 2 adds five
                // limitation lines prefixed with tab, bullet, tab, and blank lines separate the
                // tiers.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the bold span covers only the
                // heading text appended in this call.
                stringBuilder.append(ResourceStrings.getString2(R.string.Map_ScaniaAccess_Tier1), new StyleSpan(Typeface.BOLD), 17)
                        .append("\n")
                        .append(ResourceStrings.getString2(R.string.Map_ScaniaAccess_Tier1Desc))
                        .append("\n")
                        .append("\n");

                stringBuilder.append(ResourceStrings.getString2(R.string.Map_ScaniaAccess_Tier2), new StyleSpan(Typeface.BOLD), 17)
                        .append("\n")
                        .append(ResourceStrings.getString2(R.string.Map_ScaniaAccess_Tier2Desc))
                        .append("\n")
                        .append("\n")
                        .append("\t•\t")
                        .append(ResourceStrings.getString2(R.string.Map_ScaniaAccessTier2Lim1))
                        .append("\n")
                        .append("\t•\t")
                        .append(ResourceStrings.getString2(R.string.Map_ScaniaAccessTier2Lim2))
                        .append("\n")
                        .append("\t•\t")
                        .append(ResourceStrings.getString2(R.string.Map_ScaniaAccessTier2Lim3))
                        .append("\n")
                        .append("\t•\t")
                        .append(ResourceStrings.getString2(R.string.Map_ScaniaAccessTier2Lim4))
                        .append("\n")
                        .append("\t•\t")
                        .append(ResourceStrings.getString2(R.string.Map_ScaniaAccessTier2Lim5))
                        .append("\n")
                        .append("\n");

                // The tier 3 description and payment text are joined by one newline, with nothing
                // after them since they close the message.
                stringBuilder.append(ResourceStrings.getString2(R.string.Map_ScaniaAccess_Tier3), new StyleSpan(Typeface.BOLD), 17)
                        .append("\n")
                        .append(ResourceStrings.getString2(R.string.Map_ScaniaAccessTier3Desc) + "\n" + ResourceStrings.getString2(R.string.Map_ScaniaAccess_Tier3Payment));

                // The host must be a FindMapFragment, and requireContext and requireActivity throw
                // IllegalStateException if it is not attached when the button is clicked.
                FindMapFragment fragment = (FindMapFragment) owner.fragment;
                ArrayList list = new ArrayList<>();

                String title = ResourceStrings.getString2(R.string.Map_ChargingStations);
                Context context1 = fragment.requireContext();

                // The dialog's only button is a positive OK.
                DialogButtonBuilder buttonBuilder = new DialogButtonBuilder(context1);
                buttonBuilder.type(DialogButtonType.POSITIVE);
                buttonBuilder.text = ResourceStrings.getString2(R.string.General_Ok);
                list.add(buttonBuilder.build());

                MessageDialog dialog = new MessageDialog();
                dialog.setTitle(title);
                dialog.setMessage(stringBuilder);
                dialog.setDismissible(false);
                dialog.getButtons().addAll(list);
                // The tag is set first and then read back as the tag for show.
                dialog.setDialogTag("DriverAppDialog");
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                dialog.show(fragmentManager, dialog.getDialogTag());
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Mode 2 (the done text) and any other value hide the sheet, passing through its
                // state before hiding first.
                owner.hide();
                break;
        }
    }
}
