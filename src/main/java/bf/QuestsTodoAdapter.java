package bf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DashboardBinding;

import android.view.LayoutInflater;
import com.google.android.material.chip.Chip;
import com.launchdarkly.sdk.android.p0_2;
import com.launchdarkly.sdk.o_2;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.todo.QuestsTodoListFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import e3.q_2;

import g0.c_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import u1.StringResources;

import quests.QuestsOverviewUiModel;

import z3.AdapterBase;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.assistance.ClickDispatcher;

/**
 * Binds QuestsOverviewUiModel rows for the to-do quest list.
 */
public final class QuestsTodoAdapter extends AdapterBase {
    public final List items;
    public final QuestClickListener listener;

    public QuestsTodoAdapter(List list, QuestsTodoListFragment listener) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = list;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Reads the list it was given directly. Any change to that list must be followed by an
        // adapter notify call, or RecyclerView and the count disagree.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder bindingViewHolder, int i) {
        QuestsTodoViewHolder questsViewHolder = (QuestsTodoViewHolder) bindingViewHolder;
        // Every item must be a QuestsOverviewUiModel, and i must be within the list.
        QuestsOverviewUiModel uiModel = (QuestsOverviewUiModel) this.items.get(i);
        ((TextView) questsViewHolder.binding.questTitle).setText(uiModel.title);
        TextView textView = (TextView) questsViewHolder.binding.questLevel;
        // Only EASY, MEDIUM and HARD get a label text. UNKNOWN hides the label instead.
        switch (uiModel.level) {
            case EASY://Easy,
                Object[] objArr = new Object[0];
                DriverApplication application = DriverApplication.instance;
                // The empty argument array means the resource string is used as-is, with no
                // placeholders filled.
                String str = StringResources.formatString(objArr, 0, o_2.u(), R.string.GarneTor_Easy, "getString(...)");
                textView.setText(str);
                break;
            case MEDIUM://Medium,
                Object[] objArr2 = new Object[0];
                DriverApplication application2 = DriverApplication.instance;
                String str2 = StringResources.formatString(objArr2, 0, o_2.u(), R.string.GarneTor_Medium, "getString(...)");
                textView.setText(str2);
                break;
            case HARD://Hard
                Object[] objArr3 = new Object[0];
                DriverApplication application3 = DriverApplication.instance;
                String str3 = StringResources.formatString(objArr3, 0, o_2.u(), R.string.GarneTor_Hard, "getString(...)");
                textView.setText(str3);
                break;
            case UNKNOWN://   Unknown
                Intrinsics.checkNotNull(textView);
                ViewUtils.hideView(textView);
                break;
        }
        // The status chip takes both its text and its style from the model.
        p0_2.T((Chip) questsViewHolder.binding.rootView, uiModel.statusText, uiModel.statusStyle);
        ((ImageView) questsViewHolder.binding.questCategoryIcon).setImageDrawable(
                switch (uiModel.categoryIconType) {
                    case SPEEDING ->   //Speeding
                            c_2.b(o_2.u(), R.drawable.ic_speedometer);
                    case IDLING ->   //Idling
                            c_2.b(o_2.u(), R.drawable.ic_idling);
                    case COASTING ->   //Coasting
                            c_2.b(o_2.u(), R.drawable.ic_coasting);
                    case CRUISE_CONTROL ->   //Cruise control
                            c_2.b(o_2.u(), R.drawable.ic_cruisecontrol);
                    case ANTICIPATION ->   //Anticipation
                            c_2.b(o_2.u(), R.drawable.ic_anticipation);
                    case HILL_DRIVING ->   //Hill driving
                            c_2.b(o_2.u(), R.drawable.ic_hilldriving);
                    case TRUCK ->   //Truck
                            c_2.b(o_2.u(), R.drawable.ic_garnetor_truck);
                    case UNKNOWN ->   //Unknown
                            c_2.b(o_2.u(), R.drawable.ic_garnetor_truck);
                    default -> throw new NoWhenBranchMatchedException();
                });

        questsViewHolder.binding.titleView.setText(uiModel.categoryTitle);
        LinearLayout linearLayout = (LinearLayout) questsViewHolder.binding.lockLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lockLayout");
        // The lock overlay is visible only for locked quests.
        ViewUtils.setViewVisible(linearLayout, uiModel.locked);
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // Inflated without attaching, because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_quests_todo_item, recyclerView, false);
        // i2 always holds the id currently being looked up, so the final exception names the first
        // view that was missing.
        int i2 = R.id.lock_layout;
        LinearLayout linearLayout = (LinearLayout) q_2.g(inflate, R.id.lock_layout);
        if (linearLayout != null) {
            i2 = R.id.quest_category_icon;
            ImageView imageView = (ImageView) q_2.g(inflate, R.id.quest_category_icon);
            if (imageView != null) {
                i2 = R.id.quest_category_title;
                TextView textView = (TextView) q_2.g(inflate, R.id.quest_category_title);
                if (textView != null) {
                    i2 = R.id.quest_level;
                    TextView textView2 = (TextView) q_2.g(inflate, R.id.quest_level);
                    if (textView2 != null) {
                        i2 = R.id.quest_status_chip;
                        Chip chip = (Chip) q_2.g(inflate, R.id.quest_status_chip);
                        if (chip != null) {
                            i2 = R.id.quest_title;
                            TextView textView3 = (TextView) q_2.g(inflate, R.id.quest_title);
                            if (textView3 != null) {
                                i2 = R.id.quest_title_container;
                                LinearLayout linearLayout2 = (LinearLayout) q_2.g(inflate, R.id.quest_title_container);
                                if (linearLayout2 != null) {
                                    DashboardBinding binding = new DashboardBinding((ConstraintLayout) inflate, linearLayout, imageView, textView, textView2, chip, textView3, linearLayout2);
                                    QuestsTodoViewHolder viewHolder = new QuestsTodoViewHolder(binding);
                                    // The whole row is the click target. The handler gets this
                                    // adapter and the holder, so it can resolve the clicked item.
                                    viewHolder.binding.asConstraintLayout().setOnClickListener(new ClickDispatcher(this, 25, viewHolder));
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven required views is absent from the layout. The message
        // gives that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
