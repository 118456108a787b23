/*
 * One adapter class runs one of six list modes, and the constructor used picks the mode by setting
 * type. That code decides how the two untyped fields, first and second, are cast, which of them
 * gives the row count, which layout each row inflates and how a row is bound. Only mode 2 has more
 * than one view type. In that mode, getItemViewType turns each element's class into a
 * DashboardTodoItemType ordinal, onCreateViewHolder turns the ordinal into a matching holder, and
 * onBindViewHolder picks its bind code by the holder's class. The private extension properties at
 * the end give readable names to the binding fields that the bind code uses.
 */
package app.calderio

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.assistance.ClickDispatcher
import app.chargepoints.ChargePointPortUiModel
import shared.library.chargepoints.domain.ChargePointPortStatusEnum as ChargePointStatus
import app.checklist.ChecklistSummaryData
import dashboard.DashboardTodoCaldeRioError
import dashboard.DashboardTodoCaldeRioSuccess
import dashboard.DashboardTodoInfringementsSuccess
import dashboard.DashboardTodoServiceError
import app.dashboard.adapter.EmptyViewHolder
import app.dashboard.adapter.FooterViewHolder
import app.dashboard.adapter.GenericViewHolder
import app.dashboard.adapter.LayoutViewHolder
import app.dashboard.adapter.ListViewHolder
import app.dashboard.adapter.PlainViewHolder
import app.dashboard.adapter.SecondaryViewHolder
import app.devoptions.DevFeatureToggleUiModel
import app.devoptions.FeatureViewHolder
import app.devoptions.SwitchListener
import app.home.DashboardListener
import app.home.DoneCheckListener
import app.map.ChargePointItemHolder
import app.map.ListenerItemHolder
import markers.MarkerListener as MapSearchListener
import uimodel.BaseUiModel as DashboardTodoItem
import app.clicks.ScreenClickListener
import app.ui.binding.DepartureItemBinding
import app.ui.binding.DriveTimeProgressBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.ListItemViewBinding
import app.ui.binding.PowerSpinnerBodyBinding
import app.ui.binding.VehicleInfoDaldaRenCardBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckAdapter
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment
import com.garvivik.driverapp.android.mobile.utils.hide
import com.garvivik.driverapp.android.mobile.utils.setVisible
import donecheck.DoneCheckUiModel
import map.markers.MapMarkerUiModel
import servicebooking.ServiceBookingState
import shared.library.map.domain.MapMarkerType
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel

/**
 * Keeps no row state beyond the references in first and second. The adapter never calls a notify
 * method itself, so whoever changes a list or summary it points to must tell the RecyclerView.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which list and which item layouts this adapter serves
    @JvmField
    var type: Int

    /**
     * Per mode, this holds: 0 the ChecklistSummaryData, 1 the DoneCheckListener, 2 the dashboard
     * item list, 3 the DeveloperOptionsBottomSheetDialogFragment, 4 the charge point port list, 5
     * the map marker list. Every read casts it to the type for the current mode, so a mismatch
     * fails with ClassCastException.
     */
    @JvmField
    var first: Any

    /**
     * Per mode, this holds: 0 the PerformCheckAdapter, 1 the done check list, 2 the
     * DashboardListener, 3 the feature toggle list, 4 the fragment, 5 the FindMapFragment. Modes 1
     * and 3 read their rows from here rather than from first.
     */
    @JvmField
    var second: Any

    /**
     * Mode 4: the charge point connector rows, one row per port in items.
     */
    constructor(fragment: Any, items: List<ChargePointPortUiModel>) {
        this.type = 4
        this.second = fragment
        this.first = items
    }

    /**
     * Mode 0: the rows of the perform-check summary. The count comes from
     * checklistSummaryData.items, and the given adapter receives clicks on rows that are still
     * unchecked.
     */
    constructor(adapter: PerformCheckAdapter, checklistSummaryData: ChecklistSummaryData) {
        this.type = 0
        this.second = adapter
        this.first = checklistSummaryData
    }

    /**
     * Mode 3: the developer feature toggles, one switch row per entry. Unlike most modes, the
     * listener goes into first and the list into second.
     */
    internal constructor(listener: DeveloperOptionsBottomSheetDialogFragment, devFeaturesTogglesList: List<DevFeatureToggleUiModel>) {
        this.type = 3
        this.first = listener
        this.second = devFeaturesTogglesList
    }

    /**
     * Mode 5: the map search results. When holders are created, fragment is cast to
     * MarkerListener, so it has to implement that interface.
     */
    constructor(items: List<MapMarkerUiModel>, fragment: FindMapFragment) {
        this.type = 5
        this.first = items
        this.second = fragment
    }

    /**
     * Mode 2: the dashboard to-do cards. Every element must be one of the classes that
     * getItemViewType knows, or that method throws.
     */
    constructor(itemList: List<Any>, listener: DashboardListener) {
        this.type = 2
        this.first = itemList
        this.second = listener
    }

    /**
     * Mode 1: the done checks. The list starts empty, so a new adapter in this mode reports zero
     * rows.
     */
    constructor(listener: DoneCheckListener) {
        this.type = 1
        this.first = listener
        this.second = emptyList<DoneCheckUiModel>()
    }

    /**
     * Same as the mode 5 constructor with no markers, so the list starts with zero rows.
     */
    constructor(fragment: FindMapFragment) : this(emptyList<MapMarkerUiModel>(), fragment)

    /**
     * Same as the mode 2 constructor with no cards, so the list starts with zero rows.
     */
    constructor(listener: DashboardListener) : this(emptyList<Any>(), listener)

    /**
     * Reads the size of whichever field holds the rows in the current mode. No mode has a header
     * or footer row, so the count equals the backing list's size.
     */
    override fun getItemCount(): Int {
        return when (this.type) {
            // Only items is counted here, but binding also reads results and incomplete at the
            // same position. Both must be at least as long as items, or onBindViewHolder throws
            // IndexOutOfBoundsException.
            0 -> (this.first as ChecklistSummaryData).items.size
            1 -> (this.second as List<*>).size
            2 -> (this.first as List<*>).size
            3 -> (this.second as List<*>).size
            4 -> (this.first as List<*>).size
            else -> (this.first as List<*>).size
        }
    }

    /**
     * Every mode except 2 has one layout, so it always reports view type 0. Mode 2 reports the
     * ordinal of a DashboardTodoItemType, and onCreateViewHolder compares against those same
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        if (this.type != 2) {
            return 0
        }
        // The !! makes a null element throw NullPointerException before any class check runs.
        val value = (this.first as List<*>)[position]!!
        // Branches are tried from top to bottom. An element that is a DashboardTodoItem gets
        // SERVICE_ITEM even if it would also match a later class. An element matching no branch
        // stops the list with IllegalStateException naming its class.
        return when (value) {
            is DashboardTodoItem -> DashboardTodoItemType.SERVICE_ITEM.ordinal

            is DashboardTodoServiceError -> DashboardTodoItemType.SERVICE_ITEM_ERROR.ordinal

            is DashboardTodoCaldeRioSuccess ->
                DashboardTodoItemType.CHECK_BEFORE_DRIVE_ITEM_MAIN_EQUIPMENT.ordinal

            is DashboardTodoCaldeRioError ->
                DashboardTodoItemType.CHECK_BEFORE_DRIVE_ITEM_ERROR.ordinal

            is DashboardTodoInfringementsSuccess -> DashboardTodoItemType.INFRINGEMENTS_ITEM.ordinal

            else -> throw IllegalStateException("Unknown type: " + value.javaClass.simpleName)
        }
    }

    /**
     * Each inflated row is created with attachToRoot false, because RecyclerView attaches the row
     * itself. Several layouts are bound by hand: each required child is looked up in turn, and the
     * first one missing raises NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.type) {
            // Casting parent to RecyclerView means this adapter only works when the parent it gets
            // is a RecyclerView; any other parent throws ClassCastException.
            0 -> CheckSummaryViewHolder(
                ListItemViewBinding.inflateSummaryItem(LayoutInflater.from(parent.context), parent as RecyclerView)
            )

            1 -> GenericViewHolder(
                ListItemViewBinding.inflateCaldeRio(LayoutInflater.from(parent.context), parent as RecyclerView)
            )

            // Turns the ordinal from getItemViewType back into a holder class. For example, a
            // DashboardTodoCaldeRioSuccess element reports CHECK_BEFORE_DRIVE_ITEM_MAIN_EQUIPMENT,
            // which lands in the FooterViewHolder branch below.
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                if (viewType == DashboardTodoItemType.SERVICE_ITEM.ordinal) {
                    val view = inflater.inflate(R.layout.list_item_dashboard_service, parent, false)
                    // The root of list_item_dashboard_service has to be a LinearLayout, or this
                    // cast throws ClassCastException.
                    val layout = view as LinearLayout
                    // missingId always holds the ID of the child being looked up, so the exception
                    // below names the first child that is missing. For example, if service_arrow
                    // and service_card_icon are found but service_card_text is not, the message
                    // names service_card_text.
                    var missingId = R.id.service_arrow
                    val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.service_arrow)
                    if (arrow != null) {
                        missingId = R.id.service_card_icon
                        val cardIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.service_card_icon)
                        if (cardIcon != null) {
                            missingId = R.id.service_card_text
                            val cardText = ViewBindings.findChildViewById<TextView>(view, R.id.service_card_text)
                            if (cardText != null) {
                                missingId = R.id.service_status_text
                                val statusText =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.service_status_text)
                                if (statusText != null) {
                                    return LayoutViewHolder(
                                        DriveTimeProgressBinding(layout, layout, arrow, cardIcon, cardText, statusText)
                                    )
                                }
                            }
                        }
                    }
                    // Reached only when one of the nested lookups returned null.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                if (viewType == DashboardTodoItemType.SERVICE_ITEM_ERROR.ordinal) {
                    return SecondaryViewHolder(ItemViewBinding.inflateTodoError(inflater, parent as RecyclerView))
                }
                if (viewType == DashboardTodoItemType.CHECK_BEFORE_DRIVE_ITEM_MAIN_EQUIPMENT.ordinal) {
                    return FooterViewHolder(ListItemViewBinding.inflateCaldeRio(inflater, parent as RecyclerView))
                }
                if (viewType == DashboardTodoItemType.CHECK_BEFORE_DRIVE_ITEM_ERROR.ordinal) {
                    return EmptyViewHolder(ItemViewBinding.inflateTodoError(inflater, parent as RecyclerView).root)
                }
                // The infringements card follows the same lookup pattern as the service card. The
                // root cast to ConstraintLayout happens only after all four children are found.
                if (viewType == DashboardTodoItemType.INFRINGEMENTS_ITEM.ordinal) {
                    val view = inflater.inflate(R.layout.list_item_dashboard_infringements, parent, false)
                    var missingId = R.id.infringements_arrow
                    val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.infringements_arrow)
                    if (arrow != null) {
                        missingId = R.id.infringements_icon
                        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.infringements_icon)
                        if (icon != null) {
                            missingId = R.id.infringements_number
                            val number = ViewBindings.findChildViewById<TextView>(view, R.id.infringements_number)
                            if (number != null) {
                                missingId = R.id.infringements_title
                                val title = ViewBindings.findChildViewById<TextView>(view, R.id.infringements_title)
                                if (title != null) {
                                    val layout = view as ConstraintLayout
                                    return ListViewHolder(
                                        VehicleInfoDaldaRenCardBinding(layout, arrow, icon, number, title, 0)
                                    )
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // Only INFRINGEMENTS_ITEM_ERROR gets past this check. Any other unknown ordinal
                // throws IllegalArgumentException.
                if (viewType != DashboardTodoItemType.INFRINGEMENTS_ITEM_ERROR.ordinal) {
                    throw IllegalArgumentException("Invalid viewType")
                }
                PlainViewHolder(ItemViewBinding.inflateTodoError(inflater, parent as RecyclerView).root)
            }

            // Builds a feature toggle row. The switch listener is attached here, once per holder,
            // rather than in onBindViewHolder, so rebinding a recycled holder keeps the same
            // listener.
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_dev_feature_toggle, parent, false)
                var missingId = R.id.feature_toggles_title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.feature_toggles_title)
                if (title != null) {
                    missingId = R.id.switch_view
                    val switchView = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switch_view)
                    if (switchView != null) {
                        val layout = view as ConstraintLayout
                        val holder = FeatureViewHolder(PowerSpinnerBodyBinding(layout, title, switchView, 2))
                        // The listener is given this adapter and the holder. It is attached only
                        // after the holder exists, which is why it cannot be wired up before the
                        // holder is built.
                        holder.binding.switchView.setOnCheckedChangeListener(SwitchListener(this, 0, holder))
                        return holder
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Builds a connector availability row. The description, name, separator and status
            // views are all required, and they are checked in that order.
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_map_connector_availability, parent, false)
                var missingId = R.id.connector_description
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.connector_description)
                if (description != null) {
                    missingId = R.id.connector_name
                    val name = ViewBindings.findChildViewById<TextView>(view, R.id.connector_name)
                    if (name != null) {
                        missingId = R.id.connector_separator_view
                        val separator = ViewBindings.findChildViewById<View>(view, R.id.connector_separator_view)
                        if (separator != null) {
                            missingId = R.id.connector_status
                            val status = ViewBindings.findChildViewById<TextView>(view, R.id.connector_status)
                            if (status != null) {
                                val layout = view as ConstraintLayout
                                return ChargePointItemHolder(
                                    DepartureItemBinding(layout, description, name, separator, status, layout)
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Mode 5 builds a map search result row. The holder gets second as MarkerListener,
                // so FindMapFragment must implement that interface or creation throws
                // ClassCastException.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_map_search_view, parent, false)
                var missingId = R.id.card_subtitle
                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.card_subtitle)
                if (subtitle != null) {
                    missingId = R.id.card_title
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.card_title)
                    if (title != null) {
                        missingId = R.id.left_icon
                        val leftIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.left_icon)
                        if (leftIcon != null) {
                            missingId = R.id.right_icon
                            val rightIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.right_icon)
                            if (rightIcon != null) {
                                val layout = view as ConstraintLayout
                                return ListenerItemHolder(
                                    VehicleInfoDaldaRenCardBinding(layout, subtitle, title, leftIcon, rightIcon),
                                    this.second as MapSearchListener
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Binds one row for the current mode. Holders are recycled, so each branch has to overwrite or
     * clear whatever a previous item left on the views. Where a branch leaves a view untouched,
     * that view keeps its old content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.type) {
            0 -> {
                val checklistItemViewHolder = holder as CheckSummaryViewHolder
                val summaryData = this.first as ChecklistSummaryData
                // item, result and flag all come from parallel lists indexed by the same position.
                val item = summaryData.items[position]
                val result = summaryData.results[position]
                val flag = summaryData.incomplete[position]
                val title = checklistItemViewHolder.title
                // Items are numbered from 1 for display, so the row at position 2 is shown as item
                // 3.
                title.text = DriverApplication.instance()
                    .getString(R.string.checklist_item_text, position + 1, item.name)
                val icon = checklistItemViewHolder.icon
                // A recycled row may still carry the click listener from an unchecked item. It is
                // cleared first, and clickable is reset afterwards because Android's
                // setOnClickListener turns clickable back on even when given null.
                title.setOnClickListener(null)
                title.isClickable = false
                // Only ordinals 0, 1 and 2 change the icon. Any other result leaves whatever icon
                // the recycled view last showed.
                when (result.ordinal) {
                    0 -> icon.setImageResource(R.drawable.ic_check_positive_selected)

                    1 -> icon.setImageResource(R.drawable.ic_check_negative_selected)

                    2 -> {
                        icon.setImageResource(R.drawable.ic_check_unchecked)
                        // Rebuilds the already formatted title as a SpannableString and underlines
                        // all of it, from index 0 to its length. Only unchecked rows get this
                        // underline and the click listener below.
                        title.text = SpannableString(title.text)
                            .apply {
                                setSpan(UnderlineSpan(), 0, length, 0)
                            }
                        title.setOnClickListener(
                            CheckItemClickListener(this.second as PerformCheckAdapter, position, 1)
                        )
                    }
                }
                // indicator is shown only when the parallel incomplete flag at this position is
                // true; otherwise it is hidden.
                checklistItemViewHolder.indicator.setVisible(flag)
            }
            1 -> {
                val doneCheck = (this.second as List<*>)[position] as DoneCheckUiModel
                (holder as GenericViewHolder).binding.let { binding ->
                    binding.title.text = "${doneCheck.name}: ${doneCheck.equipmentName}"
                    binding.subtitle.text = DriverApplication.instance()
                        .getString(R.string.Check_PerformedDate, doneCheck.performedDate)
                    // The subtitle is made visible on every bind, so a recycled view never keeps
                    // it hidden.
                    binding.subtitle.setVisible(true)
                    binding.icon.setImageResource(R.drawable.ic_check)
                    binding.root.setOnClickListener(ClickDispatcher(this, 6, doneCheck))
                }
            }
            // The holder class follows the item class, because both come from the same view type
            // ordinal. For example, a DashboardTodoServiceError element always arrives with a
            // SecondaryViewHolder.
            2 -> when (holder) {
                is LayoutViewHolder -> {
                    // Service cards come in two kinds, a ServiceBookingState or a
                    // ServiceNeedListUiModel. Any other DashboardTodoItem that reaches this card
                    // throws IllegalStateException below.
                    val item = (this.first as List<*>)[position] as DashboardTodoItem
                    val listener = this.second as DashboardListener
                    val binding = holder.binding
                    if (item is ServiceBookingState) {
                        val dashboardModel = item.dashboardModel
                        // Pending and proposal bookings use the Book a service title and show a
                        // tinted dot before the status. Accepted, preliminary and none use the
                        // service booking title, show the equipment reference and remove the dot.
                        // Any other status leaves title and status as the recycled view last
                        // showed them.
                        when (dashboardModel.serviceStatus) {
                            ServiceBookingStatusEnum.PENDING -> {
                                binding.title.text = DriverApplication.instance().getString(
                                    R.string.ServiceBooking_BookAServiceLabel,
                                    item.externalBookingReference
                                )
                                binding.status.text = DriverApplication.instance().getString(
                                    R.string.ServiceBooking_AwaitingBookingProposalStatus,
                                    item.externalBookingReference
                                )
                                val resources = binding.root.context.resources
                                val theme = binding.root.context.theme
                                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_white_dot, theme)
                                // mutate() gives this row its own copy of the drawable's state.
                                // Without it, the tint could spread to other views using
                                // ic_white_dot. If the drawable cannot be loaded, it stays null
                                // and the status shows no dot.
                                drawable?.mutate()?.setTint(ContextCompat.getColor(binding.root.context, R.color.info))
                                binding.status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                            }

                            ServiceBookingStatusEnum.PROPOSAL -> {
                                binding.title.text = DriverApplication.instance().getString(
                                    R.string.ServiceBooking_BookAServiceLabel,
                                    item.externalBookingReference
                                )
                                binding.status.text = DriverApplication.instance().getString(
                                    R.string.ServiceBooking_ProposalAvailable,
                                    item.externalBookingReference
                                )
                                val resources = binding.root.context.resources
                                val theme = binding.root.context.theme
                                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_white_dot, theme)
                                drawable?.mutate()?.setTint(ContextCompat.getColor(binding.root.context, R.color.warning))
                                binding.status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                            }

                            // Clearing the compound drawables removes a dot left by an earlier
                            // pending or proposal bind on this recycled view.
                            ServiceBookingStatusEnum.ACCEPTED, ServiceBookingStatusEnum.PRELIMINARY, ServiceBookingStatusEnum.NONE -> {
                                binding.title.text = DriverApplication.instance().getString(
                                    R.string.ServiceBooking_ServiceBooking,
                                    item.externalBookingReference
                                )
                                binding.status.text = dashboardModel.externalEquipmentReference
                                binding.status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }

                            else -> {}
                        }
                        // The same click is set whatever the booking status, including statuses
                        // that skip the text updates above.
                        binding.root.setOnClickListener(ClickDispatcher(item, 8, listener))
                    } else {
                        if (item !is ServiceNeedListUiModel) {
                            throw IllegalStateException("Unknown type: " + item.javaClass.simpleName)
                        }
                        binding.title.text = DriverApplication.instance().getString(
                            R.string.ServiceBooking_BookAServiceLabel,
                            item.bookingId
                        )
                        // The empty vararg array passes no format arguments, so this is the same
                        // as getString with the ID alone.
                        binding.status.text = DriverApplication.instance().getString(
                            R.string.ServiceBooking_NewServiceNeed,
                            *arrayOfNulls<Any>(0)
                        )
                        // Index 0 of compoundDrawablesRelative is the start drawable. No drawable
                        // is set here; only one already on the view, from the layout or an earlier
                        // bind, gets tinted, and nothing happens if there is none.
                        val drawable = binding.status.compoundDrawablesRelative[0]
                        if (drawable != null) {
                            drawable.setTint(ContextCompat.getColor(binding.root.context, R.color.warning))
                        }
                        binding.root.setOnClickListener(ClickDispatcher(listener, 9, item))
                    }
                }

                is SecondaryViewHolder -> {
                    val error = (this.first as List<*>)[position] as DashboardTodoServiceError
                    val view = holder.binding.root
                    // The background is set on every bind, one drawable or the other, so a
                    // recycled error row never keeps the previous item's background.
                    val drawable = if (error.isUnavailable) {
                        ContextCompat.getDrawable(
                            DriverApplication.instance(),
                            R.drawable.service_unavailable_background
                        )
                    } else {
                        ContextCompat.getDrawable(
                            DriverApplication.instance(),
                            R.drawable.corner_grey_900_background
                        )
                    }
                    view.background = drawable
                }

                is FooterViewHolder -> {
                    // Only the title text and the click are set. The subtitle and icon stay as the
                    // layout or a previous bind left them.
                    val item = (this.first as List<*>)[position] as DashboardTodoCaldeRioSuccess
                    val listener = this.second as DashboardListener
                    holder.binding.let {
                        it.title.text = item.cardText
                        it.root.setOnClickListener(ClickDispatcher(listener, 7, item))
                    }
                }

                is EmptyViewHolder -> {}

                is ListViewHolder -> {
                    val item = (this.first as List<*>)[position] as DashboardTodoInfringementsSuccess
                    val listener = this.second as DashboardListener
                    // Exactly 1 selects the singular string, and every other count, including 0,
                    // selects the plural. So 1 reads as singular while 0 and 3 read as plural,
                    // with the count passed as the format argument.
                    val count = item.unhandledInfringementsNumber
                    val newStringId: Int
                    if (count == 1) {
                        newStringId = R.string.Infringements_NewInfringementsDescription_Singular
                    } else {
                        newStringId = R.string.Infringements_NewInfringementsDescription_Plural
                    }
                    holder.binding.let {
                        it.subtitle.text = DriverApplication.instance().getString(newStringId, count)
                        // The whole card is the click target. The listener is created without the
                        // item, unlike the other dashboard cards.
                        it.container.setOnClickListener(ScreenClickListener(listener, 9))
                    }
                }

                is PlainViewHolder -> {}
            }
            3 -> (holder as FeatureViewHolder).let {
                // Reads from second, where mode 3 keeps its list. first holds the dialog fragment
                // in this mode.
                val toggle = (this.second as List<*>)[position] as DevFeatureToggleUiModel
                it.binding.let { binding ->
                    binding.title.text = toggle.featureTypeEnum.featureType
                    // Setting isChecked on a recycled switch makes CompoundButton notify the
                    // listener attached in onCreateViewHolder whenever the value actually changes.
                    binding.switchView.isChecked = toggle.isChecked
                }
            }
            4 -> (holder as ChargePointItemHolder).let {
                val port = (this.first as List<*>)[position] as ChargePointPortUiModel
                it.item.let { item ->
                    item.connectorName.text = port.name
                    val status = item.connectorStatus
                    // Each known status sets text, text colour and background together. Occupied
                    // and not available share the not-available colour and background. Any other
                    // status leaves all three as the recycled row showed them.
                    when (port.status) {
                        ChargePointStatus.AVAILABLE -> {
                            status.text = DriverApplication.instance()
                                .getString(R.string.Map_Available, *arrayOfNulls<Any>(0))
                            status.setTextColor(
                                ContextCompat.getColor(
                                    DriverApplication.instance(),
                                    R.color.connector_availability_available_text
                                )
                            )
                            status.setBackgroundResource(R.drawable.corner_connector_available)
                        }

                        ChargePointStatus.OCCUPIED -> {
                            status.text = DriverApplication.instance()
                                .getString(R.string.Map_Occupied, *arrayOfNulls<Any>(0))
                            status.setTextColor(
                                ContextCompat.getColor(
                                    DriverApplication.instance(),
                                    R.color.connector_availability_not_available_text
                                )
                            )
                            status.setBackgroundResource(R.drawable.corner_connector_not_available)
                        }

                        ChargePointStatus.NOT_AVAILABLE -> {
                            status.text = DriverApplication.instance()
                                .getString(R.string.Map_NotAvailable, *arrayOfNulls<Any>(0))
                            status.setTextColor(
                                ContextCompat.getColor(
                                    DriverApplication.instance(),
                                    R.color.connector_availability_not_available_text
                                )
                            )
                            status.setBackgroundResource(R.drawable.corner_connector_not_available)
                        }

                        else -> {}
                    }
                    // description is null when the port has no truck charging grade, and a
                    // TextView shows null as empty text.
                    item.connectorDescription.text = port.description
                    // The separator is only shown between connectors, not after the last one
                    item.connectorSeparatorView.setVisible(position < itemCount - 1)
                }
            }
            else -> {
                val listenerItemHolder = holder as ListenerItemHolder
                val marker = (this.first as List<*>)[position] as MapMarkerUiModel
                listenerItemHolder.itemBinding.let {
                    it.title.text = marker.name
                    // The subtitle is hidden on every bind, so search results show only a title
                    // and an icon.
                    it.subtitle.hide()
                    // This when has no else branch, so adding a new MapMarkerType constant stops
                    // this from compiling until a matching icon is added.
                    val iconId = when (marker.type) {
                        MapMarkerType.WORKSHOP -> R.drawable.ic_search_item_workshop
                        MapMarkerType.CHARGE_POINT -> R.drawable.ic_powerplug
                    }
                    it.startIcon.setImageResource(iconId)
                    // The click is built from the holder, which carries the MarkerListener given
                    // at creation, together with the marker of this row.
                    it.container.setOnClickListener(ClickDispatcher(listenerItemHolder, 27, marker))
                }
            }
        }
    }
}

// A checked item of the perform-check summary: its number and name, its result icon, and the
// marker shown while its defect report is still missing.
private val CheckSummaryViewHolder.title get() = itemText
/**
 * The result icon that onBindViewHolder sets from the check's result ordinal.
 */
private val CheckSummaryViewHolder.icon get() = itemImage
/**
 * Shown or hidden from the parallel incomplete flag on every bind.
 */
private val CheckSummaryViewHolder.indicator get() = defectImage

// A dashboard service card (list_item_dashboard_service): the booking title and its status line.
private val DriveTimeProgressBinding.title get() = primaryText
/**
 * The cast assumes secondView is a TextView and throws ClassCastException otherwise. The bind code
 * puts status text and a leading dot drawable on it.
 */
private val DriveTimeProgressBinding.status get() = secondView as TextView

// The infringements card and a map search result (VehicleInfoDaldaRenCardBinding): title, the
// line below it, the leading icon and the tappable card.
private val VehicleInfoDaldaRenCardBinding.title get() = titleText
/**
 * In mode 2 this holds the infringement count text, and in mode 5 it is hidden.
 */
private val VehicleInfoDaldaRenCardBinding.subtitle get() = testLabel
/**
 * Only search results set this image. The infringements card keeps its layout image.
 */
private val VehicleInfoDaldaRenCardBinding.startIcon get() = arrowIcon
/**
 * The root view, used as the click target for the whole card.
 */
private val VehicleInfoDaldaRenCardBinding.container get() = root

// A charge-point connector row (list_item_map_connector_availability).
private val DepartureItemBinding.connectorDescription get() = departureDay
/**
 * Takes the port's id through the name property below.
 */
private val DepartureItemBinding.connectorName get() = departureDescription
/**
 * Shown on every row except the last one.
 */
private val DepartureItemBinding.connectorSeparatorView get() = strikeThrough
/**
 * Its text, text colour and background are all set from the port status.
 */
private val DepartureItemBinding.connectorStatus get() = departureTime

// A developer feature toggle row (list_item_dev_feature_toggle): its name and its switch.
private val PowerSpinnerBodyBinding.title get() = secondaryView as TextView
/**
 * The cast assumes recyclerView is a SwitchMaterial and fails otherwise. Its checked-change
 * listener is attached in onCreateViewHolder.
 */
private val PowerSpinnerBodyBinding.switchView get() = recyclerView as SwitchMaterial

// A done check and the dashboard's check-before-drive card (list_item_dashboard_check_before_drive):
// the card text, the performed date below it, and the icon.
private val ListItemViewBinding.title get() = thirdView as TextView
/**
 * Holds the performed date for done checks and is made visible on every bind.
 */
private val ListItemViewBinding.subtitle get() = firstView as TextView
/**
 * Set to ic_check for every done check.
 */
private val ListItemViewBinding.icon get() = secondView as ImageView

/**
 * Reads the reference from the booking's dashboardModel. It is the format argument of the service
 * booking title and status strings.
 */
private val ServiceBookingState.externalBookingReference get() = dashboardModel.externalBookingReference
/**
 * Chooses the service_unavailable background over the grey rounded one when binding a service
 * error card.
 */
private val DashboardTodoServiceError.isUnavailable get() = isServiceUnavailable

// A connector of a charge point: its id as name, its truck-charging grade as description.
private val ChargePointPortUiModel.name get() = id
/**
 * Becomes null when truckChargingGradeType is null; otherwise it is the toString of the grade.
 */
private val ChargePointPortUiModel.description get() = truckChargingGradeType?.toString()
