/*
 * Binds booked-service bookings into dashboard rows. The list holds ServiceBookingState items, and
 * BookedServiceDiffCallback diffs them. onCreateViewHolder inflates the booked-service row,
 * gathers its child views into a StatusCardBinding and wraps that in a BookedServiceViewHolder.
 * onBindViewHolder fills that binding from the booking's request details. Each bind replaces the
 * text, the map image and four click listeners, or clears all of them when the booking has no
 * request details, so recycled rows never keep state from an earlier item.
 */
package app.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.assistance.ClickDispatcher;
import androidx.recyclerview.widget.ListAdapter;
import app.ui.binding.StatusCardBinding;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import dealer.workshop.WorkshopUiModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import servicebooking.ServiceBookingDetailsUiModel;
import servicebooking.ServiceBookingState;

import app.util3.ResourceStrings;

import listeners.BookedServiceListener;

import androidx.viewbinding.ViewBindings;

/**
 * Items are typed as Object, but onBindViewHolder and the diff callback cast each one to
 * ServiceBookingState, so submitting any other type fails with a ClassCastException at bind or
 * diff time.
 */
public final class BookedServiceAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Kept for the adapter's lifetime. The bind code never reads it directly; it passes the
     * adapter itself to the click listeners it builds.
     */
    public final BookedServiceListener listener;

    public BookedServiceAdapter(BookedServiceListener listener) {
        // Diffing uses the single shared BookedServiceDiffCallback, so submitted lists are matched
        // by external booking reference and then compared by their dashboard and request models.
        super(BookedServiceDiffCallback.INSTANCE);
        this.listener = listener;
    }

    @Override // app.trackselection.GarneTorBaseAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder, which only ever returns a
        // BookedServiceViewHolder.
        BookedServiceViewHolder holder = (BookedServiceViewHolder) viewHolder;
        Object item = getItem(position);
        // A null list entry throws NullPointerException with the message getItem(...) here, before
        // any view is touched.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ServiceBookingState bookingState = (ServiceBookingState) item;
        ServiceBookingDetailsUiModel requestModel = bookingState.requestModel;
        // A state without request details clears the row and returns early, so no reused row keeps
        // the text, image and click listeners from its previous item.
        if (requestModel == null) {
            holder.binding.footerValue.setText(null);
            holder.binding.titleText.setText(null);
            holder.binding.valueText.setText(null);
            holder.binding.footerText.setText(null);
            holder.binding.detailText.setText(null);
            ((ImageView) holder.binding.secondaryIcon).setImageDrawable(null);
            holder.binding.secondaryIcon.setOnClickListener(null);
            holder.binding.footerContainer.setOnClickListener(null);
            holder.binding.detailContainer.setOnClickListener(null);
            holder.binding.barrierView.setOnClickListener(null);
            return;
        }
        // From here requestModel is non-null, but its workshopModel and the booking's
        // dashboardModel are read without checks, so they must be non-null too.
        TextView textView = holder.binding.footerValue;
        Object[] objArr = new Object[1];
        String bookingId = bookingState.dashboardModel.externalBookingReference;
        // The external booking reference is the single format argument of the
        // ServiceBooking_ServiceBooking string; for a reference "B-42" the array is {"B-42"} and
        // the row shows the template filled with it.
        objArr[0] = bookingId;
        DriverApplication application = DriverApplication.instance;
        textView.setText(ResourceStrings.formatString(R.string.ServiceBooking_ServiceBooking, objArr));
        Object[] objArr2 = new Object[1];
        WorkshopUiModel workshopModel = requestModel.workshopModel;
        holder.binding.titleText.setText(workshopModel.address);
        holder.binding.valueText.setText(requestModel.dropOffTime);
        holder.binding.footerText.setText(requestModel.pickUpTime);
        // The workshop phone number fills the General_Call template the same way, so the call row
        // shows formatted text rather than the bare number.
        objArr2[0] = workshopModel.phoneNumber;
        holder.binding.detailText.setText(ResourceStrings.formatString(R.string.General_Call, objArr2));
        ImageView secondaryIcon = (ImageView) holder.binding.secondaryIcon;
        // Clipping to the outline keeps the loaded map image within the view's outline shape
        // instead of drawing past it.
        secondaryIcon.setClipToOutline(true);
        // The map URL loads into the icon through the placeholder helper. The two trailing lambdas
        // only return Unit, and the other arguments are passed as null or false.
        ViewUtils.loadImageWithViewPlaceholder(secondaryIcon, workshopModel.mapUrl, null, false, false, false, false, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // The three listeners share the request model and differ only by their trailing integer,
        // 0, 1 or 2. Each target gets a new instance on every bind.
        secondaryIcon.setOnClickListener(new ServiceBookingClickListener(this, requestModel, 0));
        ((LinearLayout) holder.binding.footerContainer).setOnClickListener(new ServiceBookingClickListener(this, requestModel, 1));
        ((LinearLayout) holder.binding.detailContainer).setOnClickListener(new ServiceBookingClickListener(this, requestModel, 2));
        // Unlike the other targets, which get only the request model, the clickable overlay gets a
        // ClickDispatcher that carries the whole booking state and the code 5.
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 5, bookingState);
        holder.binding.barrierView.setOnClickListener(clickDispatcher);
        Unit unit = Unit.INSTANCE;
    }

    @Override // app.trackselection.GarneTorBaseAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself.
        // The layout root must be a ConstraintLayout for the cast when the binding is built.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dashboard_booked_service, parent, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names the first missing view.
        int i = R.id.booked_service_address;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.booked_service_address);
        if (textView != null) {
            i = R.id.booked_service_clickable_area;
            View view2 = ViewBindings.findChildViewById(view, R.id.booked_service_clickable_area);
            if (view2 != null) {
                i = R.id.booked_service_drop_off_background;
                View view3 = ViewBindings.findChildViewById(view, R.id.booked_service_drop_off_background);
                if (view3 != null) {
                    i = R.id.booked_service_drop_off_label;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.booked_service_drop_off_label);
                    if (textView2 != null) {
                        i = R.id.booked_service_drop_off_time;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.booked_service_drop_off_time);
                        if (textView3 != null) {
                            i = R.id.booked_service_expand_icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.booked_service_expand_icon);
                            if (imageView != null) {
                                // The guideline is optional and not checked for presence.
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.booked_service_guideline);
                                i = R.id.booked_service_icon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.booked_service_icon);
                                if (imageView2 != null) {
                                    i = R.id.booked_service_map_view;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.booked_service_map_view);
                                    if (imageView3 != null) {
                                        i = R.id.booked_service_pick_up_background;
                                        if (ViewBindings.findChildViewById(view, R.id.booked_service_pick_up_background) != null) {
                                            i = R.id.booked_service_pick_up_label;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.booked_service_pick_up_label)) != null) {
                                                i = R.id.booked_service_pick_up_time;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.booked_service_pick_up_time);
                                                if (textView4 != null) {
                                                    i = R.id.booked_service_title;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.booked_service_title);
                                                    if (textView5 != null) {
                                                        i = R.id.layout_booked_service_call;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_booked_service_call);
                                                        if (linearLayout != null) {
                                                            i = R.id.layout_booked_service_directions;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_booked_service_directions);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.title_booked_service_call;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.title_booked_service_call);
                                                                if (textView6 != null) {
                                                                    // The binding constructor takes views by position,
                                                                    // so the argument order must match
                                                                    // StatusCardBinding's parameter order exactly.
                                                                    StatusCardBinding statusCardBinding = new StatusCardBinding((ConstraintLayout) view, textView, view2, view3, textView2, textView3, imageView, guideline, imageView3, textView4, textView5, linearLayout, linearLayout2, textView6);
                                                                    return new BookedServiceViewHolder(statusCardBinding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. getResourceName turns the ID in i into
        // its resource name for the message, for example a name ending in booked_service_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
