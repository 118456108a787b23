/*
 * Binds workshop results to expandable cards in a RecyclerView, and ListAdapter diffs updated
 * lists with WorkshopDiffCallback. Each card shows the name and, when known, the distance. An
 * expanded card also shows the details widget and, if select buttons are enabled, either the
 * select button or the selected marker. Clicks on the select button go to
 * DispatchingClickListener, and expand toggles go to WorkshopExpandListener, both with the bound
 * model.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopbookservice;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExpandableCardBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import dealer.workshop.WorkshopUiModel;

import app.workshop.WorkshopDiffCallback;
import findworkshop.WorkshopListener;
import app.workshop.WorkshopViewHolder;

import androidx.recyclerview.widget.ListAdapter;

import app.findmap.sheet.DispatchingClickListener;


import app.util3.ResourceStrings;

import workshop.WorkshopModel;

public final class FindWorkshopAdapter extends ListAdapter<WorkshopModel, WorkshopViewHolder> {

    /**
     * When false, expanded cards leave the select button and selected container as they are.
     */
    public final boolean showSelectButton;
    public final WorkshopListener listener;

    public FindWorkshopAdapter(WorkshopListener listener, boolean showSelectButton) {
        super(WorkshopDiffCallback.INSTANCE);

        this.listener = listener;
        this.showSelectButton = showSelectButton;
    }

    @Override
    public final void onBindViewHolder(WorkshopViewHolder bindingViewHolder, int i) {
        WorkshopViewHolder workshopViewHolder = (WorkshopViewHolder) bindingViewHolder;

        ExpandableCardBinding expandableCardBinding = workshopViewHolder.binding;
        ExpandableCardView expandableCardView = expandableCardBinding.cardView;

        // Looked up on every bind and stored on the holder, because holders are reused for other
        // items.
        workshopViewHolder.button = (Button) expandableCardView.findViewById(R.id.select_workshop_button);
        workshopViewHolder.container = (LinearLayout) expandableCardView.findViewById(R.id.workshop_selected_container);

        final WorkshopModel workshopModel = (WorkshopModel) getItem(i);
        final WorkshopUiModel workshopUiModel = workshopModel.workshopUiModel;
        expandableCardView.setTitle(workshopUiModel.name);
        // The subtitle shows the distance when known and is hidden otherwise.
        Number distance = workshopUiModel.distance;
        // Example: a distance of 12.5 is formatted as "12.5" into FindWorkshop_Km, and that text
        // goes into FindWorkshop_Distance. Because doubleValue is used, an integer 3 shows as
        // "3.0".
        if (distance != null) {
            Object[] subtitleArgs = new Object[1];
            Object[] kmArgs = {String.valueOf(distance.doubleValue())};
            DriverApplication application = DriverApplication.instance;
            subtitleArgs[0] = ResourceStrings.getString(kmArgs, 1, DriverApplication.instance, R.string.FindWorkshop_Km, "getString(...)");
            expandableCardView.setSubtitle(ResourceStrings.getString(subtitleArgs, 1, DriverApplication.instance, R.string.FindWorkshop_Distance, "getString(...)"));
        } else {
            ViewUtils.hideView(expandableCardView.findViewById(R.id.card_subtitle));
        }
        expandableCardView.setExpanded(workshopModel.isExpanded);
        if (workshopModel.isExpanded) {
            if (showSelectButton) {
                // An unselected workshop shows the select button and hides the selected container,
                // and a selected workshop shows the opposite.
                if (!workshopModel.isSelected) {
                    LinearLayout linearLayout = workshopViewHolder.container;
                    if (linearLayout != null) {
                        ViewUtils.hideView(linearLayout);
                    }
                    Button button = workshopViewHolder.button;
                    if (button != null) {
                        ViewUtils.showView(button);
                        // The listener receives this adapter, the code 8 and the bound model.
                        button.setOnClickListener(new DispatchingClickListener(this, 8, workshopModel));
                    }
                } else {
                    LinearLayout linearLayout2 = workshopViewHolder.container;
                    if (linearLayout2 != null) {
                        ViewUtils.showView(linearLayout2);
                    }
                    Button button2 = workshopViewHolder.button;
                    if (button2 != null) {
                        ViewUtils.hideView(button2);
                    }
                }
            }
            expandableCardView.setTitle(workshopUiModel.name);
            ((WorkshopDetailsWidget) expandableCardView.findViewById(R.id.workshop_details)).bindWorkshop(workshopUiModel);
        }
        // Replaced on every bind, so the listener always holds the model now shown on this card.
        expandableCardView.setOnExpandedListener(new WorkshopExpandListener(workshopModel, this));
    }

    @Override
    public final WorkshopViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_find_workshop_view, recyclerView, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ExpandableCardBinding bind = new ExpandableCardBinding((ExpandableCardView) view, 0);

        return new WorkshopViewHolder(bind);
    }

}
