/*
 * Walks the user through a checklist, one item per ViewPager2 page, and sends the finished check
 * through the shared ChecklistViewModel. Item answers reach viewModel.onItemChecked through
 * OnCheckSelectedAction and OnBrideVexAction. The checkStepEvents and checkStepErrors LiveData
 * streams then drive the send button, the progress bar and the error dialogs. Before leaving for
 * the defect report, the fragment sets "CREATE_DEFECT_REQUEST" in its back stack entry's saved
 * state. On return, onCreateView hands the adapter the checked items from the last success event,
 * and onViewCreated records the defect outcome instead of starting a new check.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsTracker3 as AnalyticsTracker
import app.calderio.ActionCreateBrideVex
import app.calderio.ActionFullscreenImages
import app.calderio.ChecklistView
import app.calderio.PerformCheckCallback
import app.calderio.PerformCheckFragmentArgs
import app.checkitem.CheckItemListener
import extensions.autoCleared
import extensions.navigateSafe
import extensions.showFragmentError
import extensions.showSuccessWhisperFragment
import app.logging2.AppLogger
import strings.stringResource
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.ui.base.BaseToolbarFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentPerformCheckBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.defectreports.ixdavia.IxdaViaReportResult
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import checklist.performcheck.SendCheckUiModel
import shared.library.AppError
import shared.library.analytics.AnalyticsAction
import shared.library.checklist.PerformCheckError
import shared.library.checklist.domain.performcheck.CheckState
import shared.library.checklist.domain.performcheck.ItemCheckResult

class PerformCheckFragment : BaseToolbarFragment(
    isBackEnabled = true,
    subtitle = DriverApplication.instance.getString(R.string.Check_Check),
    1,
), ChecklistView, CheckItemListener {

    private var binding: FragmentPerformCheckBinding by autoCleared()
    private val safeArgs by navArgs<PerformCheckFragmentArgs>()
    /**
     * Scoped to the activity, so the same instance and its check progress outlive this fragment's
     * trip to the defect report screen and back.
     */
    private val viewModel by activityViewModels<ChecklistViewModel>()
    private var adapter: PerformCheckAdapter by autoCleared()
    /**
     * Its active flag is switched off just before navigating to the defect report and switched
     * back on in onResume.
     */
    private val pageChangeCallback = PerformCheckCallback(this)
    /**
     * Holds the same adapter instance as adapter; both observers push the overall CheckState to
     * it.
     */
    private lateinit var checkStateListener: PerformCheckAdapter
    @JvmField
    var jumpToLastPending = false
    private var isInitialLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPerformCheckBinding.inflate(inflater)

        binding.checklistNameText.text = safeArgs.checklist.name
        // Returning from the defect report flow: restore the items already checked
        val failedItems = findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.get<Boolean>("CREATE_DEFECT_REQUEST")
            ?.let { val result = viewModel.checkStepEvents.value
                // Only a SuccessState payload yields checked items; a loading or failure state
                // leaves failedItems null for the adapter.
                if (result is SuccessState<*>) (result.data as SendCheckUiModel).checklist else null }
            ?.checkedItems
        adapter = PerformCheckAdapter(safeArgs.checklist.items, failedItems, this, this)
        binding.performCheckPager.adapter = adapter
        checkStateListener = adapter
        binding.performCheckPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.checklistEquipmentText.text = DriverApplication.instance.getString(
            R.string.General_EquipmentLabel, safeArgs.equipmentToCheck.equipmentName
        )
        binding.checklistSendButton.setOnClickListener { onSendCheckClicked(this) }

        // The empty configure callback creates one untitled tab per page, so pagerDots only marks
        // the current page.
        TabLayoutMediator(binding.pagerDots, binding.performCheckPager) { _, _ -> }.attach()

        viewModel.checkStepEvents.observe(
            viewLifecycleOwner,
        ) { sendCheckState ->
            val isLoading = sendCheckState == LoadingState
            when {
                isLoading -> {
                    showSendProgress(true)
                }
                sendCheckState is SuccessState<*> -> {
                    val responseData = sendCheckState.data as SendCheckUiModel?
                    showSendProgress(false)
                    if (responseData != null) {
                        onCheckStateChanged(responseData)

                        // SENT ends the flow with a success message and a jump to the dashboard;
                        // ERROR shows a generic error; any other state only updates the send
                        // button through onCheckStateChanged.
                        when (responseData.checkState) {
                            CheckState.SENT -> {
                                viewModel.setDefectReportingSkipped(true)
                                val description: String =
                                    stringResource(R.string.Check_WellDone) + " " + stringResource(R.string.Check_SuccessfullySentIn)
                                showSuccessWhisperFragment(title = stringResource(R.string.Check_CheckCompleted), body = description)
                                findNavController().navigate(R.id.action_dashboard)
                            }
                            CheckState.ERROR -> {
                                showError(PerformCheckError.create(null))
                            }
                            else -> {}
                        }
                    } else {
                        // A success event without a payload hides the progress and logs, leaving
                        // the screen otherwise unchanged.
                        AppLogger.logError(
                            "",
                            Exception("There is an error in your code. See what exception the use case is throwing")
                        )
                    }
                }
                sendCheckState is FailureState -> {
                    showError(sendCheckState.error)
                }
            }
        }
        // Every error re-enables sending and marks the adapter state ERROR, whether or not an
        // error object came with it.
        viewModel.checkStepErrors.observe(
            viewLifecycleOwner,
        ) { error ->
            showSendProgress(false)
            binding.checklistSendButton.isEnabled = true
            checkStateListener.setCheckState(CheckState.ERROR)
            if (error == null) {
                // A null error falls back to the generic PerformCheckError.
                showError(PerformCheckError.create(null))
            } else {
                viewModel.setDefectReportingSkipped(false)
                showFragmentError(
                    error = error as AppError,
                    title = DriverApplication.instance.getString(R.string.ErrorMsgs_SomethingWentWrong)
                )
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled here because OnBrideVexAction disables it before navigating away.
        pageChangeCallback.active = true
        binding.performCheckPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        // Unregistered before super.onPause to pair with the registration in onResume, so each
        // resume adds the callback only once.
        binding.performCheckPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(
                "CREATE_DEFECT_REQUEST") != null) {
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                "CREATE_DEFECT_REQUEST"
            )
            val result =
                findNavController().currentBackStackEntry?.savedStateHandle?.get<IxdaViaReportResult>(
                    "ADD_DEFECT_RESULT_KEY"
                )
            if (result != null) {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<IxdaViaReportResult>(
                    "ADD_DEFECT_RESULT_KEY"
                )
                // viewModel.itemCount serves as the position of the item the defect report was
                // raised for.
                val position = viewModel.itemCount
                // With a defect result, the item is stored as a negative answer that is not
                // incomplete, and the result goes to the view model.
                adapter.summaryState.results[position] = PerformCheckAdapter.toItemCheckResult(false)
                adapter.summaryState.incomplete[position] = false
                adapter.notifyItemChanged(position)
                viewModel.onItemChecked(viewModel.itemCount, ItemCheckResult.NEGATIVE, false, result)
            } else {
                val position = viewModel.itemCount
                adapter.summaryState.results[position] = PerformCheckAdapter.toItemCheckResult(false)
                // Without a result (the report was not finished), the item stays negative but is
                // flagged incomplete, and null is passed as the result.
                adapter.summaryState.incomplete[position] = true
                adapter.notifyItemChanged(position)
                viewModel.onItemChecked(viewModel.itemCount, ItemCheckResult.NEGATIVE, true, null)
            }
        } else {
            // No flag means a fresh entry, so a new check is started.
            viewModel.onStartCheck()
        }
    }

    override fun onImageClicked(images: List<String>, position: Int) {
        findNavController().navigateSafe(ActionFullscreenImages(position, images.toTypedArray()), null)
    }

    override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }

    /** Shows the check item at position (the summary's unchecked items link back to it). */
    fun showItem(position: Int) = binding.performCheckPager.setCurrentItem(position, true)

    /**
     * Example with five pages: lastIndex is 4. If jumpToLastPending is set and itemCount is 4, the
     * pager goes to page 4. Otherwise it goes from current, say 2, to 3. ViewPager2 clamps the
     * target to the last page, so calling this on the final page keeps it there.
     */
    fun moveToNextItem(current: Int) {
        binding.performCheckPager.adapter?.also {
            val lastIndex = it.itemCount - 1
            if (jumpToLastPending && viewModel.itemCount == lastIndex) {
                binding.performCheckPager.setCurrentItem(lastIndex, true)
                jumpToLastPending = false
            } else {
                binding.performCheckPager.setCurrentItem(current + 1, true)
            }
        } ?: AppLogger.logError("", NullPointerException("The pager adapter is null, cannot set the current item"))
    }

    fun showError(e: AppError) {
        showSendProgress(false)
        viewModel.setDefectReportingSkipped(false)
        showFragmentError(e, DriverApplication.instance.getString(R.string.ErrorMsgs_SomethingWentWrong))
    }

    /**
     * isShown also checks ancestor visibility. The button is toggled only when the bar was visible
     * or is being shown, so hiding an already hidden bar leaves the button as it was.
     */
    fun showSendProgress(show: Boolean) {
        val hasBeenVisible = binding.sendCheckProgressBar.isShown
        binding.sendCheckProgressBar.setViewVisible(show)
        if (hasBeenVisible || show) {
            binding.checklistSendButton.setViewVisible(!show)
        }
    }

    fun onCheckStateChanged(data: SendCheckUiModel) {
        // Sending is allowed only once the check is COMPLETED, or to retry after ERROR.
        binding.checklistSendButton.isEnabled = data.checkState == CheckState.COMPLETED || data.checkState == CheckState.ERROR
        checkStateListener.setCheckState(data.checkState)
    }

    /**
     * Advances the pager before recording the answer, and passes true and a null result to
     * onItemChecked, as for an item with no defect report.
     */
    inner class OnCheckSelectedAction(
        private val position: Int,
        private val checkState: ItemCheckResult
    ) : () -> Unit {
        override fun invoke() {
            moveToNextItem(position)
            viewModel.onItemChecked(position, checkState, true, null)
        }
    }

    inner class OnBrideVexAction(
        private val position: Int
    ) : () -> Unit {
        override fun invoke() {
            // Switched off so the page change caused by the following moveToNextItem happens while
            // it is inactive; onResume turns it back on.
            pageChangeCallback.active = false
            moveToNextItem(position)
            // Flag read in onViewCreated when coming back from the defect report
            findNavController().currentBackStackEntry?.savedStateHandle?.set("CREATE_DEFECT_REQUEST", true)
            findNavController().navigateSafe(ActionCreateBrideVex(safeArgs.equipmentToCheck.equipmentType), null)
        }
    }

    companion object {
        /**
         * Logs SEND_CHECK with no extra parameters, then asks the view model to send. Progress and
         * results come back through the checkStepEvents and checkStepErrors observers.
         */
        fun onSendCheckClicked(fragment: PerformCheckFragment) = fragment.apply {
            AnalyticsTracker.log(AnalyticsAction.SEND_CHECK, null)
            viewModel.onSendCheck()
        }
    }
}
