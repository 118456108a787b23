/*
 * Binds the service booking screen. inflate builds the layout, then looks up each required child
 * by id, and each lookup runs only if all earlier ones succeeded. The first lookup that returns
 * null ends the chain, and the method throws a NullPointerException carrying that id's resource
 * name. When every lookup succeeds, the found views are passed to the constructor, which stores
 * them in final fields. These include two nested ViewHolderBinding objects built from the
 * maintenance and reported-problems lists. getRoot then exposes the ConstraintLayout root for the
 * caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.WorkshopDetailsWidget;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned once in the constructor, so an instance refers to the same
 * view objects for its whole lifetime; a fresh inflation needs a new binding.
 */
public final class ServiceBookingsBinding implements ViewBinding {
    public final Button acceptProposalButton;

    public final TextView acceptProposalTextButton;

    public final CircularProgressIndicator applyingSpinner;

    /**
     * ConstraintLayout Group over the maintenance section, which lets the section's views be shown
     * or hidden with one visibility change.
     */
    public final Group maintenanceGroup;

    /**
     * Nested binding produced by ViewHolderBinding.bindServiceRecycler from the
     * service_maintenance_list child, rather than the raw view.
     */
    public final ViewHolderBinding maintenanceList;

    public final Group messageGroup;

    /**
     * Filled from service_message_text, the body view of the message section.
     */
    public final TextView messageText;

    /**
     * Filled from service_booking_notice_text.
     */
    public final TextView noticeText;

    /**
     * The pick-up fields come from service_pick_up_label, service_pick_up_no_date and
     * service_pick_up_time, passed as the last three TextViews before the reported-problems group.
     */
    public final TextView pickUpLabel;

    public final TextView pickUpNoDate;

    public final TextView pickUpTime;

    /**
     * The drop-off fields come from service_drop_off_label, service_drop_off_no_date and
     * service_drop_off_time, looked up in that order right after the drop-off background.
     */
    public final TextView dropOffLabel;

    public final TextView dropOffNoDate;

    public final TextView dropOffTime;

    /**
     * Filled from service_equipment_label and service_equipment_name, which are checked directly
     * after the drop-off views.
     */
    public final TextView equipmentLabel;

    public final TextView equipmentName;

    /**
     * Inflates fragment_service_bookings, checks every required child in a fixed order and returns
     * the filled binding. It never returns null: any missing view ends in the throw at the bottom.
     */
    public static ServiceBookingsBinding inflate(
        LayoutInflater layoutInflater,
        ViewGroup viewGroup
    ) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the returned
        // tree is not yet added to it; the caller attaches it.
        View inflate = layoutInflater.inflate(
            R.layout.fragment_service_bookings,
            viewGroup,
            false
        );

        // index always holds the id of the lookup in progress, so when a lookup returns null and
        // control falls out of the nesting, the message names that id. For example, if
        // service_drop_off_time is missing, index is R.id.service_drop_off_time and the exception
        // text ends with a resource name of the form package:id/service_drop_off_time.
        int index;
        index = R.id.accept_booking_proposal_button;
        // First check in the chain; if accept_booking_proposal_button is absent, no other id is
        // looked up.
        Button button = (Button) ViewBindings.findChildViewById(inflate, index);
        if (button != null) {
            index = R.id.accept_booking_proposal_text_button;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, index);
            if (textView != null) {
                index = R.id.applying_spinner;
                // Casts are only checked at runtime, so a view with this id but of another class
                // throws ClassCastException rather than the NullPointerException used for missing
                // views.
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(
                    inflate,
                    index
                );

                if (circularProgressIndicator != null) {
                    // booking_service_scroll_view and info_text_layout must both be present for
                    // the chain to continue.
                    index = R.id.booking_service_scroll_view;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, index);

                    if (scrollView != null) {
                        index = R.id.info_text_layout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, index);

                        if (constraintLayout != null) {
                            index = R.id.service_booking_notice_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, index);

                            if (textView2 != null) {
                                index = R.id.service_details_background;
                                // Background views are fetched as plain View with no cast, so any
                                // view class carrying the id passes; only an absent id fails.
                                View service_details_background = ViewBindings.findChildViewById(inflate, index);

                                if (service_details_background != null) {
                                    index = R.id.service_drop_off_background;
                                    View service_drop_off_background = ViewBindings.findChildViewById(inflate, index);

                                    if (service_drop_off_background != null) {
                                        index = R.id.service_drop_off_label;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                        if (textView3 != null) {
                                            index = R.id.service_drop_off_no_date;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                            if (textView4 != null) {
                                                index = R.id.service_drop_off_time;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                                if (textView5 != null) {
                                                    index = R.id.service_equipment_label;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                                    if (textView6 != null) {
                                                        index = R.id.service_equipment_name;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                                        if (textView7 != null) {
                                                            index = R.id.service_maintenance_group;
                                                            // The maintenance section requires its group, icon,
                                                            // label, list and separator, in that order.
                                                            Group group = (Group) ViewBindings.findChildViewById(inflate, index);

                                                            if (group != null) {
                                                                index = R.id.service_maintenance_icon;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, index);

                                                                if (imageView != null) {
                                                                    index = R.id.service_maintenance_label;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                                                    if (textView8 != null) {
                                                                        index = R.id.service_maintenance_list;
                                                                        View service_maintenance_list = ViewBindings.findChildViewById(inflate, index);
                                                                        if (service_maintenance_list != null) {
                                                                            // The list view is wrapped by
                                                                            // ViewHolderBinding.bindServiceRecycler as soon as
                                                                            // it is found, so that nested bind runs before the
                                                                            // separator and the later ids are checked.
                                                                            ViewHolderBinding maintenanceList = ViewHolderBinding.bindServiceRecycler(service_maintenance_list);
                                                                            index = R.id.service_maintenance_separator;
                                                                            View service_maintenance_separator = ViewBindings.findChildViewById(inflate, index);

                                                                            if (service_maintenance_separator != null) {
                                                                                index = R.id.service_message_group;
                                                                                // The message section requires its group, icon,
                                                                                // label, separator and text, in that order.
                                                                                Group group2 = (Group) ViewBindings.findChildViewById(inflate, index);

                                                                                if (group2 != null) {
                                                                                    index = R.id.service_message_icon;
                                                                                    ImageView service_message_icon = (ImageView) ViewBindings.findChildViewById(inflate, index);

                                                                                    if (service_message_icon != null) {
                                                                                        index = R.id.service_message_label;
                                                                                        TextView service_message_label = (TextView) ViewBindings.findChildViewById(inflate, index);
                                                                                        if (service_message_label != null) {
                                                                                            index = R.id.service_message_separator;
                                                                                            View service_message_separator = ViewBindings.findChildViewById(inflate, index);
                                                                                            if (service_message_separator != null) {
                                                                                                index = R.id.service_message_text;
                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, index);
                                                                                                if (textView9 != null) {
                                                                                                    index = R.id.service_name;
                                                                                                    // service_name becomes serviceName and is passed
                                                                                                    // between the message text and the pick-up label.
                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, index);
                                                                                                    if (textView10 != null) {
                                                                                                        index = R.id.service_pick_up_background;
                                                                                                        View service_pick_up_background = ViewBindings.findChildViewById(inflate, index);
                                                                                                        if (service_pick_up_background != null) {
                                                                                                            index = R.id.service_pick_up_label;
                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                                                                                            if (textView11 != null) {
                                                                                                                index = R.id.service_pick_up_no_date;

                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                                                                                                if (textView12 != null) {
                                                                                                                    index = R.id.service_pick_up_time;
                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, index);

                                                                                                                    if (textView13 != null) {
                                                                                                                        index = R.id.service_reported_problems_group;
                                                                                                                        // The reported-problems section follows the same
                                                                                                                        // pattern as maintenance: group, icon, label, list,
                                                                                                                        // then separator.
                                                                                                                        Group service_reported_problems_group = (Group) ViewBindings.findChildViewById(inflate, index);

                                                                                                                        if (service_reported_problems_group != null) {
                                                                                                                            index = R.id.service_reported_problems_icon;
                                                                                                                            ImageView service_reported_problems_icon = (ImageView) ViewBindings.findChildViewById(inflate, index);

                                                                                                                            if (service_reported_problems_icon != null) {
                                                                                                                                index = R.id.service_reported_problems_label;
                                                                                                                                TextView service_reported_problems_label = (TextView) ViewBindings.findChildViewById(inflate, index);
                                                                                                                                if (service_reported_problems_label != null) {
                                                                                                                                    index = R.id.service_reported_problems_list;
                                                                                                                                    View service_reported_problems_list = ViewBindings.findChildViewById(inflate, index);

                                                                                                                                    if (service_reported_problems_list != null) {
                                                                                                                                        // Second nested binding, built from
                                                                                                                                        // service_reported_problems_list the same way as the
                                                                                                                                        // maintenance one.
                                                                                                                                        ViewHolderBinding reportedProblemsList = ViewHolderBinding.bindServiceRecycler(service_reported_problems_list);
                                                                                                                                        index = R.id.service_reported_problems_separator;
                                                                                                                                        View service_reported_problems_separator = ViewBindings.findChildViewById(inflate, index);

                                                                                                                                        if (service_reported_problems_separator != null) {
                                                                                                                                            index = R.id.service_workshop_details;
                                                                                                                                            // service_workshop_details is the last required
                                                                                                                                            // view; the binding is created only after it is
                                                                                                                                            // found.
                                                                                                                                            WorkshopDetailsWidget workshopDetailsWidget = (WorkshopDetailsWidget) ViewBindings.findChildViewById(inflate, index);

                                                                                                                                            if (workshopDetailsWidget != null) {
                                                                                                                                                // Arguments match the constructor by position, and
                                                                                                                                                // many are TextViews, so a reordering compiles
                                                                                                                                                // silently. Here textView2 becomes noticeText;
                                                                                                                                                // textView3 to textView5 become the drop-off label,
                                                                                                                                                // no-date and time; textView6 and textView7 become
                                                                                                                                                // the equipment label and name. textView9 becomes
                                                                                                                                                // messageText, textView10 serviceName, and
                                                                                                                                                // textView11 to textView13 the pick-up label,
                                                                                                                                                // no-date and time. The root cast throws
                                                                                                                                                // ClassCastException if the layout's top view is not
                                                                                                                                                // a ConstraintLayout.
                                                                                                                                                return new ServiceBookingsBinding((ConstraintLayout) inflate, button, textView, circularProgressIndicator, textView2, textView3, textView4, textView5, textView6, textView7, group, maintenanceList, group2, textView9, textView10, textView11, textView12, textView13, service_reported_problems_group, reportedProblemsList, workshopDetailsWidget);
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

                    }
                }

            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id in
        // index into its readable package:type/name form for the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(index)
            )
        );
    }

    /**
     * Stores each argument unchanged and performs no null checks; inflate passes only views it has
     * already checked for null, but a direct caller must supply non-null views itself.
     */
    public ServiceBookingsBinding(
        final ConstraintLayout rootView,
        final Button acceptProposalButton,
        final TextView acceptProposalTextButton,
        final CircularProgressIndicator applyingSpinner,
        final TextView noticeText,
        final TextView dropOffLabel,
        final TextView dropOffNoDate,
        final TextView dropOffTime,
        final TextView equipmentLabel,
        final TextView equipmentName,
        final Group maintenanceGroup,
        final ViewHolderBinding maintenanceList,
        final Group messageGroup,
        final TextView messageText,
        final TextView serviceName,
        final TextView pickUpLabel,
        final TextView pickUpNoDate,
        final TextView pickUpTime,
        final Group reportedProblemsGroup,
        final ViewHolderBinding reportedProblemsList,
        final WorkshopDetailsWidget workshopDetails
    ) {
        this.rootView = rootView;
        this.acceptProposalButton = acceptProposalButton;
        this.acceptProposalTextButton = acceptProposalTextButton;
        this.applyingSpinner = applyingSpinner;
        this.noticeText = noticeText;
        this.dropOffLabel = dropOffLabel;
        this.dropOffNoDate = dropOffNoDate;
        this.dropOffTime = dropOffTime;
        this.equipmentLabel = equipmentLabel;
        this.equipmentName = equipmentName;
        this.maintenanceGroup = maintenanceGroup;
        this.maintenanceList = maintenanceList;
        this.messageGroup = messageGroup;
        this.messageText = messageText;
        this.serviceName = serviceName;
        this.pickUpLabel = pickUpLabel;
        this.pickUpNoDate = pickUpNoDate;
        this.pickUpTime = pickUpTime;
        this.reportedProblemsGroup = reportedProblemsGroup;
        this.reportedProblemsList = reportedProblemsList;
        this.workshopDetails = workshopDetails;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed as rootView, which inflate takes from the inflated
        // layout's top view.
        return rootView;
    }

    /**
     * Root of the inflated tree; the other view fields refer to views found beneath it.
     */
    public final ConstraintLayout rootView;

    /**
     * Group for the reported-problems section, from service_reported_problems_group.
     */
    public final Group reportedProblemsGroup;

    public final TextView serviceName;

    /**
     * Custom widget from service_workshop_details, the final view checked by inflate.
     */
    public final WorkshopDetailsWidget workshopDetails;

    /**
     * Nested binding for service_reported_problems_list, built by
     * ViewHolderBinding.bindServiceRecycler.
     */
    public final ViewHolderBinding reportedProblemsList;
}
