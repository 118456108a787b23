/*
 * RecyclerView adapter with two modes chosen by the variant passed at construction. Mode 0 shows
 * checklist items as numbered single-text rows. Every other mode shows charge point connector
 * groups as expandable cards: the header shows availability, power and price, and the body lists
 * the group's ports through a nested MultiTypeAdapter. onCreateViewHolder and onBindViewHolder
 * switch on the same final variant, so the holder type created matches the cast done when binding.
 */
package app.calderio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chargepoints.ChargePointConnectorGroupUiModel;
import app.chargepoints.ChargePointConnectorHeaderUiModel;
import app.map.DetailItemHolder;
import app.ui.binding.DefectEquipmentItemBinding;
import app.ui.binding.ExpandableCardBinding;
import app.ui.binding.ListItemViewBinding;
import app.ui.binding.ViewHolderBinding;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistItem;
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.util3.ResourceStrings;

public final class ChecklistAdapter extends RecyclerView.Adapter {

    // 0: checklist items, 1: charge point connector groups
    public final int variant;

    /**
     * Held by reference and not copied. getItemCount reads its size directly, so changes made to
     * the list elsewhere need a matching notify call on the adapter.
     */
    public final List values;

    public ChecklistAdapter(List values, int variant) {
        this.variant = variant;
        // Only the parameter name in the null-check message differs between the two modes.
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(values, "values");
        } else {
            Intrinsics.checkNotNullParameter(values, "items");
        }
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        return this.values.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (variant) {
            case 0: {
                ChecklistItemViewHolder checklistItemViewHolder = (ChecklistItemViewHolder) holder;

                // Display numbers are 1-based: position 0 is formatted as item 1 together with
                // that item's name, using the checklist_item_text format resource and the
                // application instance.
                Object[] objArr = new Object[2];
                objArr[0] = Integer.valueOf(position + 1);
                objArr[1] = ((ChecklistItem) this.values.get(position)).getName();

                DriverApplication driverApplication = DriverApplication.instance;

                String string = ResourceStrings.getFormattedString(objArr, 2, DriverApplication.instance, R.string.checklist_item_text, "getString(...)");
                checklistItemViewHolder.text.setText(string);
                return;
            }
            default: {
                DetailItemHolder detailItemHolder = (DetailItemHolder) holder;
                ChargePointConnectorGroupUiModel group = (ChargePointConnectorGroupUiModel) this.values.get(position);
                ExpandableCardBinding binding = detailItemHolder.data;
                int bindingVariant = binding.bindingKind;
                ExpandableCardView cardView = binding.cardView;
                Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                View innerHeaderView = cardView.getInnerHeaderView();
                // missingId is advanced just before each lookup. When a lookup returns null,
                // control falls out of the nested ifs, and the final throw names exactly that
                // missing view.
                int missingId = R.id.connector_availability;
                TextView availabilityView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(innerHeaderView, R.id.connector_availability);
                if (availabilityView != null) {
                    missingId = R.id.connector_power;
                    TextView powerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(innerHeaderView, R.id.connector_power);
                    if (powerView != null) {
                        missingId = R.id.connector_price;
                        TextView priceView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(innerHeaderView, R.id.connector_price);
                        if (priceView != null) {
                            ConstraintLayout layout;
                            ConstraintLayout headerLayout = layout = (ConstraintLayout) innerHeaderView;
                            // Header and body bindings are rebuilt on every bind from the card's
                            // inner views and stored on the holder, replacing any from an earlier
                            // bind.
                            detailItemHolder.binding = new ListItemViewBinding(layout, availabilityView, powerView, priceView, headerLayout, 5);
                            View innerBodyView = cardView.getInnerBodyView();
                            if (innerBodyView == null) {
                                throw new NullPointerException("rootView");
                            }
                            RecyclerView recyclerView = (RecyclerView) innerBodyView;
                            detailItemHolder.controller = new ViewHolderBinding(recyclerView, recyclerView, 6);
                            ListItemViewBinding headerBinding = detailItemHolder.binding;
                            if (headerBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                                throw null;
                            }
                            ((TextView) headerBinding.secondView).setText(group.header.maxPower);
                            TextView priceText = (TextView) headerBinding.thirdView;
                            ChargePointConnectorHeaderUiModel header = group.header;
                            priceText.setText(header.price);
                            // The price line is hidden when the price text is blank, for example
                            // empty or only spaces, and shown otherwise.
                            ViewUtils.setVisible(priceText, !kotlin.text.StringsKt.isBlank(header.price));
                            ((TextView) headerBinding.firstView).setText(header.availability);
                            ViewHolderBinding innerBody = detailItemHolder.controller;
                            if (innerBody == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("innerBody");
                                throw null;
                            }
                            // A new nested adapter is created on every bind from this adapter and
                            // the group's ports, replacing whatever the inner list showed before.
                            MultiTypeAdapter connectorListAdapter = new MultiTypeAdapter(this, group.ports);
                            ((RecyclerView) innerBody.primaryView).setAdapter(connectorListAdapter);
                            return;
                        }
                    }
                }
                String resourceName = innerHeaderView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with attachToRoot false so RecyclerView can add the view itself. The
                // layout's root must be the TextView that the binding wraps, or the cast fails.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checklist_item_view, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }

                TextView textView = (TextView) view;
                DefectEquipmentItemBinding binding = new DefectEquipmentItemBinding(textView, textView, 0);
                return new ChecklistItemViewHolder(binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The root of this layout must be an ExpandableCardView, or the cast fails.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_map_connector_expandable_view, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }

                ExpandableCardView cardView = (ExpandableCardView) view;
                ExpandableCardBinding binding = new ExpandableCardBinding(cardView, 1);
                return new DetailItemHolder(binding);
            }
        }
    }
}
