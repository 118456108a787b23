/*
 * Shows trip statistics as a list of rows, one TripStat per row. A mode fixed at construction
 * picks the diff callback, the holder class that onCreateViewHolder builds, and the bind branch.
 * Mode 0 only fills the row, while other modes also switch between the value text and an
 * empty-state indicator. Both modes inflate the same ConstraintLayoutBinding and fill it the same
 * way. The value is first written as a truncated integer with its unit, then the stat's parameter
 * selects the icon and label, and fuel and energy stats rewrite the value with two decimals.
 */
package app.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;
import app.ui.binding.ConstraintLayoutBinding;
import app.garnetor.landing.LandingUtils;
import app.trip.ElneVioDiffCallback;
import app.trip.ViewBindingHolder;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;


import shared.library.elnevio.domain.TripParameter;

import app.util3.ResourceStrings;

import tripinformation.TripStat;

/**
 * Items are typed as Object, but each is cast to TripStat on bind and in TripStatsDiffCallback, so
 * other types fail with a ClassCastException.
 */
public final class TripStatsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    // 0 binds plain trip stat rows; any other value binds rows that can show an empty state.
    public final int viewType;

    public TripStatsAdapter(int i) {
        // Only mode 1 uses ElneVioDiffCallback; every other value, 0 included, uses
        // TripStatsDiffCallback. Binding and view creation only tell 0 apart from the rest, so a
        // value such as 2 gets empty-state rows diffed with TripStatsDiffCallback.
        super(i != 1 ? TripStatsDiffCallback.INSTANCE : ElneVioDiffCallback.instance);
        // The stored mode, not the viewType argument that RecyclerView passes, drives both
        // onCreateViewHolder and onBindViewHolder, so every row of one adapter is the same kind.
        this.viewType = i;
    }

    @Override // app.trackselection.GarneTorBaseAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The branch must match the holder class that onCreateViewHolder made for the same mode,
        // because each branch casts to that class.
        switch (this.viewType) {
            case 0:
                {
                    TripStatViewHolder holder = (TripStatViewHolder) viewHolder;
                    // A null entry throws from checkNotNull before any view changes.
                    TripStat stat = (TripStat) getItem(position);
                    Intrinsics.checkNotNull(stat);
                    ConstraintLayoutBinding binding = holder.binding;
                    // The int cast truncates toward zero, so a value of 12.7 shows as "12 "
                    // followed by the unit text from formatParameterUnit, and -0.5 shows as "0 ".
                    binding.labelValue.setText((int) stat.value + " " + LandingUtils.formatParameterUnit(stat.unit));
                    TripParameter parameter = stat.parameter;
                    // Switching on a null parameter throws NullPointerException. NONE and any
                    // other unlisted constant fall to the default case, which sets neither icon
                    // nor label, so both keep what the view already showed from the layout or an
                    // earlier bind.
                    switch (parameter) {
                        case DRIVEN_DISTANCE:
                        case AVERAGE_DISTANCE:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                // The drawable is loaded against the application instance rather
                                // than the row's own context. Distance and average distance share
                                // the mileage icon and the Distance label.
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mileage));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_Distance, "getString(...)"));
                                break;
                            }
                        case AVERAGE_SPEED:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                // Average speed keeps the truncated integer value written before
                                // the switch, as do distance and weight.
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_speedometer));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_AverageSpeed, "getString(...)"));
                                break;
                            }
                        case AVERAGE_WEIGHT:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_weight));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_LoadWeight, "getString(...)"));
                                break;
                            }
                        // All three fuel types show the same icon and the same Performance_Fuel
                        // label.
                        case AVERAGE_FUEL_CONSUMPTION_DIESEL:
                        case AVERAGE_FUEL_CONSUMPTION_ETHANOL:
                        case AVERAGE_FUEL_CONSUMPTION_GAS:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fuel_gauge));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_Fuel, "getString(...)"));
                                TextView valueView = binding.labelValue;
                                // This overwrites the integer text set before the switch. %.2f
                                // rounds half up and uses the default locale, so 7.456 becomes
                                // "7.46", or "7,46" where the locale uses a decimal comma. The
                                // single-element array supplies the format arguments.
                                String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(stat.value)}, 1));
                                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                                valueView.setText(formatted + " " + LandingUtils.formatParameterUnit(stat.unit));
                                break;
                            }
                        case AVERAGE_ENERGY_CONSUMPTION:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_energy_level));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_Energy, "getString(...)"));
                                TextView valueView = binding.labelValue;
                                // Energy uses the same two-decimal rewrite as fuel, so 3.0 shows
                                // as "3.00" before its unit.
                                String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(stat.value)}, 1));
                                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                                valueView.setText(formatted + " " + LandingUtils.formatParameterUnit(stat.unit));
                                break;
                            }
                        default:
                            break;
                    }
                    // The return stops fall-through into the default branch, which would recast
                    // the holder to ViewBindingHolder.
                    return;
                }
            default:
                {
                    // Other modes build a ViewBindingHolder, whose binding is the same
                    // ConstraintLayoutBinding type, so the view names below match the mode 0
                    // branch.
                    ViewBindingHolder holder = (ViewBindingHolder) viewHolder;
                    TripStat stat = (TripStat) getItem(position);
                    Intrinsics.checkNotNull(stat);
                    ConstraintLayoutBinding binding = holder.binding;
                    TextView labelValue = binding.labelValue;
                    Intrinsics.checkNotNullExpressionValue(labelValue, "labelValue");
                    // The two visibility calls take opposite flags: the value text gets !isEmpty
                    // and the indicator gets isEmpty. When isEmpty is true, the value text is
                    // still written below but flagged hidden.
                    ViewUtils.setVisible(labelValue, !stat.isEmpty);
                    View emptyStateIndicator = binding.emptyStateIndicator;
                    Intrinsics.checkNotNullExpressionValue(emptyStateIndicator, "emptyStateIndicator");
                    ViewUtils.setVisible(emptyStateIndicator, stat.isEmpty);
                    // The value formatting and the parameter switch below repeat the mode 0 branch
                    // step for step, so a change to icons, labels or number formats must be made
                    // in both copies.
                    binding.labelValue.setText((int) stat.value + " " + LandingUtils.formatParameterUnit(stat.unit));
                    TripParameter parameter = stat.parameter;
                    switch (parameter) {
                        case DRIVEN_DISTANCE:
                        case AVERAGE_DISTANCE:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mileage));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_Distance, "getString(...)"));
                                break;
                            }
                        case AVERAGE_SPEED:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_speedometer));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_AverageSpeed, "getString(...)"));
                                break;
                            }
                        case AVERAGE_WEIGHT:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_weight));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_LoadWeight, "getString(...)"));
                                break;
                            }
                        case AVERAGE_FUEL_CONSUMPTION_DIESEL:
                        case AVERAGE_FUEL_CONSUMPTION_ETHANOL:
                        case AVERAGE_FUEL_CONSUMPTION_GAS:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fuel_gauge));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_Fuel, "getString(...)"));
                                TextView valueView = binding.labelValue;
                                // Same rewrite as in mode 0: two decimals replace the truncated
                                // integer, and this happens even when the value text is hidden for
                                // an empty stat.
                                String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(stat.value)}, 1));
                                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                                valueView.setText(formatted + " " + LandingUtils.formatParameterUnit(stat.unit));
                                break;
                            }
                        case AVERAGE_ENERGY_CONSUMPTION:
                            {
                                ImageView icon = binding.icon;
                                DriverApplication application = DriverApplication.instance;
                                DriverApplication context = DriverApplication.instance;
                                // Energy in this mode also gets two decimals, so 2.5 shows as
                                // "2.50".
                                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_energy_level));
                                binding.labelText.setText(ResourceStrings.getString(new Object[0], 0, DriverApplication.instance,
                                        R.string.Performance_Energy, "getString(...)"));
                                TextView valueView = binding.labelValue;
                                String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(stat.value)}, 1));
                                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                                valueView.setText(formatted + " " + LandingUtils.formatParameterUnit(stat.unit));
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    @Override // app.trackselection.GarneTorBaseAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The viewType argument is ignored. The stored mode picks the holder class, and each class
        // must match the cast in the corresponding bind branch.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Both branches inflate the same layout binding through its two-argument inflate;
                // only the holder that wraps it differs.
                ConstraintLayoutBinding inflate = ConstraintLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new TripStatViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ConstraintLayoutBinding inflate2 = ConstraintLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ViewBindingHolder(inflate2);
        }
    }
}
