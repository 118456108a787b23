package app.garnetor.landing

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.DashboardBinding
import app.ui.binding.TabPagerBinding
import com.google.android.material.tabs.TabLayout

// The landing rows' views under the names GarneTorLandingAdapter reads, on the shared bindings
// that hold them: the learning categories row (DashboardBinding, variant 3) and the quests
// overview row (TabPagerBinding, kind 0); the badges row is in LandingBadgesBindingViews.kt.

val DashboardBinding.allLessonButton: Button get() = dashboardDriveTimeDailySummaryRemainingTime as Button
val DashboardBinding.meldeRenPager: ViewPager2 get() = dashboardDriveTimeExtension2 as ViewPager2
val DashboardBinding.loadingContainer: LinearLayout get() = dashboardDriveTimeExtensionsGroup as LinearLayout
val DashboardBinding.pagerDots: TabLayout get() = rootView as TabLayout

val TabPagerBinding.allQuestsButton: Button get() = scrollView as Button
val TabPagerBinding.loadingContainer: LinearLayout get() = contentLayout
val TabPagerBinding.noActivityText: TextView get() = titleText
val TabPagerBinding.numberOfQuests: TextView get() = detailText
val TabPagerBinding.pagerDots: TabLayout get() = tabLayout as TabLayout
val TabPagerBinding.questActivityText: TextView get() = footerText
val TabPagerBinding.questCompleted: TextView get() = summaryText
val TabPagerBinding.questOverviewPager: ViewPager2 get() = pager as ViewPager2
