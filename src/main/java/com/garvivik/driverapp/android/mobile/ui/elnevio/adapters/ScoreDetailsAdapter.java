package com.garvivik.driverapp.android.mobile.ui.elnevio.adapters;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DashboardBinding;
import app.ui.binding.ItemViewBinding;
import app.ui.binding.ViewHolderBinding;

import android.view.LayoutInflater;
import app.util3.ResourceStrings;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.enums.GradeInfo;
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import androidx.viewbinding.ViewBindings;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.elnevio.graph.EvaluationListener;
import listeners.GraphListener;

import app.trip.ExpandableCardViewHolder;

import app.elnevio.model.ScoreValue;

import scoredetails.ScoreDetailItem;
import scoredetails.WhenMappings;

import shared.library.elnevio.domain.ElneVioParameter;
import shared.library.elnevio.domain.MeasurementUnitType;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.adapter.AdapterBase;


import app.trackselection.VideoListAdapter;

/**
 * Binds each ScoreDetailItem to an expandable card. The header and body bindings are rebuilt from
 * the card's views on every bind and kept in fields, so those fields always describe the card
 * bound most recently.
 */
public final class ScoreDetailsAdapter extends AdapterBase {
    /**
     * When true, every card is shown collapsed and not clickable, with zero progress and the
     * no-data image. Grade, recommendation text and videos are then left as they are.
     */
    public boolean noData;

    public EvaluationListener expandListener;
    public List<ScoreDetailItem> items;
    public GraphListener videoClickListener;
    public DashboardBinding headerBinding;
    public ItemViewBinding bodyBinding;

    @Override 
    public int getItemCount() {
        // items must be assigned before the adapter is used, or this call throws.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // The cast holds only because onCreateViewHolder always returns an
        // ExpandableCardViewHolder.
        ExpandableCardViewHolder cardHolder = (ExpandableCardViewHolder) holder;
        ScoreDetailItem item = this.items.get(i);
        ViewHolderBinding binding = cardHolder.binding;
        ExpandableCardView expandableCardView = (ExpandableCardView) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(expandableCardView, "getRoot(...)");
        View view = expandableCardView.getInnerHeaderView();
        DashboardBinding dashboardBinding = null;
        // i2 is set to each id just before it is looked up, so after a failed lookup it names the
        // missing view for the exception below.
        int i2 = R.id.bev_indicator_image;
        ImageView bevIndicatorImage = (ImageView)ViewBindings.findChildViewById(view, i2);
        if (bevIndicatorImage != null) {
            i2 = R.id.imageView;
            View imageView = ViewBindings.findChildViewById(view, i2);
            if (imageView != null) {
                i2 = R.id.image_view_evaluation_type;
                ImageView imageViewEvaluationType = (ImageView)ViewBindings.findChildViewById(view, i2);
                if (imageViewEvaluationType != null) {
                    i2 = R.id.image_view_grade;
                    ImageView imageViewGrade = (ImageView)ViewBindings.findChildViewById(view, i2);
                    if (imageViewGrade != null) {
                        i2 = R.id.progress_bar_grade;
                        ProgressBar progressBarGrade = (ProgressBar)ViewBindings.findChildViewById(view, i2);
                        if (progressBarGrade != null) {
                            i2 = R.id.title_evaluation_type;
                            TextView titleEvaluationType = (TextView)ViewBindings.findChildViewById(view, i2);
                            if (titleEvaluationType != null) {
                                i2 = R.id.top_container_layout;
                                LinearLayout topContainerView = (LinearLayout)ViewBindings.findChildViewById(view, i2);
                                if (topContainerView != null) {
                                    // The binding is created only when all seven header children
                                    // were found; any miss leaves it null.
                                    dashboardBinding = new DashboardBinding((LinearLayout)view, bevIndicatorImage, imageView, imageViewEvaluationType, imageViewGrade, progressBarGrade, titleEvaluationType, topContainerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i2 holds the id of the first header child that could not be found
        if (dashboardBinding == null) {
            // Fails fast with the resource name of the missing header view instead of failing
            // later on a null child.
            String s = view.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        // Stored in a field because the steps below read the header through this field, not the
        // local.
        this.headerBinding = dashboardBinding;
        View innerBodyView = expandableCardView.getInnerBodyView();
        LinearLayout linearLayout = (LinearLayout)innerBodyView;
        ItemViewBinding newBodyBinding = null;
        // i2 is reused for the body lookups so the body exception can also name the missing view.
        i2 = R.id.recommendation_text;
        TextView recommendationText = (TextView)ViewBindings.findChildViewById(innerBodyView, i2);
        if (recommendationText != null) {
            i2 = R.id.video_list;
            RecyclerView videoList = (RecyclerView)ViewBindings.findChildViewById(innerBodyView, i2);
            if (videoList != null) {
                newBodyBinding = new ItemViewBinding(linearLayout, linearLayout, recommendationText, videoList, 2);
            }
        }
        if (newBodyBinding == null) {
            String s4 = innerBodyView.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(s4));
        }
        // As with the header, the later body updates read this field.
        this.bodyBinding = newBodyBinding;
        ExpandableCardView expandableCardView2 = (ExpandableCardView) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(expandableCardView2, "getRoot(...)");
        ViewUtils.showView(expandableCardView2);
        // In the no-data state the right icon is hidden and the top container is made unclickable,
        // so the card cannot be expanded.
        if (this.noData) {
            View viewById = expandableCardView2.findViewById(R.id.right_icon);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            ViewUtils.hideView(viewById);
            expandableCardView2.findViewById(R.id.top_container).setClickable(false);
            expandableCardView2.setExpanded(false);
            dashboardBinding = this.headerBinding;
            if (dashboardBinding != null) {
                ((ProgressBar) dashboardBinding.progressBarGrade).setProgress(0);
                dashboardBinding = this.headerBinding;
                if (dashboardBinding != null) {
                    ((ImageView) dashboardBinding.imageViewGrade).setImageResource(R.drawable.ic_driver_evaluation_no_data);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                throw null;
            }
        }
        else {
            // The expanded state comes from the item, so a recycled card shows this item's state
            // and not that of the previous one.
            expandableCardView2.setExpanded(item.expanded);
            // expandListener is read when the card is toggled, not when it is bound, so it only
            // has to be set before the first toggle. The listener gets the evaluation type of the
            // item captured here, not the adapter position.
            expandableCardView2.setOnExpandedListener(expanded -> {
                EvaluationListener listener = this.expandListener;
                if (listener != null) {
                    listener.onExpandCardClick(item.score.evaluationType);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("expandListener");
                throw null;
            });
            View viewById2 = expandableCardView2.findViewById(R.id.top_container);
            if (viewById2 != null) {
                viewById2.setClickable(true);
            }
            ScoreValue score = item.score;
            // With an empty grade, the right icon, grade image, progress bar and recommendation
            // text are not touched in this bind.
            if (score.grade.length() > 0) {
                View viewById3 = expandableCardView2.findViewById(R.id.right_icon);
                Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
                ViewUtils.showView(viewById3);
                dashboardBinding = this.headerBinding;
                if (dashboardBinding != null) {
                    ImageView imageViewGrade = (ImageView) dashboardBinding.imageViewGrade;
                    Intrinsics.checkNotNullExpressionValue(imageViewGrade, "imageViewGrade");
                    ViewUtils.showView(imageViewGrade);
                    dashboardBinding = this.headerBinding;
                    if (dashboardBinding != null) {
                        ((ImageView) dashboardBinding.imageViewGrade).setImageResource(GradeInfo.valueOf(score.grade).getResourceId());
                        dashboardBinding = this.headerBinding;
                        if (dashboardBinding != null) {
                            ((ProgressBar) dashboardBinding.progressBarGrade).setProgressTintList(ColorStateList.valueOf(GradeInfo.valueOf(score.grade).getColor()));
                            dashboardBinding = this.headerBinding;
                            if (dashboardBinding != null) {
                                // ofInt with a single value animates from the bar's current
                                // progress to the target over 500 ms. The cast truncates the
                                // scaled ratio, so a ratio of 0.4239 gives 423.
                                ObjectAnimator.ofInt((ProgressBar) dashboardBinding.progressBarGrade, "progress", new int[]{(int) (score.ratio * 1000)}).setDuration(500L).start();
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
                ItemViewBinding textBinding = this.bodyBinding;
                if (textBinding != null) {
                    TextView textView = (TextView) textBinding.recommendationText;
                    ElneVioParameter evaluationType2 = score.evaluationType;
                    Intrinsics.checkNotNullParameter(evaluationType2, "evaluationType");
                    MeasurementUnitType unit = score.unit;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // Stays empty for unit and type pairs that have no matching branch, and the
                    // text view is then cleared.
                    String value = "";
                    // A value of zero always shows the well-done text, whatever the evaluation
                    // type.
                    if (score.value == 0) {
                        DriverApplication application = DriverApplication.instance;
                        // The count argument matches the length of the argument array: 0 here, and
                        // 1 wherever a single value is passed.
                        value = ResourceStrings.getString(new Object[0], 0, DriverApplication.instance, R.string.Check_WellDone, "getString(...)");
                    }
                    else {
                        switch (evaluationType2) {
                            case SPEEDING:
                            case ELECTRIC_SPEEDING: {
                                DriverApplication application = DriverApplication.instance;
                                value = ResourceStrings.getString(new Object[]{String.valueOf(score.value)}, 1, DriverApplication.instance, R.string.Performance_TipsSpeeding, "getString(...)");
                                break;
                            }
                            case HILL_DRIVING: {
                                DriverApplication application = DriverApplication.instance;
                                value = ResourceStrings.getString(new Object[]{String.valueOf(score.value)}, 1, DriverApplication.instance, R.string.Performance_TipsHillDriving, "getString(...)");
                                break;
                            }
                            case IDLING: {
                                DriverApplication application = DriverApplication.instance;
                                value = ResourceStrings.getString(new Object[]{String.valueOf(score.value)}, 1, DriverApplication.instance, R.string.Performance_TipsIdling, "getString(...)");
                                break;
                            }
                            case ANTICIPATION: {
                                DriverApplication application = DriverApplication.instance;
                                value = ResourceStrings.getString(new Object[]{String.valueOf(score.value)}, 1, DriverApplication.instance, R.string.Performance_TipsAnticipation, "getString(...)");
                                break;
                            }
                            case COASTING:
                                switch (unit) {
                                    case KILOMETER: {
                                        DriverApplication application = DriverApplication.instance;
                                        // Kilometre values up to 10 are shown as they are. Above
                                        // 10, the literal ">10" is passed in place of the number,
                                        // so a value of 12 shows as ">10".
                                        if (score.value <= 10) {
                                            value = ResourceStrings.getString(new Object[]{String.valueOf(score.value)}, 1, DriverApplication.instance, R.string.Performance_TipsPowertrainCoasting, "getString(...)");
                                        }
                                        else {
                                            value = ResourceStrings.getString(new Object[]{">10"}, 1, DriverApplication.instance, R.string.Performance_TipsPowertrainCoastingKM10, "getString(...)");
                                        }
                                        break;
                                    }
                                    case MILE: {
                                        DriverApplication application = DriverApplication.instance;
                                        // The mile threshold is 7. A value of 8 shows as ">7" with
                                        // the Miles10 string.
                                        if (score.value <= 7) {
                                            value = ResourceStrings.getString(new Object[]{String.valueOf(score.value)}, 1, DriverApplication.instance, R.string.Performance_TipsPowertrainCoastingMiles, "getString(...)");
                                        }
                                        else {
                                            value = ResourceStrings.getString(new Object[]{">7"}, 1, DriverApplication.instance, R.string.Performance_TipsPowertrainCoastingMiles10, "getString(...)");
                                        }
                                        break;
                                    }
                                    // Coasting with any other unit gives no text.
                                    default:
                                        break;
                                }
                                break;
                            case CRUISE_CONTROL:
                                switch (unit) {
                                    case KILOMETER: {
                                        DriverApplication application = DriverApplication.instance;
                                        value = ResourceStrings.getString(new Object[]{String.valueOf(score.value)}, 1, DriverApplication.instance, R.string.Performance_TipsCruiseControl, "getString(...)");
                                        break;
                                    }
                                    case MILE: {
                                        DriverApplication application = DriverApplication.instance;
                                        value = ResourceStrings.getString(new Object[]{String.valueOf(score.value)}, 1, DriverApplication.instance, R.string.Performance_TipsCruiseControlMiles, "getString(...)");
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                break;
                            case HARSH_ACCELERATIONS:
                                switch (unit) {
                                    case ACCELERATION_PER_HUNDRED_KM: {
                                        DriverApplication application = DriverApplication.instance;
                                        // Math.abs means a negative count is shown without its
                                        // sign, so -3 appears as "3".
                                        value = ResourceStrings.getString(new Object[]{String.valueOf(Math.abs(score.value))}, 1, DriverApplication.instance, R.string.Performance_TipsHarshAcceleration_100_KM, "getString(...)");
                                        break;
                                    }
                                    case ACCELERATION_PER_HUNDRED_MILES: {
                                        DriverApplication application = DriverApplication.instance;
                                        value = ResourceStrings.getString(new Object[]{String.valueOf(Math.abs(score.value))}, 1, DriverApplication.instance, R.string.Performance_TipsHarshAcceleration_100_Miles, "getString(...)");
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                break;
                            case HARSH_BRAKES:
                                switch (unit) {
                                    case BRAKE_PER_HUNDRED_KM: {
                                        DriverApplication application = DriverApplication.instance;
                                        value = ResourceStrings.getString(new Object[]{String.valueOf(Math.abs(score.value))}, 1, DriverApplication.instance, R.string.Performance_TipsHarshBraking_100_KM, "getString(...)");
                                        break;
                                    }
                                    case BRAKE_PER_HUNDRED_MILES: {
                                        DriverApplication application = DriverApplication.instance;
                                        value = ResourceStrings.getString(new Object[]{String.valueOf(Math.abs(score.value))}, 1, DriverApplication.instance, R.string.Performance_TipsHarshBraking_100_Miles, "getString(...)");
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                break;
                            // NONE and OVERALL have no tip text.
                            case NONE:
                            case OVERALL:
                                break;
                            // Any ElneVioParameter constant not listed here throws, so a
                            // new constant needs a branch before it reaches this adapter.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    textView.setText(value);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyBinding");
                    throw null;
                }
            }
            // The video list is updated only in the data branch. An empty list hides the view, and
            // any other list gets a new adapter on every bind.
            List videos = item.videos;
            if (videos.isEmpty()) {
                ItemViewBinding itemViewBinding = this.bodyBinding;
                if (itemViewBinding != null) {
                    RecyclerView videoList2 = (RecyclerView) itemViewBinding.videoList;
                    Intrinsics.checkNotNullExpressionValue(videoList2, "videoList");
                    ViewUtils.hideView(videoList2);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyBinding");
                    throw null;
                }
            }
            else {
                ItemViewBinding listBinding = this.bodyBinding;
                if (listBinding != null) {
                    RecyclerView videoList3 = (RecyclerView) listBinding.videoList;
                    Intrinsics.checkNotNullExpressionValue(videoList3, "videoList");
                    ViewUtils.showView(videoList3);
                    // toMutableList gives the child adapter its own list, separate from
                    // item.videos.
                    VideoListAdapter videoListAdapter = new VideoListAdapter(CollectionsKt.toMutableList((Collection) videos), this.videoClickListener, score.evaluationType, score.grade);
                    ItemViewBinding itemViewBinding2 = this.bodyBinding;
                    if (itemViewBinding2 != null) {
                        ((RecyclerView) itemViewBinding2.videoList).setAdapter(videoListAdapter);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("bodyBinding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyBinding");
                    throw null;
                }
            }
        }
        // The type icon and title are set in both the no-data and the data states.
        ElneVioParameter evaluationType2 = item.score.evaluationType;
        Intrinsics.checkNotNullParameter(evaluationType2, "evaluationType");
        Integer drawable = null;
        // The case numbers are indices taken from WhenMappings, not enum ordinals, so they must
        // stay in step with that table.
        switch (WhenMappings.$SwitchMap$shared$library$elnevio$domain$ElneVioParameter[evaluationType2.ordinal()]) {
            case 1:
            case 2: {
                drawable = R.drawable.ic_speedometer;
                break;
            }
            case 3: {
                drawable = R.drawable.ic_hilldriving;
                break;
            }
            case 4: {
                drawable = R.drawable.ic_idling;
                break;
            }
            case 5: {
                drawable = R.drawable.ic_anticipation;
                break;
            }
            case 6: {
                drawable = R.drawable.ic_coasting;
                break;
            }
            case 7: {
                drawable = R.drawable.ic_cruisecontrol;
                break;
            }
            case 8: {
                drawable = R.drawable.ic_harsh_accelerating_grade;
                break;
            }
            case 9: {
                drawable = R.drawable.ic_harsh_braking_grade;
                break;
            }
            // Cases 10 and 11 leave drawable null, and the image view is then left unchanged.
            case 10:
            case 11: {
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        if (drawable != null) {
            drawable = drawable.intValue();
            dashboardBinding = this.headerBinding;
            if (dashboardBinding != null) {
                ((ImageView) dashboardBinding.imageViewEvaluationType).setImageResource(drawable);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                throw null;
            }
        }
        DashboardBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            TextView textView2 = headerBinding.titleEvaluationType;
            ScoreValue itemScore = item.score;
            ElneVioParameter evaluationType3 = itemScore.evaluationType;
            Intrinsics.checkNotNullParameter(evaluationType3, "evaluationType");
            Integer stringWithParam = null;
            // The same WhenMappings indices are used as for the icon, so the title and icon
            // switches have to list the same cases.
            switch (WhenMappings.$SwitchMap$shared$library$elnevio$domain$ElneVioParameter[evaluationType3.ordinal()]) {
                case 1:
                case 2: {
                    stringWithParam = R.string.Performance_Speeding;
                    break;
                }
                case 3: {
                    stringWithParam = R.string.Performance_HillDriving;
                    break;
                }
                case 4: {
                    stringWithParam = R.string.Performance_Idling;
                    break;
                }
                case 5: {
                    stringWithParam = R.string.Performance_Anticipation;
                    break;
                }
                case 6: {
                    stringWithParam = R.string.Performance_PowertrainCoasting;
                    break;
                }
                case 7: {
                    stringWithParam = R.string.Performance_CruiseControl;
                    break;
                }
                case 8: {
                    stringWithParam = R.string.Performance_HarshAccelerations;
                    break;
                }
                case 9: {
                    stringWithParam = R.string.Performance_HarshBrakeApplications;
                    break;
                }
                case 10:
                case 11: {
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // For cases 10 and 11 title stays null, and TextView shows null as empty text.
            String title = null;
            if (stringWithParam != null) {
                int stringId = stringWithParam.intValue();
                DriverApplication application = DriverApplication.instance;
                title = ResourceStrings.getString(new Object[0], 0, DriverApplication.instance, stringId, "getString(...)");
            }
            textView2.setText(title);
            ImageView imageView = (ImageView) headerBinding.bevIndicatorImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "bevIndicatorImage");
            ElneVioParameter evaluationType4 = itemScore.evaluationType;
            Intrinsics.checkNotNullParameter(evaluationType4, "evaluationType");
            boolean visible = false;
            // The indicator is visible only for indices 2, 8 and 9. No break is needed because no
            // case follows.
            switch (WhenMappings.$SwitchMap$shared$library$elnevio$domain$ElneVioParameter[evaluationType4.ordinal()]) {
                case 2:
                case 8:
                case 9: {
                    visible = true;
                }
            }
            ViewUtils.setViewVisible(imageView, visible);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
        throw null;
    }

    @Override 
    public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_driver_evaluation_score_details_card, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root has to be an ExpandableCardView. onBindViewHolder casts rootView back
        // to that type.
        ExpandableCardView expandableCardView = (ExpandableCardView)inflate;
        return new ExpandableCardViewHolder(new ViewHolderBinding(expandableCardView, expandableCardView, 3));
    }

    /** The evaluation list's name for noData: rows are placeholders while the period has no details. */
    public final boolean isPlaceholder() {
        return noData;
    }

    public final void setPlaceholder(boolean placeholder) {
        this.noData = placeholder;
    }

    /** The screen told when a card is expanded or collapsed (the evaluation list's name for expandListener). */
    public final EvaluationListener getListener() {
        return expandListener;
    }

    public final void setListener(EvaluationListener listener) {
        this.expandListener = listener;
    }

    /** The screen told when a grade video is tapped (the evaluation list's name for videoClickListener). */
    public final GraphListener getActionHandler() {
        return videoClickListener;
    }

    public final void setActionHandler(GraphListener actionHandler) {
        this.videoClickListener = actionHandler;
    }
}
