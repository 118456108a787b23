/*
 * Drives a RecyclerView landing screen with three kinds of cards: a learning-lessons pager, a
 * quests overview and a badges row. getItemViewType maps each item class to 1, 2 or 3.
 * onCreateViewHolder inflates the matching layout, checks every required child view by ID and
 * wraps the result in a holder class used only for that view type. onBindViewHolder picks its
 * branch by holder class and casts the item back, so item class, view type and holder class must
 * stay paired. Each card reads its item's dataState to toggle a loading indicator and, on success,
 * fills nested pagers or a fixed row of badge images.
 */
package app.garnetor.landing

import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import analytics.AnalyticsTracker3 as AnalyticsTracker
import app.badges.BadgesOverviewListener
import app.ui.binding.ProfileBinding as EcoDriverBadgesOverviewBinding
import app.ui.binding.DashboardBinding as EcoDriverLearningLessonsBinding
import app.ui.binding.TabPagerBinding as EcoDriverQuestsOverviewBinding
import app.garnetor.GarneTorBadgesOverview
import app.garnetor.GarneTorMeldeRen
import app.garnetor.GarneTorQuestOverview
import app.learning.LearningLessonCategoryListener
import app.learning.LessonsListAdapter
import app.melderen.LearningCategoryUiModel
import app.garnetor.quests.QuestsOverviewAdapter
import app.garnetor.quests.QuestsOverviewListener
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.loadImageWithDrawables

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import shared.library.analytics.AnalyticsAction

/**
 * Items are typed as Any, so the only type checking is the class switch in getItemViewType and the
 * casts in onBindViewHolder. Item diffing is left to GarneTorDiffCallback.INSTANCE. The lesson and
 * quest listeners are passed on to the nested pager adapters built during binding.
 */
class GarneTorLandingAdapter(
    @JvmField val learningLessonCategoryListener: LearningLessonCategoryListener,
    @JvmField val questOverviewListener: QuestsOverviewListener,
    @JvmField val badgesOverviewListener: BadgesOverviewListener
) : ListAdapter<Any, BaseViewHolder>(GarneTorDiffCallback.INSTANCE) {

    /**
     * The numbers returned here are the keys that onCreateViewHolder switches on. Any item that is
     * not one of the three classes throws at once, rather than reaching a holder that would later
     * fail its cast.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GarneTorMeldeRen -> 1
            is GarneTorQuestOverview -> 2
            is GarneTorBadgesOverview -> 3
            else -> throw IllegalStateException("Unknown type: ${getItem(position)::class.java.simpleName}")
        }
    }

    /**
     * The holder's class stands in for the view type, and the item is cast to the class that
     * getItemViewType paired with it. LoadingState only shows the loader and does not hide content
     * bound earlier; the success branch hides the loader before filling views.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is LayoutBindingViewHolder -> {
                val learningCategory = getItem(position) as GarneTorMeldeRen
                val binding = holder.binding
                when (learningCategory.dataState) {
                    is LoadingState -> {
                        binding.loadingContainer.showView()
                    }

                    is SuccessState -> {
                        binding.loadingContainer.hideView()
                        // If meldeRen is null, binding stops here with the loader already hidden
                        // and the pager left as it was.
                        val sortedLessons = (learningCategory.meldeRen ?: return) as List<LearningCategoryUiModel>
                        binding.pagerDots.apply {
                            // The dots are shown only for more than two pages. For example, 2
                            // lessons hide them and 3 show them.
                            if (sortedLessons.size <= 2) {
                                this.hideView()
                            } else {
                                this.showView()
                            }
                        }
                        binding.meldeRenPager.apply {
                            // A fresh LessonsListAdapter is created on every bind, so a recycled
                            // holder never keeps lessons from another item.
                            adapter = LessonsListAdapter(
                                sortedLessons,
                                learningLessonCategoryListener
                            )
                            // The mediator links the dot tabs to the pager's pages. The empty
                            // lambda leaves the tabs without text or icons.
                            TabLayoutMediator(
                                binding.pagerDots,
                                this
                            ) { _, _ -> }.attach()
                        }
                    }

                    is EmptyState, is FailureState -> {
                        binding.loadingContainer.hideView()
                    }
                }
            }

            is DataBindingViewHolder -> {
                val questOverview = getItem(position) as GarneTorQuestOverview
                val binding = holder.binding
                when (questOverview.dataState) {
                    is LoadingState -> {
                        binding.loadingContainer.showView()
                    }

                    is SuccessState -> {
                        binding.loadingContainer.hideView()
                        // A null overview model ends binding after the loader is hidden, leaving
                        // the rest of the card untouched.
                        val questOverviewData = questOverview.questsOverviewUiModel ?: return

                        binding.numberOfQuests.text =
                            questOverviewData.questsCompletedThisMonth.toString()
                        // The month name is the full name ("MMMM") of the current date at bind
                        // time, in the device's default locale. It is not taken from the quest
                        // data.
                        val monthName =
                            SimpleDateFormat(
                                "MMMM",
                                Locale.getDefault()
                            ).format(
                                Date()
                            )
                        val formattedString =
                            DriverApplication.instance.getString(
                                R.string.GarneTor_CompletedQuests,
                                monthName
                            )
                        binding.questCompleted.text = formattedString

                        val questLists = questOverviewData.questOverviewList
                        // The header text, dots and pager are switched together, so a non-empty
                        // list shows the activity text and an empty list shows only
                        // noActivityText.
                        if (questLists.isNotEmpty()) {
                            binding.noActivityText.hideView()
                            binding.questActivityText.showView()
                            binding.questActivityText.text =
                                DriverApplication.instance.getString(
                                    R.string.GarneTor_YourActivity,
                                    SimpleDateFormat("MMMM", Locale.getDefault()).format(Date())
                                )
                            binding.pagerDots.apply {
                                // This uses the same rule as the lessons card: 1 or 2 quests hide
                                // the dots, and 3 or more show them.
                                if (questLists.size <= 2) {
                                    this.hideView()
                                } else {
                                    this.showView()
                                }
                            }

                            binding.questOverviewPager.showView()
                            // This fires on every bind of a non-empty quest card, including
                            // rebinds after a diff or a scroll back into view.
                            AnalyticsTracker.track(AnalyticsAction.ECO_DRIVER_LANDING_PAGE_ACTIVE_QUESTS_DISPLAYED, null)
                        } else {
                            binding.questActivityText.hideView()
                            binding.noActivityText.showView()
                            binding.pagerDots.hideView()
                            binding.questOverviewPager.hideView()
                        }

                        // The adapter and mediator are set even when the list is empty and the
                        // pager is hidden. The pager then holds an adapter with no pages.
                        binding.questOverviewPager.apply {
                            adapter = QuestsOverviewAdapter(
                                questLists,
                                questOverviewListener
                            )
                            TabLayoutMediator(
                                binding.pagerDots, binding.questOverviewPager
                            ) { _, _ -> }.attach()
                        }

                    }

                    is FailureState -> {
                        binding.loadingContainer.hideView()
                    }
                }
            }

            is ItemBindingViewHolder -> {
                val badgesOverview = getItem(position) as GarneTorBadgesOverview
                val binding = holder.binding
                when (badgesOverview.dataState) {
                    is LoadingState -> {
                        binding.loadingGroup.showView()
                    }

                    is SuccessState -> {
                        binding.loadingGroup.hideView()
                        // A null model or a null hasBadges counts as having no badges, so the
                        // empty-state text is shown.
                        if (badgesOverview.badgesOverviewUiModel?.hasBadges == true) {
                            binding.noBadgesText.hideView()
                        } else {
                            binding.noBadgesText.showView()
                        }

                        // When the badge list is null, the row is not rebuilt and keeps whatever
                        // image views it already held.
                        val badgesList = badgesOverview.badgesOverviewUiModel?.badges
                        if (badgesList != null) {
                            // Holders are recycled, so without this clear each bind would append
                            // five more image views to the ones already there.
                            binding.listBadges.removeAllViews()
                            // An empty list hides the row completely. The five invisible slots are
                            // still added below.
                            if (badgesList.isEmpty()) {
                                binding.listBadges.hideView()
                            } else {
                                binding.listBadges.showView()
                            }
                            // Always five equally weighted slots; slots without a badge stay invisible
                            for (i in 0 until 5) {
                                val badgeImageView = ImageView(binding.root.context).apply {
                                    // A width of 0 with weight 1 gives each of the five slots one
                                    // fifth of the row's width, whatever size the image is.
                                    layoutParams = LinearLayout.LayoutParams(
                                        0,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        weight = 1f
                                    }
                                    adjustViewBounds = true
                                    // The same dimension is used for left and right padding, and
                                    // vertical padding is zero, so images keep the full row
                                    // height.
                                    setPadding(
                                        this.resources.getDimensionPixelSize(R.dimen.eco_driver_badges_overview_item_card_badge_list_item_margin_horizontal),
                                        0,
                                        this.resources.getDimensionPixelSize(R.dimen.eco_driver_badges_overview_item_card_badge_list_item_margin_horizontal),
                                        0
                                    )
                                }

                                // Only the first five badges are shown. With 3 badges, slots 0–2
                                // load images and slots 3 and 4 take the else branch; with 7
                                // badges, items 5 and 6 are never read.
                                if (i < badgesList.size) {
                                    val badge = badgesList[i].imageLink
                                    // The placeholder drawable is shown while the image loads, and
                                    // the error drawable if the load fails. Both come from the
                                    // application context, not the holder's context.
                                    badgeImageView.loadImageWithDrawables(
                                        badge,
                                        ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_badge_placeholder),
                                        ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_badge_error)
                                    )
                                } else {
                                    // INVISIBLE, unlike GONE, keeps the slot's weighted space, so
                                    // the badges that are shown stay the same width and stay
                                    // left-aligned.
                                    badgeImageView.visibility = View.INVISIBLE
                                }

                                badgeImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                                binding.listBadges.addView(badgeImageView)
                            }
                        }
                    }

                    is FailureState -> {
                        binding.loadingGroup.hideView()
                    }
                }
            }


        }

    }

    /**
     * Each branch builds its binding by hand. If any lookup fails, the run block returns null and
     * the following elvis throws with the resource name of the missing ID.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: BaseViewHolder
        when (viewType) {
            1 -> {
                // attachToRoot is false because the RecyclerView attaches the holder's view
                // itself. The parent is passed only so layout params are resolved.
                val rootView = layoutInflater.inflate(R.layout.list_item_eco_driver_learning_lessons, parent, false)
                // Tracks the view being looked up so the first missing one can be reported
                var missingId = R.id.all_lesson_button
                val binding = run {
                    val allLessonButton =
                        ViewBindings.findChildViewById<Button>(rootView, missingId) ?: return@run null
                    missingId = R.id.learning_categories_container
                    val meldeRenContainer =
                        ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@run null
                    missingId = R.id.learning_categories_pager
                    val meldeRenPager =
                        ViewBindings.findChildViewById<ViewPager2>(rootView, missingId) ?: return@run null
                    missingId = R.id.loading_container
                    val loadingContainer =
                        ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@run null
                    missingId = R.id.pager_dots
                    val pagerDots =
                        ViewBindings.findChildViewById<TabLayout>(rootView, missingId) ?: return@run null
                    missingId = R.id.progressBar
                    val progressBar =
                        ViewBindings.findChildViewById<ProgressBar>(rootView, missingId) ?: return@run null
                    missingId = R.id.title
                    val title =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    // The root must be a ConstraintLayout; any other root type fails this cast
                    // with a ClassCastException rather than the missing-view message.
                    EcoDriverLearningLessonsBinding(
                        rootView as ConstraintLayout,
                        allLessonButton,
                        meldeRenContainer,
                        meldeRenPager,
                        loadingContainer,
                        pagerDots,
                        progressBar,
                        title
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(missingId)}"
                )
                // The click listener is attached once per holder, not per bind. It carries this
                // adapter and the index 0 for the lesson button.
                viewHolder = LayoutBindingViewHolder(binding).apply {
                    binding.allLessonButton.setOnClickListener(GarneTorClickListener(this@GarneTorLandingAdapter, 0))
                }
            }

            // The quests layout is checked the same way, with IDs looked up in this fixed order.
            // The first one missing is the one reported.
            2 -> {
                val rootView = layoutInflater.inflate(R.layout.list_item_eco_driver_quest_overview, parent, false)
                var missingId = R.id.all_quests_button
                val binding = run {
                    val allQuestsButton =
                        ViewBindings.findChildViewById<Button>(rootView, missingId) ?: return@run null
                    missingId = R.id.bottom_barrier
                    val bottomBarrier =
                        ViewBindings.findChildViewById<Barrier>(rootView, missingId) ?: return@run null
                    missingId = R.id.loading_container
                    val loadingContainer =
                        ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@run null
                    missingId = R.id.no_activity_text
                    val noActivityText =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    missingId = R.id.number_of_quests
                    val numberOfQuests =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    missingId = R.id.pager_dots
                    val pagerDots =
                        ViewBindings.findChildViewById<TabLayout>(rootView, missingId) ?: return@run null
                    missingId = R.id.progressBar
                    // This view is looked up only to check that it exists; the result is thrown
                    // away and it is not part of the binding.
                    ViewBindings.findChildViewById<ProgressBar>(rootView, missingId) ?: return@run null
                    missingId = R.id.quest_activity_text
                    val questActivityText =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    missingId = R.id.quest_completed
                    val questCompleted =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    missingId = R.id.quest_completed_container
                    // These two containers are also checked for presence only, so a layout without
                    // them fails here even though binding never uses them.
                    ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@run null
                    missingId = R.id.quest_overview_container
                    ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run null
                    missingId = R.id.quest_overview_pager
                    val questOverviewPager =
                        ViewBindings.findChildViewById<ViewPager2>(rootView, missingId) ?: return@run null
                    missingId = R.id.title
                    val title =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    EcoDriverQuestsOverviewBinding(
                        rootView as ConstraintLayout,
                        allQuestsButton,
                        bottomBarrier,
                        loadingContainer,
                        noActivityText,
                        numberOfQuests,
                        pagerDots,
                        questActivityText,
                        questCompleted,
                        questOverviewPager,
                        title
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(missingId)}"
                )
                viewHolder = DataBindingViewHolder(binding).apply {
                    // The quests button gets index 1, which separates it from the lesson (0) and
                    // badges (2) buttons that share the same listener class.
                    binding.allQuestsButton.setOnClickListener(GarneTorClickListener(this@GarneTorLandingAdapter, 1))
                }
            }

            // The badges layout needs all ten child views to be present. Several are passed into
            // the binding even though onBindViewHolder never touches them.
            3 -> {
                val rootView = layoutInflater.inflate(R.layout.list_item_eco_driver_badges_overview, parent, false)
                var missingId = R.id.all_badges_button
                val binding = run {
                    val allBadgesButton =
                        ViewBindings.findChildViewById<Button>(rootView, missingId) ?: return@run null
                    missingId = R.id.badge_list_title
                    val badgeListTitle =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    missingId = R.id.badges_list_container
                    // Both containers are looked up as plain View, so any widget type with these
                    // IDs passes the check.
                    val badgesListContainer =
                        ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run null
                    missingId = R.id.badges_overview_container
                    val badgesOverviewContainer =
                        ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run null
                    missingId = R.id.list_badges
                    val listBadges =
                        ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@run null
                    missingId = R.id.loading_group
                    // loadingGroup is a ConstraintLayout Group. Showing or hiding it changes the
                    // visibility of all its referenced views together, in place of the single
                    // loader container the other cards use.
                    val loadingGroup =
                        ViewBindings.findChildViewById<Group>(rootView, missingId) ?: return@run null
                    missingId = R.id.loading_view
                    val loadingView =
                        ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run null
                    missingId = R.id.no_badges_text
                    val noBadgesText =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    missingId = R.id.progressBar
                    val progressBar =
                        ViewBindings.findChildViewById<ProgressBar>(rootView, missingId) ?: return@run null
                    missingId = R.id.title
                    val title =
                        ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
                    EcoDriverBadgesOverviewBinding(
                        rootView as ConstraintLayout,
                        allBadgesButton,
                        badgeListTitle,
                        badgesListContainer,
                        badgesOverviewContainer,
                        listBadges,
                        loadingGroup,
                        loadingView,
                        noBadgesText,
                        progressBar,
                        title
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(missingId)}"
                )
                viewHolder = ItemBindingViewHolder(binding).apply {
                    // Index 2 marks the badges button for GarneTorClickListener.
                    binding.allBadgesButton.setOnClickListener(GarneTorClickListener(this@GarneTorLandingAdapter, 2))
                }
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
        return viewHolder
    }

}
