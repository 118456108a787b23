/*
 * Stores the views of a summary card in one of three layouts, recorded in variant as 0, 1 or 2 by
 * whichever constructor ran. The Object-typed fields hold a nested ViewBinding, a view, or a
 * RecyclerItemBinding or ImageItemBinding depending on variant, so readers must check variant
 * before casting them. getRoot returns rootLayout for every variant, since its switch has only a
 * default branch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {

    public final int variant;

    public final ConstraintLayout rootLayout;

    /**
     * Object so it can hold a ViewBinding in variants 0 and 1 or an ImageView in variant 2.
     */
    public final Object headerSlot;

    public final View dataView;

    public final View labelView;

    public final Object valueView;

    public final Object chartSlot;

    public final Object statusSlot;

    public final Object controlSlot;

    public final View listView;

    /**
     * A ProgressBar in variant 0, an ImageItemBinding in variant 1 and an ImageView in variant 2.
     */
    public final Object progressView;

    /**
     * Variant 0: headerSlot, chartSlot and controlSlot are nested bindings, and
     * statusSlot and valueView are TextViews.
     */
    public SummaryBinding(ConstraintLayout rootView, TextView labelView, TextView valueView, ViewBinding headerSlot, LinearLayout dataView, ViewBinding chartSlot, ViewBinding controlSlot, TextView statusSlot, RecyclerView listView, ProgressBar progressView) {
        this.variant = 0;
        this.rootLayout = rootView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.headerSlot = headerSlot;
        this.dataView = dataView;
        this.chartSlot = chartSlot;
        this.controlSlot = controlSlot;
        this.statusSlot = statusSlot;
        this.listView = listView;
        this.progressView = progressView;
    }

    /**
     * Variant 1: valueView and statusSlot are RecyclerItemBinding instances, labelView is a
     * circular progress indicator and listView a LinearLayout.
     */
    public SummaryBinding(ConstraintLayout rootView, ViewBinding controlSlot, LinearLayout dataView, CircularProgressIndicator labelView, RecyclerItemBinding valueView, RecyclerItemBinding statusSlot, ViewBinding headerSlot, ViewBinding chartSlot, LinearLayout listView, ImageItemBinding progressView) {
        this.variant = 1;
        this.rootLayout = rootView;
        this.controlSlot = controlSlot;
        this.dataView = dataView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.statusSlot = statusSlot;
        this.headerSlot = headerSlot;
        this.chartSlot = chartSlot;
        this.listView = listView;
        this.progressView = progressView;
    }

    /**
     * Variant 2 stores its views under unrelated field names: batteryLevel in labelView, fuelLabel
     * in valueView, fuelLevel in chartSlot, fuelValue in statusSlot and range in controlSlot;
     * progressView comes before listView in this parameter list.
     */
    public SummaryBinding(ConstraintLayout rootView, ImageView headerSlot, ImageView dataView, TextView batteryLevel, TextView fuelLabel, ImageView fuelLevel, TextView fuelValue, TextView range, ImageView progressView, ImageView listView) {
        this.variant = 2;
        this.rootLayout = rootView;
        this.headerSlot = headerSlot;
        this.dataView = dataView;
        this.labelView = batteryLevel;
        this.valueView = fuelLabel;
        this.chartSlot = fuelLevel;
        this.statusSlot = fuelValue;
        this.controlSlot = range;
        this.listView = listView;
        this.progressView = progressView;
    }

    @Override
    public View getRoot() {
        return switch (variant) {
            default -> rootLayout;
        };
    }
}
