/*
 * Puts seven different view trees behind one ViewBinding type. Each constructor stamps a variant
 * number from 0 to 6 and stores its views in a shared set of generically named fields, so what a
 * field holds depends on the variant, not on its name. bind and bindOfflineBanner look up required
 * children by id in a fixed order and build variants 2 and 6; callers build the other variants
 * through the constructors directly. getRoot and getConstraintRoot switch on the variant to pick
 * and cast whichever field holds the root, and variants 0 and 4 also fill alias fields that point
 * at the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.garvivik.driverapp.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The generic fields are final, while the ten alias fields are public and non-final, so
 * constructors of other variants can leave them at null.
 */
public final class DashboardBinding implements ViewBinding {
    // Identifies which layout this binding holds; decides which field is the root view
    public final int variant;

    /**
     * This is the root in variants 1 and 5. In other variants it holds an ordinary child, for
     * example the Group found by bind in variant 2 or the reconnecting banner in variant 6.
     */
    public final View rootView;

    /**
     * Variant 2 keeps the date TextView here, and variant 6 keeps the offline banner subtitle.
     */
    public final TextView dashboardDriveTimeDailySummaryDate;

    /**
     * This is the root in variants 0, 2 and 6, where it holds a LinearLayout, a ConstraintLayout
     * and a FrameLayout respectively. In variant 1 it holds a TextView and in variant 5 a Group.
     */
    public final View scrollView;

    /**
     * In variant 2 this holds the summary title TextView, and in variant 6 the offline banner
     * ConstraintLayout.
     */
    public final View dashboardDriveTimeExtensionsGroup;

    /**
     * This is the root in variant 3, where getConstraintRoot casts it. Variant 2 keeps the first
     * extension icon here.
     */
    public final View dashboardDriveTimeExtension1;

    /**
     * This is the root in variant 4, reached through getConstraintRoot's default branch. Variant 2
     * keeps the second extension icon here.
     */
    public final View dashboardDriveTimeDailySummaryRemainingTime;

    /**
     * Variant 2 puts the third extension icon here, and variant 3 puts a ViewPager2.
     */
    public final View dashboardDriveTimeExtension2;

    /**
     * Variant 2 stores the remaining-time TextView here. Other variants store a ViewStub,
     * ProgressBar, SwitchMaterial or TextView.
     */
    public final View stubError;

    // The quests to-do row's names for its views (variant 4, set by that constructor only).
    /** Variant 0, the score details card's header: its views by the names the card reads. */
    public ImageView bevIndicatorImage;
    /**
     * Like bevIndicatorImage, these four are filled only by the variant 0 constructor and stay
     * null otherwise.
     */
    public ImageView imageViewEvaluationType;
    public ImageView imageViewGrade;
    public ProgressBar progressBarGrade;
    public TextView titleEvaluationType;
    /**
     * This alias and the four below it are filled only by the variant 4 constructor. Each one
     * points at the same object as one of the generic fields.
     */
    public TextView questTitle;
    public TextView questLevel;
    public ImageView questCategoryIcon;
    public TextView titleView;
    public LinearLayout lockLayout;

    /**
     * Variant 1. getRoot returns rootView without a cast, so any View can serve as the root here.
     */
    public DashboardBinding(View rootView0, TextView dashboardDriveTimeDailySummaryDate0, TextView scrollView0,
            ViewStub dashboardDriveTimeExtensionsGroup0, ImageView dashboardDriveTimeExtension10,
            ImageView dashboardDriveTimeDailySummaryRemainingTime0, ConstraintLayout dashboardDriveTimeExtension20,
            ViewStub stubError0) {
        variant = 1;
        rootView = rootView0;
        dashboardDriveTimeDailySummaryDate = dashboardDriveTimeDailySummaryDate0;
        scrollView = scrollView0;
        dashboardDriveTimeExtensionsGroup = dashboardDriveTimeExtensionsGroup0;
        dashboardDriveTimeExtension1 = dashboardDriveTimeExtension10;
        dashboardDriveTimeDailySummaryRemainingTime = dashboardDriveTimeDailySummaryRemainingTime0;
        dashboardDriveTimeExtension2 = dashboardDriveTimeExtension20;
        stubError = stubError0;
    }

    /**
     * Resolves seven required children in a fixed order, stops at the first missing one, and
     * builds variant 2 with the root cast to ConstraintLayout. Example: if extension_2 is absent,
     * id was last set to that id, so the exception names it and extension_3 is never looked up.
     */
    public static DashboardBinding bind(View view) {
        // id always holds the id currently being sought, so the failure path after the nested
        // checks names exactly the first view that was not found.
        int id = R.id.dashboard_drive_time_daily_summary_date;
        TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.dashboard_drive_time_daily_summary_date);
        if (date != null) {
            id = R.id.dashboard_drive_time_daily_summary_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view,
                    R.id.dashboard_drive_time_daily_summary_title);
            if (title != null) {
                id = R.id.dashboard_drive_time_extension_1;
                ImageView extension1 = (ImageView) ViewBindings.findChildViewById(view,
                        R.id.dashboard_drive_time_extension_1);
                if (extension1 != null) {
                    id = R.id.dashboard_drive_time_extension_2;
                    ImageView extension2 = (ImageView) ViewBindings.findChildViewById(view,
                            R.id.dashboard_drive_time_extension_2);
                    if (extension2 != null) {
                        id = R.id.dashboard_drive_time_extension_3;
                        ImageView extension3 = (ImageView) ViewBindings.findChildViewById(view,
                                R.id.dashboard_drive_time_extension_3);
                        if (extension3 != null) {
                            id = R.id.dashboard_drive_time_extensions_group;
                            Group extensionsGroup = (Group) ViewBindings.findChildViewById(view,
                                    R.id.dashboard_drive_time_extensions_group);
                            if (extensionsGroup != null) {
                                id = R.id.dashboard_drive_time_summary_remaining_time;
                                TextView remainingTime = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.dashboard_drive_time_summary_remaining_time);
                                if (remainingTime != null) {
                                    // The argument types select the variant 2 constructor. By
                                    // position, the title lands in
                                    // dashboardDriveTimeExtensionsGroup, extension icons 2 and 3
                                    // land in dashboardDriveTimeDailySummaryRemainingTime and
                                    // dashboardDriveTimeExtension2, the Group lands in rootView
                                    // and the remaining time lands in stubError. A root that is
                                    // not a ConstraintLayout throws ClassCastException here.
                                    return new DashboardBinding((ConstraintLayout) view, date, title, extension1,
                                            extension2, extension3, extensionsGroup, remainingTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the int id into its
        // readable package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Follows the same stop-at-first-missing pattern as bind, over the offline and reconnecting
     * banner ids, and builds variant 6 with a FrameLayout root.
     */
    public static DashboardBinding bindOfflineBanner(View view) {
        int id = R.id.offline_banner;
        ConstraintLayout offlineBanner = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.offline_banner);
        if (offlineBanner != null) {
            id = R.id.offline_banner_icon;
            ImageView offlineBannerIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.offline_banner_icon);
            if (offlineBannerIcon != null) {
                id = R.id.offline_banner_subtitle;
                TextView offlineBannerSubtitle = (TextView) ViewBindings.findChildViewById(view,
                        R.id.offline_banner_subtitle);
                if (offlineBannerSubtitle != null) {
                    id = R.id.offline_banner_title;
                    TextView offlineBannerTitle = (TextView) ViewBindings.findChildViewById(view,
                            R.id.offline_banner_title);
                    if (offlineBannerTitle != null) {
                        id = R.id.reconnecting_banner;
                        ConstraintLayout reconnectingBanner = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                R.id.reconnecting_banner);
                        if (reconnectingBanner != null) {
                            id = R.id.reconnecting_banner_icon;
                            ImageView reconnectingBannerIcon = (ImageView) ViewBindings.findChildViewById(view,
                                    R.id.reconnecting_banner_icon);
                            if (reconnectingBannerIcon != null) {
                                id = R.id.reconnecting_banner_text;
                                TextView reconnectingBannerText = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.reconnecting_banner_text);
                                if (reconnectingBannerText != null) {
                                    // Selects the variant 6 constructor. The offline banner goes
                                    // to dashboardDriveTimeExtensionsGroup, its subtitle to
                                    // dashboardDriveTimeDailySummaryDate and its title to
                                    // dashboardDriveTimeExtension2. The reconnecting banner goes
                                    // to rootView and its text to stubError.
                                    return new DashboardBinding((FrameLayout) view, offlineBanner, offlineBannerIcon,
                                            offlineBannerSubtitle, offlineBannerTitle, reconnectingBanner,
                                            reconnectingBannerIcon, reconnectingBannerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        View rootView = this.rootView;
        View scrollView = this.scrollView;
        // Example: a binding from bindOfflineBanner has variant 6, falls to the default branch and
        // gets scrollView cast to FrameLayout. One from bind has variant 2 and reaches scrollView
        // through getConstraintRoot.
        switch (variant) {
            case 0:
                return (LinearLayout) scrollView;
            case 1:
                return rootView;
            case 2:
                // Variants 2, 3 and 4 keep their roots in three different fields, and
                // getConstraintRoot picks the right one.
                return getConstraintRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getConstraintRoot();
            case 5:
                return rootView;
            default:
                return (FrameLayout) scrollView;
        }
    }

    /**
     * Returns scrollView for variant 2, dashboardDriveTimeExtension1 for variant 3 and
     * dashboardDriveTimeDailySummaryRemainingTime for every other value. That last field is the
     * root only in variant 4, so the default cast holds only when that field contains a
     * ConstraintLayout.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 2:
                return (ConstraintLayout) scrollView;
            case 3:
                return (ConstraintLayout) dashboardDriveTimeExtension1;
            default:
                return (ConstraintLayout) dashboardDriveTimeDailySummaryRemainingTime;
        }
    }

    /**
     * Variant 6. The FrameLayout goes to scrollView, which getRoot's default branch returns.
     */
    public DashboardBinding(FrameLayout scrollView0, ConstraintLayout dashboardDriveTimeExtensionsGroup0,
            ImageView dashboardDriveTimeExtension10, TextView dashboardDriveTimeDailySummaryDate0,
            TextView dashboardDriveTimeExtension20, ConstraintLayout rootView0,
            ImageView dashboardDriveTimeDailySummaryRemainingTime0, TextView stubError0) {
        variant = 6;
        scrollView = scrollView0;
        dashboardDriveTimeExtensionsGroup = dashboardDriveTimeExtensionsGroup0;
        dashboardDriveTimeExtension1 = dashboardDriveTimeExtension10;
        dashboardDriveTimeDailySummaryDate = dashboardDriveTimeDailySummaryDate0;
        dashboardDriveTimeExtension2 = dashboardDriveTimeExtension20;
        rootView = rootView0;
        dashboardDriveTimeDailySummaryRemainingTime = dashboardDriveTimeDailySummaryRemainingTime0;
        stubError = stubError0;
    }

    /**
     * Variant 0, with the LinearLayout root in scrollView. It also sets five alias fields to the
     * same view objects, so each of those views can be reached under either name.
     */
    public DashboardBinding(LinearLayout scrollView0, ImageView dashboardDriveTimeExtension10, View rootView0,
            ImageView dashboardDriveTimeDailySummaryRemainingTime0, ImageView dashboardDriveTimeExtension20,
            ProgressBar stubError0, TextView dashboardDriveTimeDailySummaryDate0,
            LinearLayout dashboardDriveTimeExtensionsGroup0) {
        variant = 0;
        scrollView = scrollView0;
        dashboardDriveTimeExtension1 = dashboardDriveTimeExtension10;
        rootView = rootView0;
        dashboardDriveTimeDailySummaryRemainingTime = dashboardDriveTimeDailySummaryRemainingTime0;
        dashboardDriveTimeExtension2 = dashboardDriveTimeExtension20;
        stubError = stubError0;
        dashboardDriveTimeDailySummaryDate = dashboardDriveTimeDailySummaryDate0;
        dashboardDriveTimeExtensionsGroup = dashboardDriveTimeExtensionsGroup0;
        bevIndicatorImage = dashboardDriveTimeExtension10;
        imageViewEvaluationType = dashboardDriveTimeDailySummaryRemainingTime0;
        imageViewGrade = dashboardDriveTimeExtension20;
        progressBarGrade = stubError0;
        titleEvaluationType = dashboardDriveTimeDailySummaryDate0;
    }

    /**
     * Variant 4. The first argument is the root, read back through getConstraintRoot's default
     * branch, while rootView holds a Chip. scrollView0 is also exposed as lockLayout, and the icon
     * and three texts are exposed through the quest aliases.
     */
    public DashboardBinding(ConstraintLayout dashboardDriveTimeDailySummaryRemainingTime0, LinearLayout scrollView0,
            ImageView dashboardDriveTimeExtension10, TextView dashboardDriveTimeDailySummaryDate0,
            TextView dashboardDriveTimeExtension20, Chip rootView0, TextView stubError0,
            LinearLayout dashboardDriveTimeExtensionsGroup0) {
        variant = 4;
        dashboardDriveTimeDailySummaryRemainingTime = dashboardDriveTimeDailySummaryRemainingTime0;
        scrollView = scrollView0;
        dashboardDriveTimeExtension1 = dashboardDriveTimeExtension10;
        dashboardDriveTimeDailySummaryDate = dashboardDriveTimeDailySummaryDate0;
        dashboardDriveTimeExtension2 = dashboardDriveTimeExtension20;
        rootView = rootView0;
        stubError = stubError0;
        dashboardDriveTimeExtensionsGroup = dashboardDriveTimeExtensionsGroup0;
        lockLayout = scrollView0;
        questCategoryIcon = dashboardDriveTimeExtension10;
        titleView = dashboardDriveTimeDailySummaryDate0;
        questLevel = dashboardDriveTimeExtension20;
        questTitle = stubError0;
    }

    /**
     * The quests to-do row's root (variant 4): getConstraintRoot().
     */
    public final ConstraintLayout asConstraintLayout() {
        return getConstraintRoot();
    }

    /**
     * Variant 5, with rootView as the root. The Group, seek bar and SwitchMaterial are kept in
     * fields named after other views.
     */
    public DashboardBinding(View rootView0, Group scrollView0, TextView dashboardDriveTimeDailySummaryDate0,
            TextView dashboardDriveTimeExtensionsGroup0, ImageView dashboardDriveTimeExtension10,
            TextView dashboardDriveTimeDailySummaryRemainingTime0, AppCompatSeekBar dashboardDriveTimeExtension20,
            SwitchMaterial stubError0) {
        variant = 5;
        rootView = rootView0;
        scrollView = scrollView0;
        dashboardDriveTimeDailySummaryDate = dashboardDriveTimeDailySummaryDate0;
        dashboardDriveTimeExtensionsGroup = dashboardDriveTimeExtensionsGroup0;
        dashboardDriveTimeExtension1 = dashboardDriveTimeExtension10;
        dashboardDriveTimeDailySummaryRemainingTime = dashboardDriveTimeDailySummaryRemainingTime0;
        dashboardDriveTimeExtension2 = dashboardDriveTimeExtension20;
        stubError = stubError0;
    }

    /**
     * Variant 3. The first argument is the root, which getConstraintRoot's case 3 returns, while
     * rootView holds a TabLayout.
     */
    public DashboardBinding(ConstraintLayout dashboardDriveTimeExtension10,
            Button dashboardDriveTimeDailySummaryRemainingTime0, LinearLayout scrollView0,
            ViewPager2 dashboardDriveTimeExtension20, LinearLayout dashboardDriveTimeExtensionsGroup0,
            TabLayout rootView0, ProgressBar stubError0, TextView dashboardDriveTimeDailySummaryDate0) {
        variant = 3;
        dashboardDriveTimeExtension1 = dashboardDriveTimeExtension10;
        dashboardDriveTimeDailySummaryRemainingTime = dashboardDriveTimeDailySummaryRemainingTime0;
        scrollView = scrollView0;
        dashboardDriveTimeExtension2 = dashboardDriveTimeExtension20;
        dashboardDriveTimeExtensionsGroup = dashboardDriveTimeExtensionsGroup0;
        rootView = rootView0;
        stubError = stubError0;
        dashboardDriveTimeDailySummaryDate = dashboardDriveTimeDailySummaryDate0;
    }

    /**
     * Variant 2, the constructor bind uses. The first argument is the root and is stored in
     * scrollView.
     */
    public DashboardBinding(ConstraintLayout scrollView0, TextView dashboardDriveTimeDailySummaryDate0,
            TextView dashboardDriveTimeExtensionsGroup0, ImageView dashboardDriveTimeExtension10,
            ImageView dashboardDriveTimeDailySummaryRemainingTime0, ImageView dashboardDriveTimeExtension20,
            Group rootView0, TextView stubError0) {
        variant = 2;
        scrollView = scrollView0;
        dashboardDriveTimeDailySummaryDate = dashboardDriveTimeDailySummaryDate0;
        dashboardDriveTimeExtensionsGroup = dashboardDriveTimeExtensionsGroup0;
        dashboardDriveTimeExtension1 = dashboardDriveTimeExtension10;
        dashboardDriveTimeDailySummaryRemainingTime = dashboardDriveTimeDailySummaryRemainingTime0;
        dashboardDriveTimeExtension2 = dashboardDriveTimeExtension20;
        rootView = rootView0;
        stubError = stubError0;
    }

}
