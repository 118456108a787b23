/*
 * Shows quest history entries in a RecyclerView. onCreateViewHolder inflates the row layout, looks
 * up its six child views into a DetailsBinding and sets a row click listener built from the
 * adapter and the holder. onBindViewHolder then fills those views from the QuestHistoryUiModel at
 * the given position: category icon, title, level label, completion time and status chip. The item
 * list is kept as given and is never modified here.
 */
package app.ui.questshistory;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailsBinding;

import android.view.LayoutInflater;
import com.google.android.material.chip.Chip;
import app.garnetor.quests.QuestStatusChip;
import androidx.core.content.ContextCompat;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.history.QuestsHistoryListFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestLevel;


import quests.QuestHistoryUiModel;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;


import app.assistance.ClickDispatcher;

public final class QuestHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is a raw list, so every element must be a QuestHistoryUiModel or binding fails with a
     * ClassCastException. Its size is the item count.
     */
    public final List items;
    public final QuestsHistoryListFragment listener;

    public QuestHistoryAdapter(List items, QuestsHistoryListFragment listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only QuestHistoryViewHolder, whatever
        // the viewType.
        QuestHistoryViewHolder holder = (QuestHistoryViewHolder) viewHolder;
        QuestHistoryUiModel item = (QuestHistoryUiModel) items.get(position);
        DetailsBinding binding = holder.binding;
        // In this binding, scrollView is used as the category icon, valueView takes the title,
        // headerView the level, titleView the completion time and accessoryView the status chip.
        ImageView categoryIcon = (ImageView) binding.scrollView;
        ContentCategoryIconType iconType = item.contentCategoryIcon;
        Drawable drawable;
        // Every listed icon type loads a drawable through the application instance, and TRUCK and
        // UNKNOWN share the truck icon. Any other value throws NoWhenBranchMatchedException, and a
        // null icon type throws NullPointerException at the switch.
        switch (iconType) {
            case SPEEDING:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = application;
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_speedometer);
                    break;
                }
            case IDLING:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = application;
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_idling);
                    break;
                }
            case COASTING:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = application;
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_coasting);
                    break;
                }
            case CRUISE_CONTROL:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = application;
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_cruisecontrol);
                    break;
                }
            case ANTICIPATION:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = application;
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_anticipation);
                    break;
                }
            case HILL_DRIVING:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = application;
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_hilldriving);
                    break;
                }
            case TRUCK:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = application;
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_garnetor_truck);
                    break;
                }
            case UNKNOWN:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = application;
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_garnetor_truck);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        categoryIcon.setImageDrawable(drawable);
        ((TextView) binding.valueView).setText(item.title);
        TextView questLevel = (TextView) binding.headerView;
        QuestLevel level = item.level;
        // The label is made visible first, then UNKNOWN hides it. The other levels set the text
        // and keep it visible.
        questLevel.setVisibility(View.VISIBLE);
        // Rows are recycled, so a holder that last showed an UNKNOWN item has a hidden label.
        // Resetting to VISIBLE first lets, for example, a following EASY item show its text again.
        // An unmatched level keeps the label visible with the previous row's text, and a null
        // level throws NullPointerException.
        switch (level) {
            case EASY:
                questLevel.setText(DriverApplication.instance.getString(R.string.GarneTor_Easy));
                break;
            case MEDIUM:
                questLevel.setText(DriverApplication.instance.getString(R.string.GarneTor_Medium));
                break;
            case HARD:
                questLevel.setText(DriverApplication.instance.getString(R.string.GarneTor_Hard));
                break;
            case UNKNOWN:
                ViewUtils.hide(questLevel);
                break;
            default:
                break;
        }
        ((TextView) binding.titleView).setText(item.completedAt);
        // The chip is set from both the item's status and its completion reason through
        // QuestStatusChip.bind.
        QuestStatusChip.bind((Chip) binding.accessoryView, item.status, item.completionReason);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that its layout params are applied to the inflated root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quests_history_item, parent, false);
        // Id of the view looked up last; named in the error if it is missing
        int missingId = R.id.category_icon;
        // Views are looked up in a fixed order, and each success moves missingId to the next id,
        // so the error names the first absent view. For example, if category_icon and
        // completed_date are found but history_details_container is not, the message names
        // history_details_container.
        ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.category_icon);
        if (categoryIcon != null) {
            missingId = R.id.completed_date;
            TextView completedDate = (TextView) ViewBindings.findChildViewById(view, R.id.completed_date);
            if (completedDate != null) {
                missingId = R.id.history_details_container;
                LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.history_details_container);
                if (detailsContainer != null) {
                    missingId = R.id.quest_level;
                    TextView questLevel = (TextView) ViewBindings.findChildViewById(view, R.id.quest_level);
                    if (questLevel != null) {
                        missingId = R.id.quest_status_chip;
                        Chip statusChip = (Chip) ViewBindings.findChildViewById(view, R.id.quest_status_chip);
                        if (statusChip != null) {
                            missingId = R.id.quest_title;
                            TextView questTitle = (TextView) ViewBindings.findChildViewById(view, R.id.quest_title);
                            if (questTitle != null) {
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                DetailsBinding binding = new DetailsBinding(root, categoryIcon, completedDate, detailsContainer, questLevel, statusChip, questTitle);
                                QuestHistoryViewHolder holder = new QuestHistoryViewHolder(binding);
                                // The listener is set once per holder, not on each bind, so the
                                // same listener serves every item the holder later shows.
                                holder.binding.root.setOnClickListener(new ClickDispatcher(this, 24, holder));
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns missingId into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
