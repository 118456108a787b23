/*
 * Writes debounced text from a defect form field into the first defect-details item of the edit
 * view model, then asks the view model to refresh its button state. The kind value picks the
 * target field. Both branches follow the same path: from the adapter to its listener, from the
 * listener cast to the fragment, from the fragment to its view model, and from the view model to
 * its current item list.
 */
package app.dordator;

import com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport.EditDefectAdapter;
import com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport.EditDefectFragment;
import com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport.EditDefectViewModel;

import app.defect.editdata.EditDefectDetailsData;
import kotlin.collections.CollectionsKt;
import app.util3.DebouncedTextListener;

import java.util.ArrayList;
import java.util.List;

public final class DefectTextListener implements DebouncedTextListener {
    // 0 writes the text into the heading of the defect details, any other value into the description
    public final int kind;
    /**
     * Adapter whose editDefectListener must be an EditDefectFragment, or the casts below throw
     * ClassCastException.
     */
    public final EditDefectAdapter owner;

    public DefectTextListener(EditDefectAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDelayedTextChanged(String text) {
        switch (this.kind) {
            case 0: {
                EditDefectFragment editDefectListener = (EditDefectFragment) this.owner.editDefectListener;
                final EditDefectViewModel viewModel = editDefectListener.getViewModel();
                // Current value of the view model's items; when it is null no text is stored, but
                // the button state is still refreshed below.
                List items = (List) viewModel.items.getValue();
                if (items != null) {
                    ArrayList detailsItems = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof EditDefectDetailsData) {
                            detailsItems.add(item);
                        }
                    }
                    // Only the first details item gets the text; with none, firstOrNull yields
                    // null and nothing is written.
                    EditDefectDetailsData detailsData = (EditDefectDetailsData) CollectionsKt.firstOrNull(detailsItems);
                    if (detailsData != null) {
                        // The existing details object is changed in place; no new list is built or
                        // set on the view model.
                        detailsData.heading = text;
                    }
                }
                // Runs after the write so the button state is computed with the new heading.
                viewModel.updateButtonState();
                break;
            }
            // Any kind other than 0, not only 1, lands here and writes the description instead of
            // the heading.
            default: {
                EditDefectFragment editDefectListener = (EditDefectFragment) this.owner.editDefectListener;
                final EditDefectViewModel viewModel = editDefectListener.getViewModel();
                List items = (List) viewModel.items.getValue();
                if (items != null) {
                    ArrayList detailsItems = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof EditDefectDetailsData) {
                            detailsItems.add(item);
                        }
                    }
                    EditDefectDetailsData detailsData = (EditDefectDetailsData) CollectionsKt.firstOrNull(detailsItems);
                    if (detailsData != null) {
                        detailsData.description = text;
                    }
                }
                viewModel.updateButtonState();
                break;
            }
        }
    }

    @Override
    public final void onTextChangedImmediately(String text) {
    }
}
