/*
 * Fills one row of the learning-lessons list from a LearningCategoryUiModel: lesson count, title,
 * category icon, an optional new-lessons dot and an optional grade ring. The layout id and the
 * list go to the MultiViewPageAdapter constructor. bindItemView looks up each field by id on the
 * given row view and fills it from one item. A tap on the row goes through a ClickDispatcher
 * holding this adapter and that row's model.
 */
package app.learning;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.assistance.ClickDispatcher;
import app.melderen.CategoryGradeUiModel;
import app.melderen.LearningCategoryUiModel;
import app.util3.MultiViewPageAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.enums.GradeInfo;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import shared.library.garnetor.domain.common.ContentCategoryIconType;

import app.util3.ResourceStrings;

public final class LessonsListAdapter extends MultiViewPageAdapter {
    public final LearningLessonCategoryListener listener;

    public LessonsListAdapter(List<LearningCategoryUiModel> list, LearningLessonCategoryListener learningLessonCategoryListener) {
        super(R.layout.list_item_learning_lessons_item, list);

        Intrinsics.checkNotNullParameter(learningLessonCategoryListener, "listener");

        listener = learningLessonCategoryListener;
    }

    @Override
    public final void bindItemView(View view, Object learningCategoryUiModel) {
        Drawable drawable;
        LearningCategoryUiModel learningCategoryUiModel2 = (LearningCategoryUiModel) learningCategoryUiModel;
        Intrinsics.checkNotNullParameter(learningCategoryUiModel2, "item");

        TextView textView = (TextView) view.findViewById(
                R.id.lessons_number_text);
        // The count and title views may be missing from the layout; a missing id just skips that
        // field.
        if (textView != null) {
            Object[] formatArgs = new Object[1];
            // The count goes into the GarneTor_LessonsCount string resource as text, so a count of
            // 7 is passed as "7".
            formatArgs[0] = String.valueOf(learningCategoryUiModel2.lessonCount);

            DriverApplication driverApplication1 = DriverApplication.instance;
            String string = ResourceStrings.getString(formatArgs, 1,
                    DriverApplication.instance,
                    R.string.GarneTor_LessonsCount,
                    "getString(...)");

            textView.setText(string);
        }

        TextView textView2 = (TextView) view.findViewById(
                R.id.lessons_category_title);
        if (textView2 != null) {
            textView2.setText(learningCategoryUiModel2.title);
        }

        ImageView imageView = (ImageView) view.findViewById(
                R.id.lesson_category_icon);

        ContentCategoryIconType contentCategoryIconType = learningCategoryUiModel2.contentCategoryIcon;

        // Maps each icon type to a drawable, with UNKNOWN and TRUCK sharing the truck icon. A
        // constant with no case here throws NoWhenBranchMatchedException, so a new icon type needs
        // its own branch.
        switch (contentCategoryIconType) {
            case UNKNOWN: {
                DriverApplication driverApplication2 = DriverApplication.instance;

                DriverApplication application = DriverApplication.instance;

                drawable = ContextCompat.getDrawable(application, R.drawable.ic_garnetor_truck);
                break;
            }

            case TRUCK: {
                DriverApplication driverApplication3 = DriverApplication.instance;

                DriverApplication application2 = DriverApplication.instance;

                drawable = ContextCompat.getDrawable(application2, R.drawable.ic_garnetor_truck);
                break;
            }

            case HILL_DRIVING: {
                DriverApplication driverApplication4 = DriverApplication.instance;

                DriverApplication application3 = DriverApplication.instance;

                drawable = ContextCompat.getDrawable(application3, R.drawable.ic_hilldriving);
                break;
            }

            case ANTICIPATION: {
                DriverApplication driverApplication5 = DriverApplication.instance;

                DriverApplication application4 = DriverApplication.instance;

                drawable = ContextCompat.getDrawable(application4, R.drawable.ic_anticipation);
                break;
            }

            case CRUISE_CONTROL: {
                DriverApplication driverApplication6 = DriverApplication.instance;

                DriverApplication application5 = DriverApplication.instance;

                drawable = ContextCompat.getDrawable(application5, R.drawable.ic_cruisecontrol);
                break;
            }

            case COASTING: {
                DriverApplication driverApplication7 = DriverApplication.instance;

                DriverApplication application6 = DriverApplication.instance;

                drawable = ContextCompat.getDrawable(application6, R.drawable.ic_coasting);
                break;
            }

            case IDLING: {
                DriverApplication driverApplication8 = DriverApplication.instance;

                DriverApplication application7 = DriverApplication.instance;

                drawable = ContextCompat.getDrawable(application7, R.drawable.ic_idling);
                break;
            }

            case SPEEDING: {
                DriverApplication driverApplication9 = DriverApplication.instance;

                DriverApplication application8 = DriverApplication.instance;

                drawable = ContextCompat.getDrawable(application8, R.drawable.ic_speedometer);
                break;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }

        imageView.setImageDrawable(drawable);

        // The dot is tinted with the warning colour and placed at the end of the count text; when
        // hasNewLessons is false this step sets nothing.
        if (learningCategoryUiModel2.hasNewLessons) {
            Resources resources = view.getContext().getResources();
            Resources.Theme theme = view.getContext().getTheme();

            Drawable drawable2 = ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_white_dot, theme);


            // getDrawable may return null, in which case tinting is skipped and null is passed on
            // as the end drawable.
            if (drawable2 != null) {
                drawable2.setTint(ContextCompat.getColor(view.getContext(), R.color.warning));
            }

            TextView textView3 = (TextView) view.findViewById(
                    R.id.lessons_number_text);

            if (textView3 != null) {
                textView3.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        drawable2, null
                );
            }
        }

        CategoryGradeUiModel categoryGradeUiModel = learningCategoryUiModel2.grade;
        CircularProgressIndicator circularProgressIndicator = null;

        if (categoryGradeUiModel != null) {
            TextView textView4 = (TextView) view.findViewById(
                    R.id.lesson_category_grade_letter);

            // Locale.ROOT keeps the upper-casing independent of the device language, so the letter
            // can match the GradeInfo constant names used below.
            String upperCase = categoryGradeUiModel.letterScore.toUpperCase(Locale.ROOT);

            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");

            textView4.setText(upperCase);

            CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator)
                    view.findViewById(R.id.lesson_category_grade_circle);

            int[] iArr = circularProgressIndicator2.getIndicatorColor();
            int color;

            String upperCase2 = categoryGradeUiModel.letterScore.toUpperCase(Locale.ROOT);

            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");

            // Enum.valueOf needs the upper-case letter to match a GradeInfo constant name exactly;
            // any other letter throws IllegalArgumentException.
            color = Enum.valueOf(GradeInfo.class, upperCase2).getColor();
            iArr[0] = color;

            // The score is scaled by 100 and truncated, so 0.756 gives progress 75.
            circularProgressIndicator2.setProgress((int) (categoryGradeUiModel.numericalScore * 100));

            // Keeping the indicator here records that a grade was shown; it stays null only when
            // grade is null.
            circularProgressIndicator = circularProgressIndicator2;
        }

        // Without a grade, both the letter and the ring become INVISIBLE, which keeps their layout
        // space so the row does not shift.
        if (circularProgressIndicator == null) {
            view.findViewById(R.id.lesson_category_grade_letter).setVisibility(View.INVISIBLE);

            View findViewById = view.findViewById(R.id.lesson_category_grade_circle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");

            findViewById.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on every bind, replacing the one from an earlier item, so a
        // recycled view reports its current model.
        view.setOnClickListener(new ClickDispatcher(this, 19, learningCategoryUiModel2));
    }
}
