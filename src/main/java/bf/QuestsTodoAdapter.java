/*
 * Shows a list of to-do quests in a RecyclerView, one row per QuestsOverviewUiModel.
 * onCreateViewHolder inflates the row layout, looks up each required child view, wraps them in a
 * DashboardBinding inside a QuestsTodoViewHolder, and attaches one click listener per holder.
 * onBindViewHolder then fills that holder from the item at the given position: title, level label,
 * status chip, category icon and title, and lock indicator. getItemCount follows the size of the
 * list passed in.
 */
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
import app.garnetor.quests.QuestStatusChip;
import androidx.core.content.ContextCompat;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.todo.QuestsTodoListFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import androidx.viewbinding.ViewBindings;

import android.view.ViewGroup;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.util3.ResourceStrings;

import quests.QuestsOverviewUiModel;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.assistance.ClickDispatcher;

public final class QuestsTodoAdapter extends Adapter<ViewHolder> {
    /**
     * Elements must be QuestsOverviewUiModel, because onBindViewHolder casts each one.
     */
    public final List items;
    public final QuestsTodoListFragment listener;

    /**
     * Both arguments are null-checked here, so a missing list or fragment fails at construction
     * rather than at first bind.
     */
    public QuestsTodoAdapter(List list, QuestsTodoListFragment listener) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = list;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder bindingViewHolder, int i) {
        // This cast holds because onCreateViewHolder in this class only ever returns
        // QuestsTodoViewHolder.
        QuestsTodoViewHolder questsViewHolder = (QuestsTodoViewHolder) bindingViewHolder;
        QuestsOverviewUiModel uiModel = (QuestsOverviewUiModel) this.items.get(i);
        ((TextView) questsViewHolder.binding.questTitle).setText(uiModel.title);
        TextView textView = (TextView) questsViewHolder.binding.questLevel;
        // Visibility is reset on every bind because holders are recycled, and an earlier UNKNOWN
        // row may have hidden this label.
        textView.setVisibility(View.VISIBLE);
        // A null level throws NullPointerException, since Java switches on enums dereference the
        // value.
        switch (uiModel.level) {
            case EASY://Easy,
                Object[] objArr = new Object[0];
                DriverApplication application = DriverApplication.instance;
                // The localized label is resolved from the application instance with an empty
                // format-argument array.
                String str = ResourceStrings.getString(objArr, 0, DriverApplication.instance, R.string.GarneTor_Easy, "getString(...)");
                textView.setText(str);
                break;
            case MEDIUM://Medium,
                Object[] objArr2 = new Object[0];
                DriverApplication application2 = DriverApplication.instance;
                String str2 = ResourceStrings.getString(objArr2, 0, DriverApplication.instance, R.string.GarneTor_Medium, "getString(...)");
                textView.setText(str2);
                break;
            case HARD://Hard
                Object[] objArr3 = new Object[0];
                DriverApplication application3 = DriverApplication.instance;
                String str3 = ResourceStrings.getString(objArr3, 0, DriverApplication.instance, R.string.GarneTor_Hard, "getString(...)");
                textView.setText(str3);
                break;
            // An unknown level hides the label instead of showing text. It becomes visible again
            // on the next bind.
            case UNKNOWN://   Unknown
                Intrinsics.checkNotNull(textView);
                ViewUtils.hideView(textView);
                break;
        }
        // The chip's state comes from both the quest status and its completion reason.
        QuestStatusChip.INSTANCE.bind((Chip) questsViewHolder.binding.rootView, uiModel.status, uiModel.completionReason);
        ((ImageView) questsViewHolder.binding.questCategoryIcon).setImageDrawable(
                switch (uiModel.categoryIcon) {
                    case SPEEDING ->   //Speeding
                            ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_speedometer);
                    case IDLING ->   //Idling
                            ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_idling);
                    case COASTING ->   //Coasting
                            ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_coasting);
                    case CRUISE_CONTROL ->   //Cruise control
                            ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_cruisecontrol);
                    case ANTICIPATION ->   //Anticipation
                            ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_anticipation);
                    case HILL_DRIVING ->   //Hill driving
                            ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_hilldriving);
                    case TRUCK ->   //Truck
                            ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_garnetor_truck);
                    case UNKNOWN ->   //Unknown
                            ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_garnetor_truck);
                    default -> throw new NoWhenBranchMatchedException();
                });

        questsViewHolder.binding.titleView.setText(uiModel.categoryTitle);
        LinearLayout linearLayout = (LinearLayout) questsViewHolder.binding.lockLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lockLayout");
        // The lock overlay's visibility follows isFrozen, and it is set on every bind so recycled
        // rows do not keep a stale lock.
        ViewUtils.setViewVisible(linearLayout, uiModel.isFrozen);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView adds the item view to itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_quests_todo_item, recyclerView, false);
        // i2 always holds the id being looked up next, so the exception below names the first
        // child that was not found.
        int i2 = R.id.lock_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lock_layout);
        if (linearLayout != null) {
            i2 = R.id.quest_category_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.quest_category_icon);
            if (imageView != null) {
                i2 = R.id.quest_category_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.quest_category_title);
                if (textView != null) {
                    i2 = R.id.quest_level;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.quest_level);
                    if (textView2 != null) {
                        i2 = R.id.quest_status_chip;
                        Chip chip = (Chip) ViewBindings.findChildViewById(inflate, R.id.quest_status_chip);
                        if (chip != null) {
                            i2 = R.id.quest_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.quest_title);
                            if (textView3 != null) {
                                i2 = R.id.quest_title_container;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.quest_title_container);
                                if (linearLayout2 != null) {
                                    // This is reached only when all seven children exist, with the
                                    // inflated root as the ConstraintLayout.
                                    DashboardBinding binding = new DashboardBinding((ConstraintLayout) inflate, linearLayout, imageView, textView, textView2, chip, textView3, linearLayout2);
                                    QuestsTodoViewHolder viewHolder = new QuestsTodoViewHolder(binding);
                                    // The listener is attached once per holder at creation rather
                                    // than on each bind. It receives the adapter, the code 25 and
                                    // the holder.
                                    viewHolder.binding.asConstraintLayout().setOnClickListener(new ClickDispatcher(this, 25, viewHolder));
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, quest_level is absent, the message names that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
