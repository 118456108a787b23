/*
 * Keeps two lists: source, the view model's own list held by reference, and items, a copy taken at
 * setItems that the adapter counts and binds from. refreshItem compares their sizes to tell an
 * inserted card from a change to one card. Each bind turns one item into a title and text, then
 * sets the click listener, the nested list and the done-checks list, resetting each one for a
 * recycled holder.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import app.calderio.MultiTypeAdapter
import app.dashboard.adapter.BookedServiceAdapter
import app.dashboard.adapter.DashboardClickListener
import app.result.LoadingState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.ListItemDashboardCardBinding
import com.garvivik.driverapp.android.mobile.enums.DashboardTodoUIFlags
import dashboard.DashboardBookedServices
import dashboard.DashboardDriveTime
import dashboard.DashboardElneVio
import dashboard.DashboardProDriverOverview
import dashboard.DashboardTodo
import dashboard.DashboardWelcomeMessage
import donecheck.DoneCheckUiModel
import listeners.BookedServiceListener
import listeners.CompletedTodoListener
import listeners.DriveTimeListener
import listeners.EcoDriverListener
import listeners.EvaluationListener
import listeners.TodoListener
import shared.library.dashboard.domain.DayPeriod
import strings.formatString
import strings.getString

/**
 * The dashboard's cards, one row per item of the view model's list: welcome message, to-dos,
 * driving performance, eco-driver overview, drive time and booked services. The fragment fills
 * the listener roles of the cards.
 */
class DashboardAdapter(
    @JvmField val evaluationListener: EvaluationListener,
    @JvmField val driveTimeListener: DriveTimeListener,
    @JvmField val garneTorListener: EcoDriverListener,
    val todoListener: TodoListener,
    val completedTodoListener: CompletedTodoListener,
    val bookedServiceListener: BookedServiceListener,
) : RecyclerView.Adapter<DashboardAdapter.CardHolder>() {

    class CardHolder(val binding: ListItemDashboardCardBinding) : RecyclerView.ViewHolder(binding.root)

    /** The view model's list, which its handlers change in place (the booked-services card is inserted). */
    private var source: List<Any?> = emptyList()

    /** The cards as last shown. */
    var items: List<Any?> = emptyList()
        private set

    fun setItems(items: List<Any?>) {
        source = items
        // Copied, so a later in-place change to source leaves items as they were and shows up in
        // refreshItem as a size difference.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    /** Rebinds the card at [index] once its data has loaded (all cards when one was added); an index outside the list is ignored. */
    fun refreshItem(index: Int) {
        // Differing sizes mean a card was added to or removed from source since the last copy. For
        // example, with 4 cards shown and 5 in source, everything is copied and rebound, because
        // one notifyItemChanged cannot describe an insertion.
        if (source.size != items.size) setItems(source)
        else if (index in items.indices) notifyItemChanged(index)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(ListItemDashboardCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val (title, text) = texts(items[position])
        holder.binding.cardTitle.text = title
        holder.binding.cardText.text = text
        val item = items[position]
        // The cards that lead to a screen (DashboardClickListener's kinds); the to-do and booked cards list their rows.
        val kind = when (item) {
            is DashboardElneVio -> 0
            is DashboardProDriverOverview -> 1
            is DashboardDriveTime -> 2
            else -> null
        }
        holder.binding.root.setOnClickListener(kind?.let { DashboardClickListener(this, it) })
        // setOnClickListener marks the view clickable even when given null, so this flag turns it
        // back off on recycled holders.
        holder.binding.root.isClickable = kind != null
        // To-do groups are ordered by key through toSortedMap, flattened, and stripped of nulls,
        // so groups {2:[a], 0:[b, c]} list b, c, a. A null service list gives an empty one.
        holder.binding.cardList.adapter = when (item) {
            is DashboardTodo -> MultiTypeAdapter(item.todoItemMap.items.toSortedMap().values.flatten().filterNotNull(), todoListener)
            is DashboardBookedServices -> BookedServiceAdapter(bookedServiceListener).apply { submitList(item.servicesList.orEmpty().toList()) }
            else -> null
        }
        holder.binding.cardList.isVisible = holder.binding.cardList.adapter != null
        // The to-do card also lists the checks done (the view model's done items), each opening its summary.
        val doneChecks = (item as? DashboardTodo)?.doneItems?.filterIsInstance<DoneCheckUiModel>().orEmpty()
        // A fresh adapter is set for every card, even with no done checks, so a recycled holder
        // never keeps another card's rows.
        holder.binding.cardDoneList.adapter = MultiTypeAdapter(completedTodoListener).apply { second = doneChecks }
        holder.binding.cardDoneList.isVisible = doneChecks.isNotEmpty()
    }

    private fun texts(item: Any?): Pair<String, String> = when (item) {
        is DashboardWelcomeMessage -> {
            val greeting = when (item.welcomeMessageType) {
                DayPeriod.MORNING -> R.string.Dashboard_GoodMorning.getString()
                DayPeriod.DAYTIME -> R.string.Dashboard_GoodDay.getString()
                DayPeriod.EVENING -> R.string.Dashboard_GoodEvening.getString()
                // With no day period, the Hello string is formatted with an empty argument and
                // stripped of commas and surrounding spaces, so the name can join it below with
                // its own separator.
                null -> R.string.Dashboard_Hello.formatString("").replace(",", "").trim()
            }
            // A null or blank name leaves the greeting alone; otherwise the two are joined as
            // "greeting, name".
            Pair(listOfNotNull(greeting, item.welcomeName?.takeIf { it.isNotBlank() }).joinToString(", "), "")
        }
        is DashboardTodo -> {
            // Counts every entry of every group, nulls included, although the nested list drops
            // nulls; groups of 2 and 3 give 5.
            val count = item.todoItemMap.items.values.sumOf { it.size }
            val text = when {
                // The progress flag is checked first, so a loading card shows the loading text
                // even while it holds items.
                item.state.contains(DashboardTodoUIFlags.PROGRESS) -> R.string.Dashboard_Loading.getString()
                count == 0 -> R.string.Dashboard_NoTodos.getString()
                else -> R.string.Dashboard_TodoCount.formatString(count)
            }
            Pair(R.string.Dashboard_Todo.getString(), text)
        }
        is DashboardElneVio -> Pair(item.title.orEmpty(), stateText(item.dataState, item.overallGradeInfo?.name))
        is DashboardProDriverOverview -> Pair(R.string.Dashboard_EcoDriver.getString(), stateText(item.dataState, null))
        is DashboardDriveTime -> Pair(R.string.Dashboard_DriveTime.getString(), stateText(item.dataState, null))
        is DashboardBookedServices ->
            Pair(R.string.Dashboard_BookedServices.getString(), item.servicesList?.size?.toString().orEmpty())
        else -> Pair("", "")
    }

    /**
     * A null or LoadingState state shows the loading text. Once loaded, the eco-driver and drive
     * time cards pass no value and show an empty text, and the DashboardElneVio card shows its
     * grade name if it has one.
     */
    private fun stateText(state: Any?, value: String?): String = when {
        state == null || state is LoadingState -> R.string.Dashboard_Loading.getString()
        value != null -> value
        else -> ""
    }
}
