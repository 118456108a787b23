/*
 * Shows the app tour as a horizontal ViewPager2 of pages with dot indicators and a skip text, or
 * goes straight to MainActivity when the tour is not to be shown. onCreateView checks four child
 * views one by one and builds the binding. It then observes two ViewModel values: tutorialState,
 * which decides between building the pages and leaving, and tutorialFinished, whose every emission
 * opens MainActivity. finishTutorial forwards to the ViewModel.
 */
package com.garvivik.driverapp.android.mobile.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseToolbarFragment
import com.google.android.material.tabs.TabLayout
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.ui.binding.FragmentTutorialBinding
import delegates.createHelper
import com.google.android.material.tabs.TabLayoutMediator
import pagecallback.TutorialPageCallback
import shared.library.apptour.domain.AppTourStepEnum
import app.tutorial2.TutorialClickListener
import app.tutorial2.TutorialStepAdapter
import com.garvivik.driverapp.android.mobile.ui.tutorial.tutorialStepItem as TutorialStepItem
import androidx.viewbinding.ViewBindings

class TutorialFragment : BaseToolbarFragment(false) {

    /**
     * Assigned only inside onCreateView, once all four child views have been found.
     */
    private var binding: FragmentTutorialBinding by createHelper()

    private val viewModel: TutorialViewModel by viewModels()

    private var adapter: TutorialStepAdapter by createHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        super.onCreateView(inflater, container, savedState)
        // Inflated with no parent, so the container's layout params are not applied; the fragment
        // manager adds the returned view to the container.
        val view = inflater.inflate(R.layout.fragment_tutorial, null, false)

        // Binds the required child views; the id looked up last is reported if one is missing
        var missingId = R.id.next_step_button
        val nextStepButton = ViewBindings.findChildViewById(view, R.id.next_step_button) as Button?
        if (nextStepButton != null) {
            missingId = R.id.pager_dots
            val pagerDots = ViewBindings.findChildViewById(view, R.id.pager_dots) as TabLayout?
            if (pagerDots != null) {
                missingId = R.id.skip_text_view
                val skipTextView = ViewBindings.findChildViewById(view, R.id.skip_text_view) as TextView?
                if (skipTextView != null) {
                    missingId = R.id.tutorial_steps_pager
                    val tutorialStepsPager =
                        ViewBindings.findChildViewById(view, R.id.tutorial_steps_pager) as ViewPager2?
                    if (tutorialStepsPager != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException before any observer is registered.
                        binding = FragmentTutorialBinding(
                            view as ConstraintLayout,
                            nextStepButton,
                            pagerDots,
                            skipTextView,
                            tutorialStepsPager,
                        )

                        // loadTutorialSteps sets tutorialState from GetTourStepsUseCase, and this
                        // observer runs for each value while the view lifecycle is at least
                        // started.
                        viewModel.tutorialState.observe(
                            viewLifecycleOwner,
                        ) { tour ->

                            if (tour.showTutorial) {
                                // Builds one page per tour step, in the tour's order, and each
                                // branch picks that page's header, title, description and image
                                // resources.
                                val tourSteps = tour.steps.map {
                                    when (it) {
                                        AppTourStepEnum.VIDEO_CHANNEL -> {
                                            TutorialStepItem(
                                                headerTextId = R.string.VideoChannel_TutorialStepHeader,
                                                titleTextId = R.string.VideoChannel_TutorialStepTitle,
                                                descriptionTextId = R.string.VideoChannel_TutorialStepDescription,
                                                imageId = R.drawable.tutorial_video_channel,
                                            )
                                        }
                                        // PRO_DRIVER is the only step with its own texts and
                                        // image, headed by the new-feature string.
                                        AppTourStepEnum.PRO_DRIVER -> {
                                            TutorialStepItem(
                                                headerTextId = R.string.Tutorial_NewFeature,
                                                titleTextId = R.string.Tutorial_ProDriverTitle,
                                                descriptionTextId = R.string.Tutorial_ProDriverDescription,
                                                imageId = R.drawable.tutorial_pro_driver,
                                            )
                                        }
                                        else -> {
                                            // Any other step falls back to the video channel
                                            // content, so a tour of PRO_DRIVER then some other
                                            // step yields a pro-driver page followed by a
                                            // video-channel page.
                                            TutorialStepItem(
                                                headerTextId = R.string.VideoChannel_TutorialStepHeader,
                                                titleTextId = R.string.VideoChannel_TutorialStepTitle,
                                                descriptionTextId = R.string.VideoChannel_TutorialStepDescription,
                                                imageId = R.drawable.tutorial_video_channel,
                                            )
                                        }
                                    }
                                }
                                // The adapter field is replaced on every emission and holds its
                                // own ArrayList copy of the mapped pages.
                                adapter = TutorialStepAdapter(ArrayList(tourSteps))

                                val pager = binding.tutorialStepsPager
                                pager.adapter = adapter
                                pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                                pager.registerOnPageChangeCallback(TutorialPageCallback(this, 2, binding))

                                binding.skipTextView.setOnClickListener(TutorialClickListener(this, 0))
                                // The dots appear only when there is more than one page: one step
                                // hides them, and two or more show them.
                                ViewUtils.setViewVisible(binding.pagerDots, tourSteps.size > 1)
                                // Attached after the adapter is set, because
                                // TabLayoutMediator.attach throws when the ViewPager2 has no
                                // adapter; the empty lambda leaves each tab without text or icon.
                                TabLayoutMediator(binding.pagerDots, pager) { _, _ -> }.attach()
                            } else {
                                // When the tour is not to be shown, MainActivity opens at once,
                                // and the host activity is finished if the fragment is still
                                // attached.
                                startActivity(Intent(requireContext(), MainActivity::class.java))
                                activity?.finish()
                            }
                        }
                        // The emitted value is ignored, so any emission, null included, leaves for
                        // MainActivity; TutorialFinishHandler passes null to tutorialFinished on success.
                        viewModel.tutorialFinished.observe(viewLifecycleOwner, Observer {
                            startActivity(Intent(requireContext(), MainActivity::class.java))
                            activity?.finish()
                        })

                        // Reached only when all four child views were found; if any one is
                        // missing, control falls through to the exception below.
                        return binding.root
                    }
                }
            }
        }
        // For example, if the skip text view is absent, missingId was set to R.id.skip_text_view
        // just before that lookup, so the message names that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /** Ends the tutorial (saved as finished); MainActivity follows. */
    fun finishTutorial() {
        // Starts no activity itself; leaving for MainActivity is done by the tutorialFinished
        // observer registered in onCreateView.
        viewModel.setFinishTutorial()
    }

    override fun initContent() {
        // The base class's content hook here only shows the RETRIEVE_DATA banner.
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
