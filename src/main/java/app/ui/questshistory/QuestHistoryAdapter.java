package app.ui.questshistory;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailsBinding;

import com.google.android.gms.internal.measurement.MessageFormatter;
import com.google.android.material.chip.Chip;
import com.launchdarkly.sdk.android.FragmentInfringementsBinding;
import com.launchdarkly.sdk.LocaleProvider;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.history.QuestsHistoryListFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestLevel;

import u1.StringResources;

import quests.QuestHistoryUiModel;

import z3.AdapterBase;
import androidx.recyclerview.widget.RecyclerView;

import e3.ViewFinder;

import g0.ColorStateListLoader;
import g0.DrawableLoader;

import app.assistance.ClickDispatcher;

/**
 * Shows one history row per item: category icon, title, level, completion date and status chip.
 */
public final class QuestHistoryAdapter extends AdapterBase {
    public final List items;
    public final QuestItemListener listener;

    public QuestHistoryAdapter(List items, QuestsHistoryListFragment listener) {
        super();
        // The list reference is stored as given, not copied, and rows read it by position.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        QuestHistoryViewHolder holder = (QuestHistoryViewHolder) viewHolder;
        // Every element must be a QuestHistoryUiModel, or this cast throws ClassCastException.
        QuestHistoryUiModel item = (QuestHistoryUiModel) items.get(position);
        DetailsBinding binding = holder.binding;
        ImageView categoryIcon = (ImageView) binding.categoryIcon;
        ContentCategoryIconType iconType = item.iconType;
        Drawable drawable;
        // Each icon type maps to a drawable, and UNKNOWN shares the truck icon with TRUCK. A
        // constant with no case reaches default and throws at bind time, and a null type throws
        // NullPointerException.
        switch (iconType) {
            case SPEEDING:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = LocaleProvider.getApplication();
                    Object lock = ColorStateListLoader.LOCK;
                    // The drawable is loaded from the application context returned by
                    // LocaleProvider, not from the row's view.
                    drawable = DrawableLoader.getDrawable(context, R.drawable.ic_speedometer);
                    break;
                }
            case IDLING:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = LocaleProvider.getApplication();
                    Object lock = ColorStateListLoader.LOCK;
                    drawable = DrawableLoader.getDrawable(context, R.drawable.ic_idling);
                    break;
                }
            case COASTING:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = LocaleProvider.getApplication();
                    Object lock = ColorStateListLoader.LOCK;
                    drawable = DrawableLoader.getDrawable(context, R.drawable.ic_coasting);
                    break;
                }
            case CRUISE_CONTROL:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = LocaleProvider.getApplication();
                    Object lock = ColorStateListLoader.LOCK;
                    drawable = DrawableLoader.getDrawable(context, R.drawable.ic_cruisecontrol);
                    break;
                }
            case ANTICIPATION:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = LocaleProvider.getApplication();
                    Object lock = ColorStateListLoader.LOCK;
                    drawable = DrawableLoader.getDrawable(context, R.drawable.ic_anticipation);
                    break;
                }
            case HILL_DRIVING:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = LocaleProvider.getApplication();
                    Object lock = ColorStateListLoader.LOCK;
                    drawable = DrawableLoader.getDrawable(context, R.drawable.ic_hilldriving);
                    break;
                }
            case TRUCK:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = LocaleProvider.getApplication();
                    Object lock = ColorStateListLoader.LOCK;
                    drawable = DrawableLoader.getDrawable(context, R.drawable.ic_garnetor_truck);
                    break;
                }
            case UNKNOWN:
                {
                    DriverApplication application = DriverApplication.instance;
                    DriverApplication context = LocaleProvider.getApplication();
                    Object lock = ColorStateListLoader.LOCK;
                    drawable = DrawableLoader.getDrawable(context, R.drawable.ic_garnetor_truck);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        categoryIcon.setImageDrawable(drawable);
        ((TextView) binding.questTitle).setText(item.title);
        TextView questLevel = (TextView) binding.questLevel;
        QuestLevel level = item.level;
        // Only UNKNOWN changes visibility (it hides the level). The other levels set the text and
        // leave visibility unchanged.
        switch (level) {
            case EASY:
                // Level labels are plain string resources with no format arguments, hence the
                // empty array.
                questLevel.setText(StringResources.formatString(new Object[0], 0, LocaleProvider.getApplication(), R.string.GarneTor_Easy, "getString(...)"));
                break;
            case MEDIUM:
                questLevel.setText(StringResources.formatString(new Object[0], 0, LocaleProvider.getApplication(), R.string.GarneTor_Medium, "getString(...)"));
                break;
            case HARD:
                questLevel.setText(StringResources.formatString(new Object[0], 0, LocaleProvider.getApplication(), R.string.GarneTor_Hard, "getString(...)"));
                break;
            case UNKNOWN:
                ViewUtils.hide(questLevel);
                break;
            default:
                break;
        }
        ((TextView) binding.completedDate).setText(item.completedDate);
        // Chip text and styling for the status are set by bindStatusChip from the status and its
        // label.
        FragmentInfringementsBinding.bindStatusChip((Chip) binding.questStatusChip, item.status, item.statusLabel);
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = MessageFormatter.layoutInflater(parent, "parent").inflate(R.layout.list_item_quests_history_item, parent, false);
        // Id of the view looked up last; named in the error if it is missing
        int missingId = R.id.category_icon;
        // missingId is advanced before each lookup, so the exception names the first view the
        // layout lacks.
        ImageView categoryIcon = (ImageView) ViewFinder.findChild(view, R.id.category_icon);
        if (categoryIcon != null) {
            missingId = R.id.completed_date;
            TextView completedDate = (TextView) ViewFinder.findChild(view, R.id.completed_date);
            if (completedDate != null) {
                missingId = R.id.history_details_container;
                LinearLayout detailsContainer = (LinearLayout) ViewFinder.findChild(view, R.id.history_details_container);
                if (detailsContainer != null) {
                    missingId = R.id.quest_level;
                    TextView questLevel = (TextView) ViewFinder.findChild(view, R.id.quest_level);
                    if (questLevel != null) {
                        missingId = R.id.quest_status_chip;
                        Chip statusChip = (Chip) ViewFinder.findChild(view, R.id.quest_status_chip);
                        if (statusChip != null) {
                            missingId = R.id.quest_title;
                            TextView questTitle = (TextView) ViewFinder.findChild(view, R.id.quest_title);
                            if (questTitle != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                ConstraintLayout root = (ConstraintLayout) view;
                                DetailsBinding binding = new DetailsBinding(root, categoryIcon, completedDate, detailsContainer, questLevel, statusChip, questTitle);
                                QuestHistoryViewHolder holder = new QuestHistoryViewHolder(binding);
                                // The click listener is attached once per created holder, not on
                                // every bind. The dispatcher receives this adapter and the holder.
                                holder.binding.root.setOnClickListener(new ClickDispatcher(this, 24, holder));
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form, which identifies the layout id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
