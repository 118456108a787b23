/*
 * Drives the find-map search bottom sheet. The constructor stores the view binding, builds the
 * result adapter and a debouncing text watcher, and then calls the inherited setUp(). bindViews
 * attaches the adapter, spacing and layout manager to the results list. configureBehavior makes
 * the sheet non-hideable and collapsed at a peek height derived from the root view. bindListeners
 * wires the search field's text and focus events and the cancel button, and getSearchText returns
 * the current query.
 */
package app.findmap.sheet;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.DispatchingAction;
import callback.SheetStateCallback;
import app.calderio.MultiTypeAdapter;
import app.findmap.listener.FindMapListener;
import com.garvivik.driverapp.android.databinding.MapSearchBinding;
import app.propertybinding.SpacingItemDecoration;
import app.clicks.ScreenClickListener;
import app.ui.binding.ProfileBinding;
import app.util3.DebouncingTextWatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

public final class FindMapSearchSheet extends BottomSheetController {
    public final ProfileBinding binding;
    /**
     * Fixed at 4, which is BottomSheetBehavior.STATE_COLLAPSED, the same state configureBehavior
     * starts the sheet in.
     */
    public final int stateBeforeHiding;
    public final FindMapListener fragment;
    public final DebouncingTextWatcher searchDebouncer;
    public final MultiTypeAdapter adapter;

    public FindMapSearchSheet(ProfileBinding binding, FindMapFragment fragment) {
        this.binding = binding;
        this.stateBeforeHiding = 4;
        this.fragment = fragment;
        this.adapter = new MultiTypeAdapter(fragment);
        // Text changes pass through this watcher with a 500L delay before DispatchingAction type 0
        // runs with this sheet.
        DebouncingTextWatcher debouncingTextWatcher = new DebouncingTextWatcher(new DispatchingAction(this, 0), 500L);
        this.searchDebouncer = debouncingTextWatcher;
        // Called last so that every field above is already assigned when the inherited setup runs.
        setUp();
    }

    /**
     * The sheet as the find map lays it out (layout map_search), bound as ProfileBinding's map
     * search variant.
     */
    public FindMapSearchSheet(MapSearchBinding search, FindMapFragment fragment) {
        // The view order must match ProfileBinding's constructor parameters; a wrong order puts
        // views in the wrong fields and fails at the casts in bindViews and bindListeners.
        this(new ProfileBinding(search.getRoot(), search.cancelButton, search.searchHeader, search.searchDivider,
                search.emptyStateContainer, search.emptyStateIcon, search.noResultsText, search.searchTitle,
                search.searchInput, search.searchProgressBar, search.rvSearchResult), fragment);
    }

    @Override // app.findmap.sheet.BottomSheetController
    public final int getStateBeforeHiding() {
        return this.stateBeforeHiding;
    }

    @Override // app.findmap.sheet.BottomSheetController
    public final void bindViews() {
        ProfileBinding profileBinding = this.binding;
        TextView textView = profileBinding.cancelButton;
        ViewUtils.hideView(textView);
        RecyclerView recyclerView = (RecyclerView) profileBinding.editText;
        recyclerView.setAdapter(this.adapter);
        // The guard stops a repeated bindViews from stacking another spacing decoration and
        // doubling the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(DriverApplication.instance.getResources().getDimensionPixelSize(R.dimen.map_search_item_margins), 2));
        }
        profileBinding.getRoot().getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(profileBinding.getRoot().getContext()));
    }

    @Override // app.findmap.sheet.BottomSheetController
    public final void configureBehavior() {
        BottomSheetBehavior bottomSheetBehavior = getBottomSheetBehavior();
        // With fitToContents off and hiding disabled, the sheet cannot be swiped away and rests
        // collapsed at the peek height set below.
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setHideable(false);
        // Peek height is the root height plus the big margin, e.g. 240 px + 32 px = 272 px.
        bottomSheetBehavior.setPeekHeight(this.binding.root.getHeight() + DriverApplication.instance.getResources().getDimensionPixelSize(R.dimen.common_activity_margin_big));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Stored in the base-class field first, because the getter on the next line is what gets
        // registered.
        bottomSheetCallback = new SheetStateCallback(this, 5);
        bottomSheetBehavior.addBottomSheetCallback(getBottomSheetCallback());
    }

    @Override // app.findmap.sheet.BottomSheetController
    public final void bindListeners() {
        ProfileBinding profileBinding = this.binding;
        // getEditText can return null when the layout holds no EditText, so each use is guarded.
        TextView editText = ((TextInputLayout) profileBinding.formView).getEditText();
        if (editText != null) {
            editText.addTextChangedListener(this.searchDebouncer);
        }
        View editText2 = ((TextInputLayout) profileBinding.formView).getEditText();
        if (editText2 != null) {
            editText2.setOnFocusChangeListener(new DispatchingFocusChangeListener(profileBinding, this, 0));
        }
        profileBinding.cancelButton.setOnClickListener(new ScreenClickListener(profileBinding, 17));
    }

    public final String getSearchText() {
        Editable text;
        EditText editText = ((TextInputLayout) this.binding.formView).getEditText();
        // Returns an empty string, never null, when there is no EditText or no text.
        return (editText == null || (text = editText.getText()) == null) ? "" : text.toString();
    }

    @Override // app.findmap.sheet.BottomSheetController
    public final ProfileBinding getBinding() {
        return this.binding;
    }
}
