package app.action;

import android.os.Handler;
import android.os.Looper;

import app.findmap.sheet.FindMapSearchSheet;
import app.util3.DebouncedTextListener;

import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapViewModel;

import map.markers.MapMarkersFilters;

/**
 * The find map search field's typing (kind 0): once typing pauses, the search term goes into the
 * map's filters, and the repository answers with the markers whose names match.
 */
public final class DispatchingAction implements DebouncedTextListener {
    public final FindMapSearchSheet sheet;
    public final int kind;

    public DispatchingAction(FindMapSearchSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onDelayedTextChanged(String text) {
        FindMapViewModel viewModel = ((FindMapFragment) sheet.fragment).getViewModel();
        // The debouncer calls from its timer thread; the view model's LiveData is set on the main
        // thread. Mask 7 keeps the grades, the speed and the marker types, and takes the new term.
        new Handler(Looper.getMainLooper()).post(() ->
                viewModel.setCurrentFilters(MapMarkersFilters.copy(viewModel.currentFilters, null, null, null, text, 7)));
    }

    @Override
    public void onTextChangedImmediately(String text) {
    }
}
