/*
 * Shows a list of countries in which at most one row is highlighted as selected. The adapter
 * builds each row from a FilterBinding and sends row clicks to a DispatchingClickListener built
 * from the adapter and the holder. The selected state lives in two places that setSelectedPosition
 * keeps in step: the isSelected flag on each CountryModel and the adapter's selectedPosition
 * index. onBindViewHolder reads only the model flag, so a row's highlight follows isSelected, not
 * the index.
 */
package app.country;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FilterBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;

import app.country2.CountryModel;

import androidx.viewbinding.ViewBindings;

import app.findmap.sheet.DispatchingClickListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;


public final class CountryAdapter extends ListAdapter<CountryModel, CountryViewHolder> {
    public final CountryClickListener listener;
    /**
     * Index of the highlighted row, or -1 when no row is selected; it starts at -1 and only
     * setSelectedPosition changes it afterwards.
     */
    public int selectedPosition = -1;

    public CountryAdapter(CountryClickListener countryClickListener) {
        // List diffs use the shared CountryDiffCallback, which compares whole models by equality.
        super(CountryDiffCallback.CALLBACK);
        Intrinsics.checkNotNullParameter(countryClickListener, "countryClickListener");
        this.listener = countryClickListener;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(CountryViewHolder bindingViewHolder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) bindingViewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CountryModel countryModel = (CountryModel) item;
        FilterBinding filterBinding = countryViewHolder.binding;
        filterBinding.filterText.setText(countryModel.countryUiModel.getCountryName());
        // INVISIBLE rather than GONE keeps the icon's space, so row text lines up whether or not
        // the row is selected.
        filterBinding.clearIcon.setVisibility(countryModel.isSelected ? View.VISIBLE : View.INVISIBLE);
        // Both branches set the background and the text style on every bind, because recycled
        // holders keep the styling of the row they showed last.
        if (countryModel.isSelected) {
            View rootLayout = countryViewHolder.binding.rootLayout;
            DriverApplication application = DriverApplication.instance;
            DriverApplication appContext = DriverApplication.instance;
                rootLayout.setBackground(ContextCompat.getDrawable(appContext, R.drawable.corner_grey_846_background));
            filterBinding.filterText.setTextAppearance(R.style.Default_HeadLine07);
            return;
        }
        View rootLayout = countryViewHolder.binding.rootLayout;
        DriverApplication application = DriverApplication.instance;
        DriverApplication appContext = DriverApplication.instance;
        rootLayout.setBackground(ContextCompat.getDrawable(appContext, R.drawable.corner_grey_900_background));
        filterBinding.filterText.setTextAppearance(R.style.Default_Detail02);
    }

    @Override
    public final CountryViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_select_country, recyclerView, false);
        // missingId records which lookup is running, so a failure in either child lookup reports
        // the ID that was not found.
        int missingId = R.id.country_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
        if (textView != null) {
            missingId = R.id.selected_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (imageView != null) {
                FilterBinding filterBinding = new FilterBinding((LinearLayout) inflate, textView, imageView);
                CountryViewHolder countryViewHolder = new CountryViewHolder(filterBinding);
                // The listener gets the adapter and this holder, so on a click it can resolve the
                // holder's current position rather than one captured at creation.
                countryViewHolder.binding.rootLayout.setOnClickListener(new DispatchingClickListener(this, 3, countryViewHolder));
                return countryViewHolder;
            }
        }
        // Reached when either child view is missing; for example, if selected_icon is absent,
        // missingId is still R.id.selected_icon and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Moves the highlight: it clears the old model's flag, sets the new one, then redraws
     * everything. For example, in a list of three rows, going from 0 to 2 sets item 0 to false and
     * item 2 to true. Passing the current position does nothing, and -1 clears the selection
     * without marking any row.
     */
    public final void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            // The upper-bound check skips a stale index after the list has shrunk; only -1 is
            // treated as "no selection".
            if (selectedPosition != -1 && selectedPosition < getItemCount()) {
                ((CountryModel) getItem(selectedPosition)).isSelected = false;
            }
            if (position != -1 && position < getItemCount()) {
                ((CountryModel) getItem(position)).isSelected = true;
            }
            // The model flags change in place, so the diff cannot see the change; a full refresh
            // is what makes the rows rebind.
            notifyDataSetChanged();
            selectedPosition = position;
        }
    }
}
