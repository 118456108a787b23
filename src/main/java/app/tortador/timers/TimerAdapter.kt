/*
 * Renders heater timer rows in a RecyclerView, one row per TimerUiModelWrapper, with list updates
 * diffed through ListAdapter. onCreateViewHolder inflates the row and looks up every required
 * child by id, failing fast if one is absent, then attaches a SwitchListener once per holder.
 * onBindViewHolder then picks one of two layouts: a placeholder row that shows only an add button
 * with a centred title, or a full row that shows a start-time or departure-time group, optional
 * heater settings, the weekly day tags and a request state. Clicks from both layouts go to a
 * TimerItemClickListener built with this adapter and the bound wrapper, and dayTagColor supplies
 * the colour for each day tag.
 */
package app.tortador.timers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.devoptions.SwitchListener
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ListItemTortaDorTimerBinding
import app.util3.ResourceStrings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorTimersScreen
import shared.library.tortador.timers.domain.RHTimerRequestState
import shared.library.tortador.timers.domain.uimodels.WeekDays

/**
 * Items are compared with TimerUiModelDiffCallback.instance, so a submitted list is diffed against
 * the current one and only changed rows are rebound.
 */
class TimerAdapter(@JvmField val listener: TortaDorTimersScreen) :
    ListAdapter<TimerUiModelWrapper, SetTimersViewHolder>(TimerUiModelDiffCallback.instance) {


    /**
     * Holders are reused, so every view that one branch changes is also set in the other branch;
     * otherwise a row could keep the state of an earlier bind.
     */
    override fun onBindViewHolder(holder: SetTimersViewHolder, position: Int) {
        val timerUiModelWrapper = getItem(position)
        // timerIndex is zero-based and the title is one-based, so index 0 is shown as timer 1.
        holder.binding.tvTimerName.text =
            ResourceStrings.formatString(R.string.Heater_Timer, timerUiModelWrapper.timerIndex + 1)

        val isPlaceholder = timerUiModelWrapper.isPlaceholder

        // Placeholder rows hide every timer detail and the switch, and only the add button takes
        // clicks.
        if (isPlaceholder) {
            ViewUtils.showView(holder.binding.buttonAddTimer)
            // The add button gets a listener whose third argument is 0, while full rows use 1 for
            // the row click.
            holder.binding.buttonAddTimer.setOnClickListener(
                TimerItemClickListener(
                    this,
                    timerUiModelWrapper,
                    0
                )
            )
            // Bias 0.5 centres the title between its constraints; assigning the params back to the
            // view makes the new bias take effect.
            val params = holder.binding.tvTimerName.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = 0.5f
            holder.binding.tvTimerName.layoutParams = params

            ViewUtils.hideView(holder.binding.startingTimerGroup)
            ViewUtils.hideView(holder.binding.departureTimerGroup)
            ViewUtils.hideView(holder.binding.timerRepeatWeeklyIcon)
            ViewUtils.hideView(holder.binding.timerHeaterSettingsGroup)
            ViewUtils.hideView(holder.binding.scheduleTimerGroup)
            ViewUtils.hideView(holder.binding.delimiterTimer)
            ViewUtils.hideView(holder.binding.timersApplyingSettingsGroup)
            ViewUtils.hideView(holder.binding.switchTimer)
            // The row click is cleared so that a holder reused after being a full row does not
            // keep its old listener.
            holder.binding.root.setOnClickListener(null)
        } else {

            // Bias 0.0 pins the title to its start constraint, undoing the centring that a
            // placeholder bind may have left.
            val params = holder.binding.tvTimerName.layoutParams as ConstraintLayout.LayoutParams
            // Change the bias
            params.horizontalBias = 0.0f
            // Re-apply the updated params
            holder.binding.tvTimerName.layoutParams = params

            val clickListener = TimerItemClickListener(
                this,
                timerUiModelWrapper,
                1
            )

            holder.binding.root.setOnClickListener(
                clickListener
            )

            // The add button is hidden here because a placeholder bind may have shown it on this
            // holder.
            ViewUtils.hideView(holder.binding.buttonAddTimer)

            ViewUtils.showView(holder.binding.switchTimer)
            ViewUtils.showView(holder.binding.delimiterTimer)
            // The switch shows the model's enabled flag; what happens when the user flips it is
            // handled by the SwitchListener attached in onCreateViewHolder.
            holder.binding.switchTimer.isChecked = timerUiModelWrapper.isEnabled
            // A start time shows the start group and hides the departure group. A departure time
            // below does the opposite, and if both are set the departure branch runs last and
            // wins.
            timerUiModelWrapper.startTime?.let {
                ViewUtils.showView(holder.binding.startingTimerGroup)
                ViewUtils.hideView(holder.binding.departureTimerGroup)
                holder.binding.startingTimerStartText.text =
                    ResourceStrings.formatString(
                        R.string.hour_minutes_formatter,
                        it.startTimeHours,
                        it.startTimeMinutes
                    )

                // The duration is split into whole hours and leftover minutes. For example, 125
                // gives 2 hours and 5 minutes, shown as "2 <hour unit> 5 <minute unit>", and 45
                // gives only "45 <minute unit>" because the hour part is skipped when hours is 0.
                fun formatTimerDuration(
                    totalMinutes: Int
                ): String {
                    val hours = totalMinutes / 60
                    val minutes = totalMinutes % 60

                    return buildString {
                        // The hour part appears only for 60 minutes or more, so 60 is shown as "1
                        // <hour unit> 0 <minute unit>".
                        if (hours > 0) {
                            append(hours)
                            append(" ")
                            append(ResourceStrings.getString(R.string.Units_Hour))
                            append(" ")
                        }

                        append(minutes)
                        append(" ")
                        append(ResourceStrings.getString(R.string.Units_Min))
                    }
                }
                val newFormat = formatTimerDuration(it.durationInMinutes)
                holder.binding.startingTimerDurationText.text = newFormat
            }
            timerUiModelWrapper.departureTime?.let {
                ViewUtils.hideView(holder.binding.startingTimerGroup)
                ViewUtils.showView(holder.binding.departureTimerGroup)
                holder.binding.departureTimerText.text =
                    ResourceStrings.formatString(R.string.hour_minutes_formatter, it.hours, it.minutes)
            }

            // The heater settings group is hidden first and shown again only when settings exist.
            ViewUtils.hideView(holder.binding.timerHeaterSettingsGroup)
            // Cabin temperature is formatted with the Celsius format string, and each heater icon
            // is shown at full opacity when its heater starts and at 0.3 when it does not.
            timerUiModelWrapper.heaterSettings?.let {
                ViewUtils.showView(holder.binding.timerHeaterSettingsGroup)
                holder.binding.timerHeaterSettingsTemperatureText.text =
                    ResourceStrings.formatString(R.string.temperature_format_celsius, it.cabTemperature)
                val panelAlpha = if (it.startCabinHeater) 1.0f else 0.3f
                holder.binding.timerHeaterSettingsCabinHeaterIcon.alpha = panelAlpha
                val fanAlpha = if (it.startEngineHeater) 1.0f else 0.3f
                holder.binding.timerHeaterSettingsEngineHeaterIcon.alpha = fanAlpha
            }

            // While a request for this timer is in progress, the row shows the applying-settings
            // group in place of the schedule, dims and disables the switch, and drops the row
            // click so the timer cannot be changed mid-request.
            if (timerUiModelWrapper.state == RHTimerRequestState.IN_PROGRESS) {
                ViewUtils.showView(holder.binding.timersApplyingSettingsGroup)
                ViewUtils.hideView(holder.binding.scheduleTimerGroup)
                ViewUtils.hideView(holder.binding.timerRepeatWeeklyIcon)

                holder.binding.switchTimer.isEnabled = false
                holder.binding.switchTimer.alpha = 0.3f
                holder.binding.root.setOnClickListener(null)
            } else {
                // The non-progress branch restores everything the progress branch changed,
                // including switch enablement and alpha, because the same holder can be rebound
                // after its state leaves IN_PROGRESS.
                ViewUtils.hideView(holder.binding.timersApplyingSettingsGroup)
                ViewUtils.showView(holder.binding.scheduleTimerGroup)
                // The weekly-repeat icon is visible only when isRepeatedWeekly is true.
                ViewUtils.setViewVisible(
                    holder.binding.timerRepeatWeeklyIcon,
                    visible = timerUiModelWrapper.isRepeatedWeekly
                )
                holder.binding.switchTimer.isEnabled = true
                holder.binding.switchTimer.alpha = 1f

                // Each schedule entry colours its matching day tag white when the day is on and
                // grey_700 when it is off. A null schedule skips this loop, and days missing from
                // the map keep whatever colour the tag already had.
                timerUiModelWrapper.schedule?.forEach { (day, isOn) ->
                    when (day) {
                        WeekDays.MONDAY -> holder.binding.mondayTag.setTextColor(
                            dayTagColor(
                                holder.binding,
                                isOn
                            )
                        )

                        WeekDays.TUESDAY -> holder.binding.tuesdayTag.setTextColor(
                            dayTagColor(
                                holder.binding,
                                isOn
                            )
                        )

                        WeekDays.WEDNESDAY -> holder.binding.wednesdayTag.setTextColor(
                            dayTagColor(
                                holder.binding,
                                isOn
                            )
                        )
                        WeekDays.THURSDAY -> {
                            holder.binding.thursdayTag.setTextColor(
                                dayTagColor(
                                    holder.binding,
                                    isOn
                                )
                            )
                        }

                        WeekDays.FRIDAY -> {
                            holder.binding.fridayTag.setTextColor(
                                dayTagColor(
                                    holder.binding,
                                    isOn
                                )
                            )
                        }
                        WeekDays.SATURDAY -> {
                            holder.binding.saturdayTag.setTextColor(
                                dayTagColor(
                                    holder.binding,
                                    isOn
                                )
                            )
                        }
                        WeekDays.SUNDAY -> {
                            holder.binding.sundayTag.setTextColor(
                                dayTagColor(
                                    holder.binding,
                                    isOn
                                )
                            )
                        }
                    }
                }
            }

        }

    }

    /**
     * The inflated view is attached to the parent only for layout params, because the RecyclerView
     * adds the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SetTimersViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_remote_heater_timer, parent, false)
        // Id of the required child view reported when it is missing from the layout
        var missingId = R.id.button_add_timer
        // Children are looked up in a fixed order, and the first one that is not found makes run
        // return null. missingId is updated before each lookup, so after a failure it holds the id
        // that was not found.
        val binding = run {
            val buttonAddTimer = ViewBindings.findChildViewById<Button>(view, R.id.button_add_timer)
                ?: return@run null
            missingId = R.id.delimiter_timer
            val delimiterTimer = ViewBindings.findChildViewById<View>(view, R.id.delimiter_timer)
                ?: return@run null
            missingId = R.id.departure_timer_group
            val departureTimerGroup = ViewBindings.findChildViewById<Group>(view, R.id.departure_timer_group)
                ?: return@run null
            missingId = R.id.departure_timer_icon
            // The departure icon is checked for presence only; it is not passed to the binding.
            ViewBindings.findChildViewById<ImageView>(view, R.id.departure_timer_icon)
                ?: return@run null
            missingId = R.id.departure_timer_text
            val departureTimerText = ViewBindings.findChildViewById<TextView>(view, R.id.departure_timer_text)
                ?: return@run null
            missingId = R.id.friday_tag
            val fridayTag = ViewBindings.findChildViewById<TextView>(view, R.id.friday_tag)
                ?: return@run null
            missingId = R.id.monday_tag
            val mondayTag = ViewBindings.findChildViewById<TextView>(view, R.id.monday_tag)
                ?: return@run null
            missingId = R.id.saturday_tag
            val saturdayTag = ViewBindings.findChildViewById<TextView>(view, R.id.saturday_tag)
                ?: return@run null
            missingId = R.id.schedule_timer_group
            val scheduleTimerGroup = ViewBindings.findChildViewById<Group>(view, R.id.schedule_timer_group)
                ?: return@run null
            missingId = R.id.starting_timer_duration_icon
            // The duration icon, like the departure icon and the applying-settings text below, is
            // required in the layout but not kept in the binding.
            ViewBindings.findChildViewById<ImageView>(view, R.id.starting_timer_duration_icon)
                ?: return@run null
            missingId = R.id.starting_timer_duration_text
            val startingTimerDurationText =
                ViewBindings.findChildViewById<TextView>(view, R.id.starting_timer_duration_text)
                    ?: return@run null
            missingId = R.id.starting_timer_group
            val startingTimerGroup = ViewBindings.findChildViewById<Group>(view, R.id.starting_timer_group)
                ?: return@run null
            missingId = R.id.starting_timer_start_icon
            val startingTimerStartIcon =
                ViewBindings.findChildViewById<ImageView>(view, R.id.starting_timer_start_icon)
                    ?: return@run null
            missingId = R.id.starting_timer_start_text
            val startingTimerStartText =
                ViewBindings.findChildViewById<TextView>(view, R.id.starting_timer_start_text)
                    ?: return@run null
            missingId = R.id.sunday_tag
            val sundayTag = ViewBindings.findChildViewById<TextView>(view, R.id.sunday_tag)
                ?: return@run null
            missingId = R.id.switch_timer
            val switchTimer = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.switch_timer)
                ?: return@run null
            missingId = R.id.thursday_tag
            val thursdayTag = ViewBindings.findChildViewById<TextView>(view, R.id.thursday_tag)
                ?: return@run null
            missingId = R.id.timer_heater_settings_cabin_heater_icon
            val cabinHeaterIcon =
                ViewBindings.findChildViewById<ImageView>(view, R.id.timer_heater_settings_cabin_heater_icon)
                    ?: return@run null
            missingId = R.id.timer_heater_settings_engine_heater_icon
            val engineHeaterIcon =
                ViewBindings.findChildViewById<ImageView>(view, R.id.timer_heater_settings_engine_heater_icon)
                    ?: return@run null
            missingId = R.id.timer_heater_settings_group
            val timerHeaterSettingsGroup =
                ViewBindings.findChildViewById<Group>(view, R.id.timer_heater_settings_group)
                    ?: return@run null
            missingId = R.id.timer_heater_settings_temperature_text
            val temperatureText =
                ViewBindings.findChildViewById<TextView>(view, R.id.timer_heater_settings_temperature_text)
                    ?: return@run null
            missingId = R.id.timer_repeat_weekly_icon
            val timerRepeatWeeklyIcon =
                ViewBindings.findChildViewById<ImageView>(view, R.id.timer_repeat_weekly_icon)
                    ?: return@run null
            missingId = R.id.timers_applying_settings_group
            val timersApplyingSettingsGroup =
                ViewBindings.findChildViewById<Group>(view, R.id.timers_applying_settings_group)
                    ?: return@run null
            missingId = R.id.timers_applying_settings_progress_indicator
            val progressIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(
                view,
                R.id.timers_applying_settings_progress_indicator
            ) ?: return@run null
            missingId = R.id.timers_applying_settings_text
            ViewBindings.findChildViewById<TextView>(view, R.id.timers_applying_settings_text)
                ?: return@run null
            missingId = R.id.tuesday_tag
            val tuesdayTag = ViewBindings.findChildViewById<TextView>(view, R.id.tuesday_tag)
                ?: return@run null
            missingId = R.id.tv_timer_name
            val tvTimerName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_timer_name)
                ?: return@run null
            missingId = R.id.wednesday_tag
            val wednesdayTag = ViewBindings.findChildViewById<TextView>(view, R.id.wednesday_tag)
                ?: return@run null
            // The cast requires the layout root to be a ConstraintLayout, and the arguments are
            // passed in the order the binding's constructor expects.
            ListItemTortaDorTimerBinding(
                view as ConstraintLayout,
                buttonAddTimer, delimiterTimer, departureTimerGroup, departureTimerText, fridayTag,
                mondayTag, saturdayTag, scheduleTimerGroup, startingTimerDurationText, startingTimerGroup,
                startingTimerStartIcon, startingTimerStartText, sundayTag, switchTimer, thursdayTag,
                cabinHeaterIcon, engineHeaterIcon, timerHeaterSettingsGroup, temperatureText, timerRepeatWeeklyIcon,
                timersApplyingSettingsGroup, progressIndicator, tuesdayTag, tvTimerName,
                wednesdayTag
            )
        }
        // A missing child is reported by its full resource name, for example "package:id/name",
        // taken from the id recorded in missingId.
        if (binding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The switch listener is attached once per holder rather than on every bind, and it
        // receives the adapter, the constant 2 and the holder itself.
        return SetTimersViewHolder(binding).apply {
            binding.switchTimer.setOnCheckedChangeListener(SwitchListener(this@TimerAdapter, 2, this))
        }
    }

    /**
     * Returning the position as the view type gives every position its own type, so RecyclerView
     * reuses a holder only for rows at the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    companion object {
        /**
         * Colours are resolved through the row root's context, so the row's theme and
         * configuration apply.
         */
        @JvmStatic
        fun dayTagColor(binding: ListItemTortaDorTimerBinding, isOn: Boolean): Int {
            return if (isOn) {
                ContextCompat.getColor(binding.root.context, R.color.white)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.grey_700)
            }
        }
    }

}
