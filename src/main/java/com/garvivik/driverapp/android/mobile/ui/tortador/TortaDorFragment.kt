/*
 * Shows and edits a vehicle's remote heater settings (cab heater, engine heater, cab temperature
 * and run duration) and sends them through the activity-scoped TortaDorViewModel. The fragment
 * asks the view model for the current status and then observes three streams. The state stream
 * switches between the loading layout and the filled-in form. updateState shows the retry panel on
 * failure. The events stream follows an apply request and locks or unlocks the inputs through
 * setLoading. The fragment keeps the chosen duration in durationMinutes, and both the time picker
 * and the apply button read it.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.AppState
import app.result.FailureState
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentTortaDorBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseFragment
import errors.FileErrorCode
import errors.FileNotFoundError
import errors.FileReadError
import heater.RemoteHeaterParams
import state.FlowState
import delegates.autoCleared as bindings
import livedata.observeData

/**
 * Screen that holds the heater form, with its title taken from a string resource when the fragment
 * is built.
 */
class TortaDorFragment : BaseFragment(
    title = DriverApplication.instance.run {
        getString(R.string.Vehicle_TortaDor, *emptyArray<Any>())
    },
) {
    private var binding by bindings<FragmentTortaDorBinding>()
    private val viewModel by activityViewModels<TortaDorViewModel>()

    // Duration in minutes: 1 * 60 + 30 = 90, shown as "1 h 30 min" until a status arrives or the
    // user picks a time.
    private var durationMinutes: Int = 1 * 60 + 30

    override fun setUpContent() {
        viewModel.fetchTortaDorStatus()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Copies the values now in the widgets into viewModel.pendingParams before the base class
        // handles the saved state.
        viewModel.pendingParams = RemoteHeaterParams(
            isCabHeaterOn = binding.cabHeaterWidget.getSwitchCabHeater().isChecked,
            isEngineHeaterOn = binding.layoutTortaDorEngineHeater.switchEngineHeater.isChecked,
            cabTemperature = binding.cabHeaterWidget.getCurrentTemperature(),
            durationMinutes = durationMinutes
        )

        super.onViewStateRestored(savedInstanceState)
    }

    // Hides the form, the retry panel and the loading variant of the apply button, and shows only
    // the progress bar while a status fetch is running.
    fun FragmentTortaDorBinding.showLoadingState() {
        btnTortaDorApply.isEnabled = false
        progressBarTortaDor.visibility = View.VISIBLE
        ViewUtils.hideView(layoutTortaDorDuration)
        ViewUtils.hideView(cabHeaterWidget)
        ViewUtils.hideView(layoutTortaDorEngineHeater.root)
        ViewUtils.hideView(error.root)
        ViewUtils.hideView(tortaDorApplyBtnLoading)
    }

    // Runs with the fetched params as receiver, so unqualified cabTemperature, isCabHeaterOn,
    // isEngineHeaterOn and durationMinutes here refer to the fetched values, not to the fragment's
    // field.
    fun RemoteHeaterParams.updateUIOnSuccess() {
        showBanner(BannerType.RETRIEVE_DATA)
        binding.btnTortaDorApply.isEnabled = true
        binding.progressBarTortaDor.visibility = View.GONE
        ViewUtils.showView(binding.layoutTortaDorDuration)
        ViewUtils.showView(binding.cabHeaterWidget)
        binding.cabHeaterWidget.setDescription(AppState.getString(R.string.Heater_CabHeater))
        // The fetched cab values are used only when capabilities says the cab heater exists, and a
        // null capabilities counts as unavailable.
        if (viewModel.capabilities?.cabHeaterAvailable == true) {
            binding.cabHeaterWidget.updateState(cabTemperature, isCabHeaterOn, null, null)

        } else {
            // Fallback temperature shown while the cab heater is unavailable
            binding.cabHeaterWidget.updateState(21, false, null, null)
            binding.cabHeaterWidget.setWidgetEnablement(enabled = false)

        }

        ViewUtils.showView(binding.layoutTortaDorEngineHeater.root)
        ViewUtils.hideView(binding.error.root)
        // Splits the fetched duration into hours and minutes, so 135 gives 2 and 15.
        val hour = durationMinutes / 60
        val minute = durationMinutes % 60
        val durationLabel =
            "$hour ${AppState.getString(R.string.Units_Hour)} $minute ${AppState.getString(R.string.Units_Min)}"
        binding.tvTortaDorDuration.text = durationLabel

        binding.layoutTimePicker.setOnClickListener {
            val timePicker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(this@TortaDorFragment.durationMinutes / 60)
                .setMinute(this@TortaDorFragment.durationMinutes % 60)
                .setTitleText(getString(R.string.DateTime_SelectTime))
                .build()

            timePicker.addOnPositiveButtonClickListener {
                // Stores the picked time as minutes, so 2:15 becomes 135. With a 24-hour clock the
                // value is at most 23 * 60 + 59 = 1439.
                this@TortaDorFragment.durationMinutes = (timePicker.hour * 60) + timePicker.minute
                val picked = this@TortaDorFragment.durationMinutes
                binding.tvTortaDorDuration.text =
                    "${picked / 60} ${AppState.getString(R.string.Units_Hour)} ${picked % 60} ${AppState.getString(R.string.Units_Min)}"
            }
            timePicker.show(childFragmentManager, "tortaDorDurationPicker")
        }

        // Without engine heater support the row is dimmed, its switch is locked and its status
        // always reads off, whatever the fetched value is.
        if (viewModel.capabilities?.engineHeaterAvailable == true) {
            binding.layoutTortaDorEngineHeater.switchEngineHeater.isChecked = isEngineHeaterOn
            binding.layoutTortaDorEngineHeater.tvEngineHeaterStatus.text = getOnOffText(isEngineHeaterOn)
        } else {
            binding.layoutTortaDorEngineHeater.root.alpha = 0.38f
            binding.layoutTortaDorEngineHeater.switchEngineHeater.isEnabled = false
            binding.layoutTortaDorEngineHeater.tvEngineHeaterStatus.text = getOnOffText(on = false)
        }
        setLoading(isLoading = !viewModel.loading)
        // Copies the fetched duration into the fragment field, which the picker and the apply
        // button read later.
        this@TortaDorFragment.durationMinutes = durationMinutes
        // This last call leaves the apply button shown and enables each input that capabilities
        // allows.
        setLoading(true)
    }

    // Returns the localized on or off label used for the engine heater status text.
    fun getOnOffText(on: Boolean) = when (on) {
        true -> DriverApplication.instance.getString(R.string.General_On, *emptyArray<Any>())
        false -> DriverApplication.instance.getString(R.string.General_Off, *emptyArray<Any>())
    }

    // true shows the apply button and enables the inputs, false shows the loading layout
    fun setLoading(isLoading: Boolean){
        ViewUtils.setViewVisible(binding.tortaDorApplyBtnLoading, !isLoading)
        ViewUtils.setViewVisible(binding.btnTortaDorApply, isLoading)
        val durationPickerBackground =
            if (isLoading) R.drawable.corner_grey_800_background else R.drawable.corner_grey_900_background
        val durationPickerDrawable =
            ContextCompat.getDrawable(DriverApplication.instance, durationPickerBackground)
        binding.layoutTimePicker.apply {
            background = durationPickerDrawable
            alpha = if (isLoading) 1.0f else 0.38f
            isEnabled = isLoading
        }

        // The cab widget is enabled only when the capability is reported as true and isLoading is
        // true. A missing capabilities object keeps it disabled.
        binding.cabHeaterWidget.setWidgetEnablement(enabled = (viewModel.capabilities?.cabHeaterAvailable ?: false) && isLoading)
        binding.layoutTortaDorEngineHeater.layoutEngineHeaterContent.alpha = if (isLoading) 1.0f else 0.38f
        binding.layoutTortaDorEngineHeater.switchEngineHeater.isEnabled = isLoading && viewModel.capabilities?.engineHeaterAvailable ?: false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTortaDorBinding.inflate(inflater)

        viewModel.fetchTortaDorStatus()

        // Keeps the status label in step with the switch as the user toggles it, before anything
        // is applied.
        binding.layoutTortaDorEngineHeater.switchEngineHeater.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutTortaDorEngineHeater.tvEngineHeaterStatus.text = getOnOffText(isChecked)
        }

        binding.error.btnRetry.setOnClickListener {
            viewModel.fetchTortaDorStatus()
        }

        // Builds the request from what the widgets show now, plus the fragment's durationMinutes.
        binding.btnTortaDorApply.setOnClickListener {
            viewModel.applyTortaDor(
                params =
                    RemoteHeaterParams(
                        isCabHeaterOn = binding.cabHeaterWidget.getSwitchCabHeater().isChecked,
                        isEngineHeaterOn = binding.layoutTortaDorEngineHeater.switchEngineHeater.isChecked,
                        cabTemperature = binding.cabHeaterWidget.getCurrentTemperature(),
                        durationMinutes = durationMinutes
                    )
            )
        }


        // A failed read of the settings (the service refused access, or no answer) shows the error with its retry.
        viewModel.updateState.observe(viewLifecycleOwner) { failure ->
            if (failure is FailureState) {
                binding.progressBarTortaDor.visibility = View.GONE
                ViewUtils.showView(binding.error.root)
            }
        }

        // LOADING shows the spinner layout. SUCCESS fills the form only when data is not null.
        // Other statuses leave the screen as it is.
        viewModel.state.observeData(viewLifecycleOwner) { event ->
            when (event.status) {
                FlowState.Status.LOADING -> binding.showLoadingState()
                FlowState.Status.SUCCESS -> event.data?.updateUIOnSuccess()
                FlowState.Status.ERROR -> {}
                else -> {}
            }
        }

        // Follows an apply request. Inputs are locked while it runs and unlocked again on error,
        // timeout or network failure.
        viewModel.events.observeData(viewLifecycleOwner) { event ->
            when (event.status) {
                FlowState.Status.LOADING -> {
                    setLoading(isLoading = false)
                }
                FlowState.Status.SUCCESS -> {
                    // Not-found and read errors unlock the inputs, TIMEOUT keeps them locked, and
                    // OFFLINE or any other value leaves them unchanged.
                    when (val error = event.data?.error) {
                        is FileNotFoundError, is FileReadError -> setLoading(isLoading = true)
                        FileErrorCode.TIMEOUT -> setLoading(isLoading = false)
                        FileErrorCode.OFFLINE -> {}
                        else -> {}
                    }
                }
                FlowState.Status.ERROR, FlowState.Status.TIMEOUT, FlowState.Status.NETWORK_ERROR -> {
                    setLoading(isLoading = true)
                }
                else -> {}
            }
        }

        return binding.root
    }

}
