/*
 * Renders a driving-evaluation screen as one RecyclerView list built from mixed model objects, and
 * chooses one of four card layouts from the runtime class of each entry in items.
 * onCreateViewHolder inflates a layout and binds its views for a view-type number.
 * onBindViewHolder then fills that card: the chart card switches among loading, error and success
 * layouts according to the item's state, and the trip, breakdown and picker cards hand their data
 * to nested adapters held by their view holders. The listener, actionHandler, selectedDate and
 * intervalType fields are read only at bind time, so a change to them takes effect only when the
 * affected rows are bound again. The numbers returned by getItemViewType must match the numbers
 * that onCreateViewHolder checks, and each number must match the holder that onBindViewHolder
 * casts.
 */
package app.trip

import com.garvivik.driverapp.android.mobile.utils.hide
import com.garvivik.driverapp.android.mobile.utils.setVisible
import com.garvivik.driverapp.android.mobile.utils.show
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ElneVioGradeBinding
import app.ui.binding.GradeCircleBinding
import app.ui.binding.PowerSpinnerBodyBinding
import app.ui.binding.ProfileBinding
import app.ui.binding.RecyclerItemBinding

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.elnevio.DayScoreItem
import com.garvivik.driverapp.android.mobile.data.elnevio.IntervalPickerItem
import com.garvivik.driverapp.android.mobile.data.elnevio.ScoreChartDataModel
import com.garvivik.driverapp.android.mobile.data.elnevio.ScoreDetailItem
import com.garvivik.driverapp.android.mobile.data.elnevio.ScoreDetailsDataModel
import com.garvivik.driverapp.android.mobile.data.elnevio.TripInformationDataModelList
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioCustomGraphView
import com.garvivik.driverapp.android.mobile.utils.ViewUtils

import app.elnevio.graph.DataPoint
import app.elnevio.graph.EvaluationActionHandler
import app.elnevio.graph.EvaluationListener
import app.elnevio.model.ParameterScore
import app.dashboard.RelativeDay
import app.relativetime.LastUpdatedCalculator
import app.result.ErrorState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.propertybinding.SpacingItemDecoration
import app.departure.nav.DeferredUiAction
import app.sorting.SortComparator
import app.dates.DateArithmetic
import app.format.DateFormatter
import app.adapter.AdapterBase
import app.adapter.BindingViewHolder

import androidx.viewbinding.ViewBindings

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.elnevio.domain.ElneVioParameter
import shared.library.elnevio.domain.DrivingProfileIntervalType
import shared.library.elnevio.domain.MeasurementUnitType

/**
 * Adapter for the evaluation screen; items may hold only IntervalPickerItem, ScoreChartDataModel,
 * TripInformationDataModelList or ScoreDetailsDataModel entries, because getItemViewType throws
 * for any other class.
 */
class ElneVioAdapter(
    /** Listener handed to the chart, the breakdown list and the interval picker. */
    val listener: EvaluationListener,
    /** Click callbacks handed to the breakdown list adapter. */
    val actionHandler: EvaluationActionHandler,
) : AdapterBase<BindingViewHolder>() {

    /** Date of the previously selected day, highlighted in the chart. */
    var selectedDate: String = ""

    /** Active [DrivingProfileIntervalType] forwarded to picker and chart. */
    var intervalType: DrivingProfileIntervalType = DrivingProfileIntervalType.Daily

    /** All items displayed in the screen (chart, trips, breakdown, picker). */
    var items: List<Any> = ArrayList()

    /**
     * items has a plain default setter, so assigning a new list does not refresh the RecyclerView
     * by itself; a notify call is still needed afterwards.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps each item class to the view-type number that onCreateViewHolder inflates for: chart 0,
     * trips 1, breakdown 2, picker 3. Any other entry makes error() throw IllegalStateException
     * naming its class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is IntervalPickerItem -> 3
            is ScoreChartDataModel -> 0
            is TripInformationDataModelList -> 1
            is ScoreDetailsDataModel -> 2
            else -> error("Unknown type: " + items[position]::class.java.simpleName)
        }
    }

    /**
     * Picks a branch by the concrete holder class that onCreateViewHolder returned, then casts the
     * item at position to the model that matches that holder. If the view-type numbers and the
     * holders drift apart, one of these casts throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewHolder = holder as ElneVioViewHolder
        if (viewHolder is DayIntervalViewHolder) {
            val item = items[position] as ScoreChartDataModel
            // The fields are copied once, so the whole bind uses the values read at its start.
            val selectedDateLocal = selectedDate
            val intervalTypeLocal = intervalType
            val originListener = listener
            // The holder stores its own interval type, and the period title and date range further
            // down read it through viewHolder.intervalType.
            viewHolder.intervalType = intervalTypeLocal
            // Placeholder days shown in the bottom row while no data is loaded
            val emptyDays = ArrayList<DayScoreItem>(5)
            // Five fresh DayScoreItem instances give the bottom row its cells in the loading,
            // failure, error and unrecognised states.
            for (i in 0 until 5) {
                emptyDays.add(DayScoreItem())
            }
            val state = item.state
            val binding = viewHolder.binding
            val days: List<DayScoreItem>
            // Loading state: the header becomes INVISIBLE rather than gone, so its layout space
            // stays reserved. Only the spinner of the grade block is shown, and the chart gets no
            // points and no highlighted points.
            if (state is LoadingState) {
                binding.elneVioChartHeader.visibility = View.INVISIBLE
                val gradeCircle = binding.elneVioGradeCircleView
                gradeCircle.root.hide()
                val grade = binding.elneVioGrade
                grade.root.show()
                grade.progressBar.show()
                grade.elneVioErrorLayout.hide()
                grade.elneVioCollectingDataStateText.hide()
                grade.elneVioEmptyStateText.hide()
                binding.elneVioChartInfoText.hide()
                binding.elneVioLineChart.setPoints(emptyList(), null, null)
                viewHolder.clearChartTexts(viewHolder)
                days = emptyDays
            } else if (state is FailureState || state is ErrorState) {
                binding.elneVioChartHeader.visibility = View.INVISIBLE
                val gradeCircle = binding.elneVioGradeCircleView
                gradeCircle.root.hide()
                val grade = binding.elneVioGrade
                grade.root.show()
                grade.progressBar.hide()
                grade.elneVioErrorLayout.show()
                grade.elneVioCollectingDataStateText.hide()
                grade.elneVioEmptyStateText.hide()
                binding.elneVioChartInfoText.hide()
                val lineChart = binding.elneVioLineChart
                lineChart.show()
                lineChart.setPoints(emptyList(), null, null)
                viewHolder.clearChartTexts(viewHolder)
                days = emptyDays
            } else if (state is SuccessState<*>) {
                binding.elneVioChartHeader.show()
                val gradeCircle = binding.elneVioGradeCircleView
                val gradeCircleRoot = gradeCircle.root
                gradeCircleRoot.show()
                val grade = binding.elneVioGrade
                grade.root.hide()
                grade.progressBar.hide()
                grade.elneVioErrorLayout.hide()
                val context = viewHolder.context
                binding.root.setOnTouchListener(SwipeTouchListener(originListener, context, 0))
                val lineChart = binding.elneVioLineChart
                lineChart.setOnTouchListener(SwipeTouchListener(originListener, context, 1))
                binding.rvBottomDays.setOnTouchListener(ScrollTouchListener(context))
                binding.elneVioChartLeftArrow.setOnClickListener(ArrowClickListener(originListener, 0))
                binding.elneVioChartRightArrow.setOnClickListener(ArrowClickListener(originListener, 1))
                grade.progressBar.setVisible(item.state is LoadingState)
                grade.elneVioErrorLayout.setVisible(item.state is FailureState)
                val periodScore = item.periodScore
                // The circle path runs whenever a period score exists and its grade text is not
                // known to be empty. A null grade or a null displayText also takes this path,
                // because isEmpty() != true is true for null.
                if (periodScore != null && periodScore.grade?.displayText?.isEmpty() != true) {
                    gradeCircleRoot.show()
                    grade.root.hide()
                    val resources = DriverApplication.instance.resources
                    // The dimension is read in pixels and truncated to an Int before it is applied
                    // as the indicator size.
                    val indicatorSize =
                        resources.getDimension(R.dimen.driver_evaluation_grade_circle_indicator_size).toInt()
                    val indicator = gradeCircle.gradeProgressIndicator
                    indicator.indicatorSize = indicatorSize
                    val score = item.periodScore
                    if (score != null) {
                        val value = score.score
                        if (value != null) {
                            // Animates the indicator's progress from 0 up to the score over one
                            // second. The toFloat().toInt() conversion drops any fraction, so a
                            // score of 87.9 animates to 87.
                            val animator = ObjectAnimator.ofInt(indicator, "progress", 0, value.toFloat().toInt())
                            animator.duration = 1000L
                            animator.start()
                        }
                        val scoreGrade = score.grade
                        if (scoreGrade != null) {
                            gradeCircle.gradeText.text = scoreGrade.displayText
                            // Writes the grade colour into the first slot of the indicator's
                            // colour array; a null grade leaves both the text and the colour from
                            // the previous bind.
                            indicator.indicatorColor[0] = scoreGrade.color
                        }
                    }
                } else {
                    // Without a usable score the plain grade block is shown. item.date is compared
                    // with the current time, treating ordinal 0 as month, 1 as week and 2 as day,
                    // and this decides between the collecting-data text (same period as now) and
                    // the no-drive text. For example, a weekly item dated within the current week
                    // shows the collecting-data text and hides the no-drive text.
                    grade.root.show()
                    gradeCircleRoot.hide()
                    val date = DateArithmetic.parseToMillis(item.date, DateFormats.DAILY_PROFILE.formatString)
                    val now = System.currentTimeMillis()
                    val emptyStateText = grade.elneVioEmptyStateText
                    val isCurrentPeriod: Boolean
                    when (intervalTypeLocal.ordinal) {
                        0 -> {
                            isCurrentPeriod = DateArithmetic.isSameMonth(date, now)
                            emptyStateText.setText(R.string.Performance_NoDriveThisMonth)
                        }

                        1 -> {
                            isCurrentPeriod = DateArithmetic.isSameWeek(date, now)
                            emptyStateText.setText(R.string.Performance_NoDriveThisWeek)
                        }

                        2 -> {
                            isCurrentPeriod = DateArithmetic.isSameDay(date, now)
                            emptyStateText.setText(R.string.Performance_NoDriveThisDay)
                        }

                        else -> isCurrentPeriod = false
                    }
                    // For any other ordinal isCurrentPeriod is false, so the no-drive text is
                    // shown while keeping whatever string it last held.
                    emptyStateText.setVisible(!isCurrentPeriod)
                    grade.elneVioCollectingDataStateText.setVisible(isCurrentPeriod)
                }
                // Builds one chart point per day that has a grade with scoreChart >= 0. Its x is
                // the day's index, so a skipped day leaves a gap instead of shifting later points:
                // scores [80, none, -1, 60] give points (0,80) and (3,60). The current and
                // selected points are set only when the matching day produced a point, and if
                // several days share a date the last one wins.
                val points = ArrayList<DataPoint>()
                days = item.days
                val size = days.size
                var currentPoint: DataPoint? = null
                var selectedPoint: DataPoint? = null
                for (index in 0 until size) {
                    val dayGrade = days[index].grade
                    if (dayGrade != null) {
                        val scoreChart = dayGrade.scoreChart
                        if (scoreChart >= 0.0f) {
                            val x = index.toFloat()
                            points.add(DataPoint(x, scoreChart))
                            if (days[index].date == item.date) {
                                currentPoint = DataPoint(x, scoreChart)
                            }
                            if (days[index].date == selectedDateLocal) {
                                selectedPoint = DataPoint(x, scoreChart)
                            }
                        }
                    }
                }
                // The listener is attached before the points are set, and both are replaced on
                // every successful bind.
                lineChart.setListener(originListener)
                lineChart.setPoints(points, currentPoint, selectedPoint)
                // The average-info text is shown only for ordinals 0 and 1 when item.date falls in
                // the current month or week. Ordinal 2 hides it. A blank date leaves its
                // visibility as an earlier bind set it, because this branch does not hide it
                // beforehand.
                if (item.date.isNotBlank()) {
                    val date = DateArithmetic.parseToMillis(item.date, DateFormats.DAILY_PROFILE.formatString)
                    val infoText = binding.elneVioChartInfoText
                    val isCurrentPeriod: Boolean
                    when (intervalTypeLocal.ordinal) {
                        0 -> {
                            isCurrentPeriod = DateArithmetic.isSameMonth(date, System.currentTimeMillis())
                            infoText.text = DriverApplication.instance.getString(R.string.Performance_AverageMonth)
                        }

                        1 -> {
                            isCurrentPeriod = DateArithmetic.isSameWeek(date, System.currentTimeMillis())
                            infoText.text = DriverApplication.instance.getString(R.string.Performance_AverageWeek)
                        }

                        else -> isCurrentPeriod = false
                    }
                    infoText.setVisible(isCurrentPeriod)
                }
            } else {
                // In an unrecognised state only the placeholder days are swapped in, and every
                // other view keeps what the previous bind left.
                days = emptyDays
            }
            // A new bottom-row adapter is created on every bind, and it receives the days,
            // listener, interval, the item's date and its state.
            val daysAdapter = BottomDaysAdapter(days, originListener, intervalTypeLocal, item.date, item.state)
            val bottomDays = binding.rvBottomDays
            bottomDays.adapter = daysAdapter
            // The deferred action is posted only while rv_bottom_days has no item decoration.
            // Posted work runs on the UI thread after this bind returns, not during it.
            if (binding.rvBottomDays.itemDecorationCount == 0) {
                bottomDays.post(DeferredUiAction(bottomDays, 1))
            }
            // The arrow enabled flags are applied in every state, including loading and error, and
            // refreshEnabledState runs after each change.
            val leftArrow: View = binding.elneVioChartLeftArrow
            leftArrow.isEnabled = item.isPreviousEnabled
            ViewUtils.refreshEnabledState(leftArrow)
            val rightArrow: View = binding.elneVioChartRightArrow
            rightArrow.isEnabled = item.isNextEnabled
            ViewUtils.refreshEnabledState(rightArrow)
            // The title and date range are set only for a non-blank date. The string is parsed in
            // UTC with the DAILY_PROFILE pattern. A ParseException is swallowed, leaving date
            // null, so time falls back to 0 (the epoch) and a title is still produced instead of
            // the bind failing.
            if (item.date.isNotBlank()) {
                val dateString = item.date
                val formatString = DateFormats.DAILY_PROFILE.formatString
                val format: DateFormat = SimpleDateFormat(formatString, Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                var date: Date? = null
                try {
                    date = format.parse(dateString)
                } catch (e: ParseException) {
                }
                val time = date?.time ?: 0L
                // The title depends on the holder's interval ordinal. 0 gives the full month name,
                // 1 gives the week-number string, and 2 gives Today, Yesterday or the weekday name
                // according to LastUpdatedCalculator. Any other ordinal throws
                // NoWhenBranchMatchedException.
                val periodTitle = when (viewHolder.intervalType.ordinal) {
                    0 -> DateFormatter.format(time, DateFormats.FULL_MONTH_NAME.formatString)
                    1 -> DriverApplication.instance.getString(
                        R.string.Performance_WeekNo,
                        DateFormatter.format(time, DateFormats.WEEK_NUMBER.formatString),
                    )

                    2 -> when (LastUpdatedCalculator.calculate(time).relativeDay) {
                        RelativeDay.TODAY -> DriverApplication.instance.getString(R.string.General_Today)
                        RelativeDay.YESTERDAY -> DriverApplication.instance.getString(R.string.General_Yesterday)
                        RelativeDay.OLDER -> DateFormatter.format(time, DateFormats.DAY_FULL_NAME.formatString)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                binding.tvElneVioChartDay.text = periodTitle
                // The range start is parsed again through DateArithmetic, separately from the UTC
                // parse used for the title.
                val start = DateArithmetic.parseToMillis(item.date, DateFormats.DAILY_PROFILE.formatString)
                val dateRange = when (viewHolder.intervalType.ordinal) {
                    // The monthly range ends one month after the start minus one day, but never
                    // later than the last day of the current calendar month taken from
                    // Calendar.getInstance(). For example, a start on the 1st of a 30-day month
                    // gives the 30th, unless the current month's last day comes earlier.
                    0 -> {
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                        val monthEnd = calendar.timeInMillis
                        val periodEnd = DateArithmetic.add(DateArithmetic.add(start, DateUnit.MONTH, 1), DateUnit.DAY, -1)
                        DayIntervalViewHolder.formatDateRange(
                            start,
                            if (!DateArithmetic.isAfter(periodEnd, monthEnd)) periodEnd else monthEnd,
                        )
                    }

                    // Weekly periods end six days after the start, even when the week runs into
                    // the next month.
                    1 -> {
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                        val monthEnd = calendar.timeInMillis
                        // Adding one week and subtracting one day gives the inclusive end; for
                        // example, a start on a Monday ends on the Sunday.
                        val periodEnd = DateArithmetic.add(DateArithmetic.add(start, DateUnit.WEEK, 1), DateUnit.DAY, -1)
                        DayIntervalViewHolder.formatDateRange(
                            start,
                            periodEnd,
                        )
                    }

                    // The daily interval shows a single date in the DRIVER_EVALUATION pattern
                    // instead of a range, and other ordinals throw.
                    2 -> DateFormatter.format(start, DateFormats.DRIVER_EVALUATION.formatString)
                    else -> throw NoWhenBranchMatchedException()
                }
                binding.tvElneVioChartDate.text = dateRange
            }
        } else if (viewHolder is ElneVioHeaderViewHolder) {
            // The trip card is hidden unless its state is SuccessState. On success the holder's
            // trip adapter is attached again and receives item.trips through submitList.
            val item = items[position] as TripInformationDataModelList
            val isSuccess = item.state is SuccessState<*>
            val binding = viewHolder.binding
            if (!isSuccess) {
                binding.root.hide()
            } else {
                binding.root.show()
                val recycler = binding.elneVioRecycler
                val tripAdapter = viewHolder.tripAdapter
                recycler.adapter = tripAdapter
                // Holders are recycled and bound many times, so the spacing decoration is added
                // only while the RecyclerView has none; otherwise each bind would stack another
                // one.
                if (recycler.itemDecorationCount == 0) {
                    recycler.addItemDecoration(SpacingItemDecoration(0, 3))
                }
                tripAdapter.submitList(item.trips)
            }
        } else {
            val originListener = listener
            if (viewHolder is ElneVioListViewHolder) {
                // The breakdown card is hidden unless its state is SuccessState; the root of its
                // binding is itself the inner RecyclerView.
                val item = items[position] as ScoreDetailsDataModel
                val isSuccess = item.state is SuccessState<*>
                val binding = viewHolder.binding
                if (!isSuccess) {
                    binding.root.hide()
                } else {
                    binding.root.show()
                    val recycler = binding.root
                    val detailsAdapter = viewHolder.detailsAdapter
                    recycler.adapter = detailsAdapter
                    if (recycler.itemDecorationCount == 0) {
                        recycler.addItemDecoration(SpacingItemDecoration(0, 3))
                    }
                    detailsAdapter.isPlaceholder = item.details.isEmpty()
                    // Without details, show an empty row for every parameter except OVERALL and NONE
                    val details = if (detailsAdapter.isPlaceholder) {
                        ElneVioParameter.entries
                            .filter { it != ElneVioParameter.OVERALL && it != ElneVioParameter.NONE }
                            .map {
                                ScoreDetailItem(
                                    ParameterScore(it, "", 0.0f, 0, MeasurementUnitType.NONE),
                                    emptyList(),
                                    false,
                                )
                            }
                    } else {
                        item.details
                    }
                    // Real rows and placeholder rows alike are sorted with SortComparator(3). The
                    // listener and action handler are set again on each bind, and
                    // notifyDataSetChanged redraws the whole inner list.
                    detailsAdapter.items = details.sortedWith(SortComparator(3))
                    detailsAdapter.listener = originListener
                    detailsAdapter.actionHandler = actionHandler
                    detailsAdapter.notifyDataSetChanged()
                }
            } else if (viewHolder is IntervalPickerViewHolder) {
                // The picker always lists every DrivingProfileIntervalType entry along with the
                // current interval type. The adapter and listener are set again and the inner list
                // is fully redrawn on each bind.
                val intervalTypeLocal = intervalType
                val binding = viewHolder.binding
                val pickerAdapter = viewHolder.pickerAdapter
                binding.root.adapter = pickerAdapter
                val recycler = binding.root
                if (recycler.itemDecorationCount == 0) {
                    recycler.addItemDecoration(SpacingItemDecoration(0, 3))
                }
                pickerAdapter.items = DrivingProfileIntervalType.entries
                pickerAdapter.listener = originListener
                pickerAdapter.intervalType = intervalTypeLocal
                pickerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Inflates the layout for [viewType] and binds its child views; chart cards also
     * receive the parent's context.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 inflates the score-chart layout and looks up every child by id. A missing id
        // throws NullPointerException naming the resource, so the layout and these ids must stay
        // in step.
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.list_item_driver_evaluation_score_chart, parent, false)
            val header = ViewBindings.findChildViewById<View>(view, R.id.driver_evaluation_chart_header) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.driver_evaluation_chart_header)
                )
            val infoText = ViewBindings.findChildViewById<View>(view, R.id.driver_evaluation_chart_info_text) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.driver_evaluation_chart_info_text)
                )
            val leftArrow = ViewBindings.findChildViewById<View>(view, R.id.driver_evaluation_chart_left_arrow) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.driver_evaluation_chart_left_arrow)
                )
            val rightArrow = ViewBindings.findChildViewById<View>(view, R.id.driver_evaluation_chart_right_arrow) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.driver_evaluation_chart_right_arrow)
                )
            // The children of the grade block are looked up inside gradeView rather than in the
            // card root, so they must be descendants of driver_evaluation_grade.
            val gradeView = ViewBindings.findChildViewById<View>(view, R.id.driver_evaluation_grade)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.driver_evaluation_grade)
                )
            val collectingDataText =
                ViewBindings.findChildViewById<View>(gradeView, R.id.driver_evaluation_collecting_data_state_text) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            gradeView.resources.getResourceName(R.id.driver_evaluation_collecting_data_state_text)
                    )
            val emptyStateCircle =
                ViewBindings.findChildViewById<View>(gradeView, R.id.driver_evaluation_empty_state_circle) as CircularProgressIndicator?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            gradeView.resources.getResourceName(R.id.driver_evaluation_empty_state_circle)
                    )
            val emptyStateText = ViewBindings.findChildViewById<View>(gradeView, R.id.driver_evaluation_empty_state_text) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        gradeView.resources.getResourceName(R.id.driver_evaluation_empty_state_text)
                )
            val errorLayout = ViewBindings.findChildViewById<View>(gradeView, R.id.driver_evaluation_error_layout) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        gradeView.resources.getResourceName(R.id.driver_evaluation_error_layout)
                )
            val progressBar = ViewBindings.findChildViewById<View>(gradeView, R.id.progress_bar) as ProgressBar?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        gradeView.resources.getResourceName(R.id.progress_bar)
                )
            // The grade binding is assembled by hand, and its root must be a FrameLayout or the
            // cast throws ClassCastException.
            val grade = ElneVioGradeBinding(
                gradeView as FrameLayout,
                collectingDataText,
                emptyStateCircle,
                emptyStateText,
                errorLayout,
                progressBar,
                1,
            )
            val gradeCircleView = ViewBindings.findChildViewById<View>(view, R.id.driver_evaluation_grade_circle_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.driver_evaluation_grade_circle_view)
                )
            // Unlike the other children, the grade circle is bound through its own
            // GradeCircleBinding.bind.
            val gradeCircle = GradeCircleBinding.bind(gradeCircleView)
            val lineChart = ViewBindings.findChildViewById<View>(view, R.id.driver_evaluation_line_chart) as ElneVioCustomGraphView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.driver_evaluation_line_chart)
                )
            val bottomDays = ViewBindings.findChildViewById<View>(view, R.id.rv_bottom_days) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.rv_bottom_days)
                )
            val chartDate = ViewBindings.findChildViewById<View>(view, R.id.tv_driver_evaluation_chart_date) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.tv_driver_evaluation_chart_date)
                )
            val chartDay = ViewBindings.findChildViewById<View>(view, R.id.tv_driver_evaluation_chart_day) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.tv_driver_evaluation_chart_day)
                )
            // The chart layout's root must be a LinearLayout for this cast to succeed.
            val binding = ProfileBinding(
                view as LinearLayout,
                header,
                infoText,
                leftArrow,
                rightArrow,
                grade,
                gradeCircle,
                lineChart,
                bottomDays,
                chartDate,
                chartDay,
            )
            // The parent's context is stored in the holder, and onBindViewHolder later uses it to
            // build the swipe and scroll touch listeners.
            val context = parent.context
            return DayIntervalViewHolder(binding, context)
        }
        // View type 1 inflates the trip-information card, whose root must be a ConstraintLayout
        // holding card_title and driver_evaluation_recycler.
        if (viewType == 1) {
            val view = inflater.inflate(R.layout.list_item_driver_evaluation_trip_information, parent, false)
            val cardTitle = ViewBindings.findChildViewById<View>(view, R.id.card_title) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.card_title)
                )
            val recycler = ViewBindings.findChildViewById<View>(view, R.id.driver_evaluation_recycler) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.driver_evaluation_recycler)
                )
            val binding = PowerSpinnerBodyBinding(view as ConstraintLayout, cardTitle, recycler, 3)
            return ElneVioHeaderViewHolder(binding)
        }
        // Types 2 and 3 wrap the inflated root, which must itself be a RecyclerView. Any number
        // other than 0 to 3 throws IllegalArgumentException.
        val viewHolder: ElneVioViewHolder
        if (viewType != 2) {
            if (viewType != 3) {
                throw IllegalArgumentException("Invalid viewType")
            }
            val view = inflater.inflate(R.layout.list_item_driver_evaluation_picker, parent, false)
                ?: throw NullPointerException("rootView")
            // The picker and breakdown holders differ only in their layout and in the first
            // RecyclerItemBinding argument, 1 here and 2 below.
            viewHolder = IntervalPickerViewHolder(RecyclerItemBinding(1, view as RecyclerView))
        } else {
            val view = inflater.inflate(R.layout.list_item_driver_evaluation_score_details, parent, false)
                ?: throw NullPointerException("rootView")
            viewHolder = ElneVioListViewHolder(RecyclerItemBinding(2, view as RecyclerView))
        }
        return viewHolder
    }
}
