/*
 * Binds one quest overview row. Each item is cast to QuestsOverviewUiModel, and its title,
 * difficulty label, status chip, category icon, category title and lock overlay are written into
 * the row's views. The level label and the icon are picked by switching on case numbers from
 * IconAndLevelSwitchMaps, indexed by the enum's ordinal. The row's click handler is replaced on
 * each bind and carries this adapter and the model just bound.
 */
package app.garnetor.quests;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.assistance.ClickDispatcher;

import com.google.android.material.chip.Chip;
import androidx.core.content.ContextCompat;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import quests.QuestsOverviewUiModel;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestLevel;

import app.util3.MultiViewPageAdapter;

public final class QuestsOverviewAdapter extends MultiViewPageAdapter {
    public final QuestsOverviewListener listener;

    public QuestsOverviewAdapter(List list, QuestsOverviewListener questsOverviewListener) {
        // Rows use the list_item_quests_overview_item layout, and the item list goes to the base
        // adapter as given.
        super(R.layout.list_item_quests_overview_item, list);
        this.listener = questsOverviewListener;
    }

    @Override
    public final void bindItemView(View view, Object o) {
        // The cast throws ClassCastException if the list holds anything else.
        QuestsOverviewUiModel questsOverviewUiModel = (QuestsOverviewUiModel) o;
        Drawable drawable;
        String string;
        String str;
        TextView textView = (TextView) view.findViewById(R.id.quest_title);
        if (textView != null) {
            textView.setText(questsOverviewUiModel.title);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.quest_level);
        if (textView2 != null) {
            QuestLevel level = questsOverviewUiModel.level;
            // The label is made visible before the switch, so a view hidden earlier for an UNKNOWN
            // level shows again when it is bound to a known level.
            textView2.setVisibility(View.VISIBLE);
            // A null level throws NullPointerException at ordinal(). A level whose map code is 0
            // matches no case and leaves the previous text in place. For example, MEDIUM reads 2
            // and shows GarneTor_Medium.
            switch (IconAndLevelSwitchMaps.$SwitchMap$shared$library$garnetor$domain$quests$QuestLevel[level.ordinal()]) {
                case 1:
                    string = DriverApplication.instance.getString(R.string.GarneTor_Easy, new Object[0]);
                    str = "getString(...)";
                    // checkNotNullExpressionValue throws if getString returned null, and names the
                    // call in the message.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, str);
                    textView2.setText(string);
                    break;
                case 2:
                    string = DriverApplication.instance.getString(R.string.GarneTor_Medium, new Object[0]);
                    str = "getString(...)";
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, str);
                    textView2.setText(string);
                    break;
                case 3:
                    string = DriverApplication.instance.getString(R.string.GarneTor_Hard, new Object[0]);
                    str = "getString(...)";
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, str);
                    textView2.setText(string);
                    break;
                case 4:
                    // An UNKNOWN level (code 4) hides the label instead of showing text.
                    ViewUtils.hideView(textView2);
                    break;
            }
        }
        Chip chip = (Chip) view.findViewById(R.id.quest_status_chip);
        QuestStatusChip.bind(chip, questsOverviewUiModel.status, questsOverviewUiModel.completionReason);
        ImageView imageView = (ImageView) view.findViewById(R.id.quest_category_icon);
        ContentCategoryIconType categoryIcon = questsOverviewUiModel.categoryIcon;
        // Unlike the level switch, a code with no case here, such as 0 for a constant missing from
        // the map, throws NoWhenBranchMatchedException instead of leaving the old icon.
        switch (IconAndLevelSwitchMaps.$SwitchMap$shared$library$garnetor$domain$common$ContentCategoryIconType[categoryIcon.ordinal()]) {
            case 1:
                drawable = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_speedometer);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_idling);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_coasting);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_cruisecontrol);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_anticipation);
                break;
            case 6:
                drawable = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_hilldriving);
                break;
            case 7:
                drawable = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_garnetor_truck);
                break;
            case 8:
                // Unknown categories fall back to the truck icon
                drawable = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_garnetor_truck);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The image view and the category-title view are used without null checks, so the layout
        // must contain quest_category_icon and quest_category_title, or binding throws
        // NullPointerException.
        imageView.setImageDrawable(drawable);
        ((TextView) view.findViewById(R.id.quest_category_title)).setText(questsOverviewUiModel.categoryTitle);
        View findViewById = view.findViewById(R.id.lock_layout);
        // Unlike the title and level views, a missing lock_layout fails at once here with an
        // exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ViewUtils.setViewVisible(findViewById, questsOverviewUiModel.isFrozen);
        // A new ClickDispatcher is set on each bind, so a tap refers to the model most recently
        // bound to this view.
        view.setOnClickListener(new ClickDispatcher(this, 23, questsOverviewUiModel));
    }
}
