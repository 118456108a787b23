/*
 * Shows the driver's driving-performance screen: a list backed by ElneVioAdapter, whose day,
 * shift-direction, graph and grade-video callbacks come back to this fragment and are forwarded to
 * ElneVioViewModel. The view model's LiveData is observed in onCreateView to refill the list,
 * redraw one row, show a data banner or flag a watched video. A grade-video click logs an
 * analytics event, opens the video URL and asks the view model to mark the video viewed. The
 * success reply then marks the matching row in the VideoListAdapter saved from that click.
 */
package com.garvivik.driverapp.android.mobile.ui.elnevio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker3 as AnalyticsTracker
import analytics.AnalyticsValue
import analytics.ElneVioParameterFilter
import analytics.GradeLetterScore
import analytics.GradeVideoTitle
import androidx.fragment.app.viewModels
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentElneVioBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.enums.ShiftDirectionState
import app.trip.ElneVioAdapter
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import livedata.observeNotNull as observe
import livedata.observeNotNull as observeState
import delegates.createHelper as creating
import extensions.showFragmentError
import app.elnevio.graph.EvaluationListener
import listeners.GraphListener
import analytics.MapUtils
import model.GradeVideoModel
import app.util3.ResourceStrings
import app.result.SuccessState
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.analytics.AnalyticsAction
import shared.library.analytics.ElneVioParameterEnum
import shared.library.elnevio.domain.ElneVioParameter
import app.trackselection.VideoListAdapter

class ElneVioFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.Performance_MyDrivingPerformance),
    9,
),
    EvaluationListener, GraphListener {
    /**
     * Scoped to this fragment through viewModels(), so it survives view recreation while the
     * fragment lives.
     */
    val viewModel: ElneVioViewModel by viewModels()

    private var binding: FragmentElneVioBinding by creating()

    private var adapter: ElneVioAdapter by creating()

    /**
     * Null until the first grade-video click; it keeps the list that was clicked so the
     * gradeVideoState observer knows which adapter to update.
     */
    private var gradeVideoAdapter: VideoListAdapter? = null

    override fun onShiftDirectionSelected(direction: ShiftDirectionState) =
        viewModel.selectShiftDirection(direction)

    override fun onGradeVideoClicked(
        gradeVideoModel: GradeVideoModel,
        elneVioParameter: ElneVioParameter,
        letterScore: String,
        videoListAdapter: VideoListAdapter,
    ) {
        // Saved before markGradeVideoAsViewed runs, so the success observer finds this adapter.
        gradeVideoAdapter = videoListAdapter
        val videoTitle = gradeVideoModel.title

        // The when has no else branch, so adding a ElneVioParameter value will not
        // compile until it is mapped here.
        val parameterString =
            when (elneVioParameter) {
                ElneVioParameter.NONE -> ElneVioParameterEnum.NONE
                ElneVioParameter.OVERALL -> ElneVioParameterEnum.OVERALL
                ElneVioParameter.ELECTRIC_SPEEDING ->
                    ElneVioParameterEnum.ELECTRIC_SPEEDING
                ElneVioParameter.HARSH_ACCELERATIONS ->
                    ElneVioParameterEnum.HARSH_ACCELERATIONS
                ElneVioParameter.HARSH_BRAKES -> ElneVioParameterEnum.HARSH_BRAKES
                ElneVioParameter.SPEEDING -> ElneVioParameterEnum.SPEEDING
                ElneVioParameter.IDLING -> ElneVioParameterEnum.IDLING
                ElneVioParameter.COASTING -> ElneVioParameterEnum.COASTING
                ElneVioParameter.CRUISE_CONTROL -> ElneVioParameterEnum.CRUISE_CONTROL
                ElneVioParameter.ANTICIPATION -> ElneVioParameterEnum.ANTICIPATION
                ElneVioParameter.HILL_DRIVING -> ElneVioParameterEnum.HILL_DRIVING
            }

        // Each value is added to the property map in this order: parameter filter, video title,
        // letter score.
        val analyticsValues = arrayOf<AnalyticsValue>(
            ElneVioParameterFilter(parameterString),
            GradeVideoTitle(videoTitle),
            GradeLetterScore(letterScore),
        )
        // Collect the analytics values into the event's property map
        val properties = LinkedHashMap<String, Any>()
        for (value in analyticsValues) {
            MapUtils.addValue(properties, value)
        }
        // The event is logged before the browser launch, so it is recorded even if the URL cannot
        // be opened.
        AnalyticsTracker.logEvent(AnalyticsAction.GRADE_VIDEO_CLICK, properties)

        // When ViewUtils calls this lambda, a generic error is shown, with the same "something
        // went wrong" text passed as both message and second argument.
        ViewUtils.launchUrlInBrowser(requireContext(), gradeVideoModel.url) {
            showFragmentError(
                GenericError(
                    AppErrorType.GENERIC_ERROR,
                    ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
                ),
                ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
            )
        }
        // This call does not depend on whether the URL opened; its result arrives through
        // gradeVideoState.
        viewModel.markGradeVideoAsViewed(gradeVideoModel)
    }

    override fun onDaySelected(date: String) = viewModel.selectDay(date)

    /** The chart's highlight animation stopped: its label is cleared. */
    override fun onGraphAnimationStopped() {
        // An empty string leaves the view model with no animation label.
        viewModel.animationLabel = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The returned view is the binding root, not the view from super.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentElneVioBinding.inflate(inflater)
        // The fragment implements both EvaluationListener and GraphListener, so it is passed
        // twice.
        adapter = ElneVioAdapter(this, this)
        binding.root.adapter = adapter

        // Date and interval are copied before the null check, so a null list still updates them
        // but triggers no redraw.
        viewModel.gradeVideos.observe(viewLifecycleOwner) { items ->
            adapter.selectedDate = viewModel.selectedDate
            adapter.intervalType = viewModel.intervalType
            items?.let { grades ->
                adapter.items = grades
                adapter.notifyDataChanged()
            }
        }

        // Only the row at the emitted position is redrawn; a null position is ignored.
        viewModel.selectedPosition.observe(viewLifecycleOwner) { item: Int? ->
            adapter.selectedDate = viewModel.selectedDate
            adapter.intervalType = viewModel.intervalType
            item?.let {
                adapter.notifyItemChangedAt(it)
            }
        }

        // The event's value is ignored; every emission shows the RETRIEVE_DATA banner.
        viewModel.bannerEvent.observe(viewLifecycleOwner) {
            showBanner(BannerType.RETRIEVE_DATA)
        }

        // Non-success states are ignored. On success the row is matched by title, so with titles
        // [A, B, C] and video B, index is 1, B is flagged viewed and row 1 is redrawn. A missing
        // title gives -1 and nothing changes. If no video was clicked yet, the adapter is null and
        // nothing happens.
        viewModel.gradeVideoState.observeState(viewLifecycleOwner) { state ->
            if (state is SuccessState<*>) {
                gradeVideoAdapter?.run {
                    val video = state.data as GradeVideoModel
                    val index = (this.items as List<GradeVideoModel>).indexOfFirst { it.title == video.title }
                    if (index >= 0) {
                        (this.items as List<GradeVideoModel>)[index].viewed = true
                        this.notifyItemChanged(index)
                    }
                }
            }
        }

        return binding.root
    }

    override fun initContent() {
        // Loaded results reach the screen through the LiveData observed in onCreateView.
        viewModel.loadData()
    }
}
