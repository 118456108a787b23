/*
 * Runs a chat screen. The user types a prompt, the view model fetches a response, and the list is
 * rebuilt from the view model's messages stream and scrolled to the newest entry. Input is sent
 * only when it is non-blank and no request is loading, and a loading event hides the keyboard.
 * While the fragment is started, a layout listener watches the root view and the window resizes
 * for the keyboard. Feedback on a response is read from the adapter rows around the feedback row,
 * tracked, and the row is marked submitted.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.daldaren.DaldaRenListener
import app.daldaren.DaldaRenNavClickListener
import app.daldaren.SoftKeyboardListener
import app.departure.nav.ScrollRangeLayoutListener
import app.findmap.sheet.DispatchingClickListener
import app.findmap.sheet.FocusChangeListener
import app.result.LoadingState
import app.ui.base.BaseToolbarFragment
import analytics.AnalyticsTracker3
import analytics.AnalyticsValue
import analytics.DaldaRenHelpfulFlag
import analytics.DaldaRenResponseFilter
import analytics.DaldaRenUserInputFilter
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentDaldaRenBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.daldaren.items.FeedbackItem as DaldaRenFeedback
import app.daldaren.items.ReceivedMessage as DaldaRenReceivedMessage
import app.daldaren.items.SentMessage as DaldaRenSentMessage
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import delegates.viewNotNull
import infringement2.TextChangeListener
import livedata.observeValue as observeChanges
import livedata.observeLatest
import shared.library.analytics.AnalyticsAction
import analytics.MapUtils

class DaldaRenFragment : BaseToolbarFragment(false), DaldaRenListener {

    /**
     * Assigned in onCreateView, and the observers and onStart/onStop read it, so it must be set
     * before any of them run.
     */
    var binding: FragmentDaldaRenBinding by viewNotNull()
    val viewModel: DaldaRenViewModel by viewModels()
    internal var adapter: DaldaRenAdapter by viewNotNull()
    /**
     * One instance is added in onStart and removed in onStop, so the removal finds the same
     * listener that was added.
     */
    private val layoutListener = SoftKeyboardListener(this)
    var isSending = false

    /** Whether the conversation is longer than the list (ScrollRangeLayoutListener); the intro then scrolls with it. */
    @JvmField
    var scrollable = false

    companion object {
        @JvmStatic
        fun sendMessage(binding: FragmentDaldaRenBinding, fragment: DaldaRenFragment) {
            binding.daldaRenInputField.editText?.text?.let { input ->
                if (input.isNotBlank() && fragment.viewModel.events.value !is LoadingState) {
                    fragment.viewModel.getAIResponseFor(input.toString())
                    binding.daldaRenInputField.editText?.text = null
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDaldaRenBinding.inflate(layoutInflater)
        binding.daldaRenInputField.editText?.setHint(DriverApplication.instance.getString(R.string.DaldaRen_HintText))
        adapter = DaldaRenAdapter(this)
        binding.daldaRenList.adapter = adapter
        // stackFromEnd keeps a short conversation anchored to the bottom of the list, as a chat
        // would be.
        binding.daldaRenList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        ).apply { stackFromEnd = true }
        binding.daldaRenBackIcon.setOnClickListener(DaldaRenNavClickListener(this, 0))
        binding.daldaRenExternalLinkIcon.setOnClickListener(DaldaRenNavClickListener(this, 1))
        binding.daldaRenInputField.editText?.onFocusChangeListener = FocusChangeListener(binding, this, 1)
        binding.daldaRenInputField.editText?.addTextChangedListener(
            TextChangeListener(
                this,
                1,
                binding
            )
        )
        binding.daldaRenList.addOnLayoutChangeListener(
            ScrollRangeLayoutListener(
                binding,
                this,
                1
            )
        )
        binding.daldaRenInputField.setEndIconOnClickListener(DispatchingClickListener(binding, 7, this))
        // Each emission replaces the adapter items as a whole, then the list jumps to index
        // itemCount - 1 so the newest message is in view.
        viewModel.messages.observeChanges(viewLifecycleOwner) {
            adapter.updateItems(it)
            binding.daldaRenList.scrollToPosition(adapter.itemCount - 1)
        }
        viewModel.navigation.observeLatest(viewLifecycleOwner) {
            ViewUtils.launchDaldaRen(requireActivity())
        }
        // Reacts only to LoadingState, so a sent prompt closes the keyboard while the response is
        // awaited; other states leave focus alone.
        viewModel.events.observeLatest(viewLifecycleOwner) {
            if (it is LoadingState) {
                ViewUtils.hideKeyboard(this)
                binding.daldaRenInputField.editText?.clearFocus()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // ADJUST_RESIZE shrinks the window while the keyboard is open, so the input field and list
        // stay above it; onStop sets ADJUST_PAN back.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        super.onStop()
        binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }

    /**
     * Requires a sent message at position - 2 and a received message at position - 1; other item
     * types fail the casts. For example, feedback at position 5 reads its prompt from item 3 and
     * its response from item 4.
     */
    override fun submitFeedback(position: Int, helpful: Boolean) {
        with(adapter) {
            // The feedback item follows the sent message and the received response
            val prompt = (items[position - 2] as DaldaRenSentMessage).userInput
            val response = (items[position - 1] as DaldaRenReceivedMessage).response.toString()
            val values = arrayOf<AnalyticsValue>(
                DaldaRenHelpfulFlag(helpful),
                DaldaRenUserInputFilter(prompt),
                DaldaRenResponseFilter(response)
            )
            // A LinkedHashMap keeps the values in insertion order: the flag, then the prompt, then
            // the response.
            val map = LinkedHashMap<String, Any>()
            for (value in values) {
                MapUtils.addValue(map, value)
            }
            AnalyticsTracker3.track(AnalyticsAction.DRIVERS_GUIDE_FEEDBACK_CLICK, map)
            (items[position] as DaldaRenFeedback).let {
                // Only this one row is rebound, so the feedback row redraws in its submitted state
                // without refreshing the rest of the list.
                it.submitted = true
                adapter.notifyItemChanged(position)
            }
        }
    }

}
