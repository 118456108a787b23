/*
 * Handles clicks for many unrelated views through one listener type: each instance pairs a target
 * object with a mode, and onClick casts the target to the type that mode expects and runs one
 * action. Modes 0 to 2 act on the player settings popup, rebuilding the player's TrackParameters
 * or opening a sub-list. Modes 3 to 5 serve text field end icons, and the rest navigate, close
 * dialogs, hide banners or sheets, toggle check boxes or fire stored callbacks. A target that does
 * not match its mode fails with a ClassCastException only when the view is clicked, not when the
 * listener is built.
 */
package app.trackselection;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;

import audioplayer.AudioPlayerListener;

import badgedetails.BadgeDetailsCompanion;

import bindings.FindMapBinding;
import app.ui.binding.ListItemViewBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.TimerScheduleBinding;

import app.calderio.ActionStartCheckArgs;

import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper;
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper;
import com.garvivik.driverapp.android.mobile.data.defectreports.defectdetails.DefectDetailsWrapper;
import com.garvivik.driverapp.android.mobile.ui.calderio.ChecklistFragment;
import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckFragment;
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment;
import com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails.BrideVexDetailsAdapter;
import com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails.BrideVexDetailsFragment;
import com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails.BrideVexDetailsViewModel;
import com.garvivik.driverapp.android.mobile.ui.departurescheduling.CreateDepartureSchedulingFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeDetailsDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.AudioLessonDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.TextLessonDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;
import com.garvivik.driverapp.android.mobile.ui.findmap.controllers.MapStyleBottomSheetController;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorSetTimersFragment;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerScheduleRoundDayView;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerScheduleWidget;
import com.garvivik.driverapp.android.mobile.ui.servicebooking.AcceptServiceBookingFragment;
import com.garvivik.driverapp.android.mobile.ui.toolbar.ProfileToolbar;
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.WorkshopDetailsWidget;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FindWorkshopsFilterFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;
import com.garvivik.driverapp.android.mobile.utils.mediaplayer.AudioPlayerView;

import app.common.util.CommonUtils;

import app.dashboard.adapter.ListViewHolder;

import dashboardlist.DashboardItemListener;

import defectlistener.BrideVexDetailsListener;

import app.bridevex.BrideVexUIModel;

import dialogs.BaseDialogFragment;

import endicon.ClearTextIconDelegate;
import endicon.DropdownIconDelegate;
import endicon.PasswordToggleIconDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinsupport.NullChecks;

import app.findmap.sheet.BottomSheetController;
import app.findmap.sheet.FindMapBottomSheet;

import navigationext.ViewBindings;

import playercore.BasePlayerImpl;
import playercore.PlayerInterface;

import playerimpl.PlayerImpl;

import playerutil.PlayerUtil;

import reflection.PropertyReference;

import app.vehicleinfo.ServiceCard;

import shared.library.analytics.AnalyticsAction;
import shared.library.analytics.AnalyticsState;

import app.vehicleinfo2.TemperaturePickerDialogFragment;

import textlesson.TextLessonCompanion;

import tracking.AnalyticsTracker;

import trackparams.TrackParameters;
import trackparams.TrackParametersBuilder;

import workshopfilter.ActionOpenFilterDataSource;
import app.workshops.filter.FilterDataSourceViewModel;

import dealer.workshop.WorkshopUiModel;

/**
 * Shared click listener for many screens; the mode selects which handler runs for the target.
 */
public final class TrackSelectionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and every other value,
     * negative ones included, reaches the audio-player default branch.
     */
    public final int mode;
    /**
     * Held as given and cast only inside the branch that the mode selects.
     */
    public final Object target;

    public TrackSelectionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        // Stays null unless case 10 obtains a model from the report details.
        BrideVexUIModel model = null;
        Object target = this.target;
        switch (currentMode) {
            // Header "auto" row of a mode-0 TrackSelectionAdapter, which switches the list back to
            // automatic selection.
            case 0: {
                TrackSelectionDialog dialog = ((TrackSelectionAdapter) target).dialog;
                PlayerInterface player = dialog.player;
                // Nothing happens when there is no player or when isCommandAvailable(29) is false;
                // the popup then stays open.
                if (player != null && ((BasePlayerImpl) player).isCommandAvailable(29)) {
                    TrackParameters parameters = ((PlayerImpl) dialog.player).getTrackSelectionParameters();
                    PlayerInterface currentPlayer = dialog.player;
                    int sdkInt = PlayerUtil.SDK_INT;
                    parameters.getClass();
                    // The builder is seeded from the current parameters so that other settings
                    // carry over. Only overrides of type 1 are dropped and that type enabled, and
                    // the rebuilt parameters then replace the player's.
                    TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    ((PlayerImpl) currentPlayer).setTrackSelectionParameters(new TrackParameters(builder));
                    // Writes the same "auto" subtext that setOptions shows when no override
                    // exists, so the settings row is right before the adapter is refreshed.
                    dialog.settingsAdapter.setSubText(1, dialog.getResources().getString(R.string.exo_track_selection_auto));
                    dialog.settingsWindow.dismiss();
                }
                return;
            }
            // A row in the main settings list: position 0 opens the playback speed list, position
            // 1 opens audioTrackAdapter, and any other position, negative included, just closes
            // the popup.
            case 1: {
                SettingViewHolder holder = (SettingViewHolder) target;
                int viewType = SettingViewHolder.VIEW_TYPE;
                int position = holder.getBindingPosition();
                TrackSelectionDialog dialog = holder.dialog;
                View anchor = dialog.settingsAnchor;
                if (position == 0) {
                    // Null check on the anchor; a missing anchor throws here instead of inside
                    // showSettingsWindow.
                    anchor.getClass();
                    dialog.showSettingsWindow(dialog.playbackSpeedAdapter, anchor);
                }
                else if (position == 1) {
                    anchor.getClass();
                    dialog.showSettingsWindow(dialog.audioTrackAdapter, anchor);
                }
                else {
                    dialog.settingsWindow.dismiss();
                }
                return;
            }
            // Header "none" row of a mode-1 adapter. It follows case 0, but drops type-3 overrides
            // and stores -3 in ignoredTextSelectionFlags instead of enabling a type. The settings
            // subtext is not touched.
            case 2: {
                TrackSelectionDialog dialog = ((TrackSelectionAdapter) target).dialog;
                PlayerInterface player = dialog.player;
                if (player != null && ((BasePlayerImpl) player).isCommandAvailable(29)) {
                    TrackParameters parameters = ((PlayerImpl) dialog.player).getTrackSelectionParameters();
                    PlayerInterface currentPlayer = dialog.player;
                    parameters.getClass();
                    TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                    builder.clearOverridesOfType(3);
                    builder.ignoredTextSelectionFlags = -3;
                    ((PlayerImpl) currentPlayer).setTrackSelectionParameters(new TrackParameters(builder));
                    dialog.settingsWindow.dismiss();
                }
                return;
            }
            // Clear-text end icon: empties the field's existing Editable in place, then refreshes
            // the icon. With no edit text attached nothing happens, not even the refresh.
            case 3: {
                ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
                if (delegate.editText != null) {
                    Editable text = delegate.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                return;
            }
            case 4: {
                ((DropdownIconDelegate) target).showDropdown();
                return;
            }
            // Password toggle, which flips the field between masked and plain text. The selection
            // end is saved before the transformation method changes and restored afterwards. The
            // -1 that getSelectionEnd returns with no cursor is skipped.
            case 5: {
                PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) target;
                TextView editText = delegate.editText;
                if (editText != null) {
                    int selectionEnd = editText.getSelectionEnd();
                    // Only a PasswordTransformationMethod counts as masked; any other method, or
                    // none, counts as plain, so the click masks it.
                    if (delegate.editText != null && (delegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.editText.setTransformationMethod(null);
                    }
                    else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                }
                return;
            }
            // Start-check button: logs PERFORM_CHECK, then navigates to the check screen with the
            // checklist and equipment read from the fragment's own arguments.
            case 6: {
                ChecklistFragment fragment = (ChecklistFragment) target;
                PropertyReference[] properties = ChecklistFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                AnalyticsTracker.INSTANCE.track(AnalyticsAction.PERFORM_CHECK, null);
                NavController navController = ViewBindings.findNavController(fragment);
                ChecklistWrapper checklistWrapper = fragment.getArgs().getChecklistWrapper();
                EquipmentToCheckWrapper equipmentToCheckWrapper = fragment.getArgs().getEquipmentToCheckWrapper();
                CommonUtils.navigateToAction(navController, new ActionStartCheckArgs(checklistWrapper, equipmentToCheckWrapper), null);
                return;
            }
            case 7: {
                PerformCheckFragment.onSendCheckClicked((PerformCheckFragment) target);
                return;
            }
            case 8: {
                ExpandableCardView.toggle((ExpandableCardView) target);
                return;
            }
            // The listener is cast to DashboardFragment, so only that implementation can be the
            // target. It logs TO_DO, then passes R.id.action_infringements and the fragment's
            // NavController to n5_2.s.
            case 9: {
                DashboardItemListener listener = (DashboardItemListener) target;
                int define = ListViewHolder.define;
                NullChecks.checkParameterNotNull(listener, "$listener");
                DashboardFragment fragment = (DashboardFragment) listener;
                AnalyticsTracker.INSTANCE.track(AnalyticsAction.TO_DO, null);
                n5_2.s(R.id.action_infringements, ViewBindings.findNavController(fragment), null);
                return;
            }
            // Edit action on a report details screen. It keeps only the BrideVexUIModel entries of
            // the view model's current details, hands them to e_2.r0, and posts the resulting
            // model as an edit event. With no listener, no details value or no model, no event is
            // posted.
            case 10: {
                BrideVexDetailsAdapter adapter = (BrideVexDetailsAdapter) target;
                NullChecks.checkParameterNotNull(adapter, "this$0");
                BrideVexDetailsListener listener = adapter.listener;
                if (listener != null) {
                    BrideVexDetailsViewModel viewModel = ((BrideVexDetailsFragment) listener).getViewModel();
                    List details = (List) viewModel.details.getValue();
                    if (details != null) {
                        Iterable items = details;
                        // Only BrideVexUIModel entries are kept; other item types in the list
                        // are skipped.
                        ArrayList models = new ArrayList<>();
                        for (Object item : items) {
                            if (item instanceof BrideVexUIModel) {
                                models.add(item);
                            }
                        }
                        model = (BrideVexUIModel) kotlin.collections.e_2.r0(models);
                    }
                    if (model != null) {
                        // The category is passed as its string value; the other fields are copied
                        // unchanged, so the edit screen receives the report id and vehicle id with
                        // it.
                        DefectDetailsWrapper wrapper = new DefectDetailsWrapper(model.id, model.title, model.description,
                                model.category.getStringValue(), model.location, model.reportedAt, model.vehicleId, model.reportId);
                        viewModel.editReportEvent.postEvent(wrapper);
                    }
                }
                return;
            }
            // The info banner is hidden before the screen closes.
            case 11: {
                BrideVexDetailsFragment fragment = (BrideVexDetailsFragment) target;
                PropertyReference[] properties = BrideVexDetailsFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                LinearLayout layout = fragment.getBinding().infoBanner.getRoot();
                NullChecks.checkExpressionNotNull(layout, "getRoot(...)");
                ViewUtils.hideView(layout);
                fragment.closeScreen();
                return;
            }
            case 12: {
                CreateDepartureSchedulingFragment.onCreateClicked((CreateDepartureSchedulingFragment) target);
                return;
            }
            // Cases 13, 14 and 25 all close a BaseDialogFragment; only case 14 also records
            // analytics first.
            case 13: {
                BaseDialogFragment dialogFragment = (BadgeDetailsDialogFragment) target;
                BadgeDetailsCompanion companion = BadgeDetailsDialogFragment.version;
                NullChecks.checkParameterNotNull(dialogFragment, "this$0");
                dialogFragment.closeDialog();
                return;
            }
            case 14: {
                BaseDialogFragment dialogFragment = (TextLessonDialogFragment) target;
                TextLessonCompanion companion = TextLessonDialogFragment.companion;
                NullChecks.checkParameterNotNull(dialogFragment, "this$0");
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                tracker.getClass();
                // The analytics state is restored before the overview state is tracked, and both
                // happen before the dialog closes; the default branch uses the same order.
                AnalyticsTracker.restoreState();
                tracker.track(AnalyticsState.ECO_DRIVER_LESSONS_OVERVIEW, null);
                dialogFragment.closeDialog();
                return;
            }
            // Hides only the no-location banner; the map itself is left as it is.
            case 15: {
                FindMapBinding binding = (FindMapBinding) target;
                PropertyReference[] properties = FindMapFragment.properties;
                NullChecks.checkParameterNotNull(binding, "$this_with");
                Group banner = binding.noLocationBanner;
                NullChecks.checkExpressionNotNull(banner, "noLocationBanner");
                ViewUtils.hideView(banner);
                return;
            }
            // Same action as case 19: hides the FindMapBottomSheet.
            case 16: {
                BottomSheetController controller = (FindMapBottomSheet) target;
                NullChecks.checkParameterNotNull(controller, "this$0");
                controller.hide();
                return;
            }
            // Clears the profile form field in place. If the layout has no EditText or no text,
            // the click does nothing.
            case 17: {
                ProfileBinding profileBinding = (ProfileBinding) target;
                NullChecks.checkParameterNotNull(profileBinding, "$this_with");
                EditText editText = ((TextInputLayout) profileBinding.formView).getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                return;
            }
            // Hides the map-style sheet through the shared BottomSheetController interface.
            case 18: {
                BottomSheetController controller = (MapStyleBottomSheetController) target;
                NullChecks.checkParameterNotNull(controller, "this$0");
                controller.hide();
                return;
            }
            case 19: {
                BottomSheetController controller = (FindMapBottomSheet) target;
                NullChecks.checkParameterNotNull(controller, "this$0");
                controller.hide();
                return;
            }
            // The whole list row flips its check box, so a click anywhere on the row acts like a
            // tap on the box.
            case 20: {
                ListItemViewBinding listItemViewBinding = (ListItemViewBinding) target;
                PropertyReference[] properties = TortaDorSetTimersFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(listItemViewBinding, "$this_apply");
                CompoundButton checkBox = (CheckBox) listItemViewBinding.secondView;
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
            // Flips the day view's selected state first, so isSelected below reads the new state.
            // When the parent is a TimerScheduleWidget, the day is added to or removed from an
            // ArrayList built from the widget's scheduled days, and that list is set back on the
            // widget. With any other parent, only the view's state changes.
            case 21: {
                TimerScheduleRoundDayView dayView = (TimerScheduleRoundDayView) target;
                PropertyReference[] properties = TimerScheduleRoundDayView.delegatedProperties;
                NullChecks.checkParameterNotNull(dayView, "this$0");
                dayView.setSelected(!dayView.isSelected());
                ViewParent parent = dayView.getParent();
                NullChecks.checkExpressionNotNull(parent, "getParent(...)");
                if (parent instanceof TimerScheduleWidget) {
                    TimerScheduleWidget widget = (TimerScheduleWidget) parent;
                    ArrayList days = kotlin.collections.e_2.U0((Collection) widget.getScheduledDays());
                    if (dayView.isSelected()) {
                        days.add(dayView.getDayOfWeek());
                    }
                    else {
                        days.remove(dayView.getDayOfWeek());
                    }
                    widget.setScheduledDays(days);
                }
                return;
            }
            // Same toggle as case 20, applied to the timer schedule row's check box.
            case 22: {
                TimerScheduleBinding timerScheduleBinding = (TimerScheduleBinding) target;
                int stability = TimerScheduleWidget.stability;
                NullChecks.checkParameterNotNull(timerScheduleBinding, "$this_apply");
                CompoundButton checkBox = (CheckBox) timerScheduleBinding.checkBox;
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
            case 23: {
                AcceptServiceBookingFragment.acceptBookingProposal((AcceptServiceBookingFragment) target);
                return;
            }
            // Runs whatever callback the toolbar currently holds in onProfileClick.
            case 24: {
                ProfileToolbar profileToolbar = (ProfileToolbar) target;
                NullChecks.checkParameterNotNull(profileToolbar, "this$0");
                profileToolbar.onProfileClick.invoke();
                return;
            }
            case 25: {
                BaseDialogFragment dialogFragment = (TemperaturePickerDialogFragment) target;
                PropertyReference[] properties = TemperaturePickerDialogFragment.bindingProperties;
                NullChecks.checkParameterNotNull(dialogFragment, "this$0");
                dialogFragment.closeDialog();
                return;
            }
            // Runs the card's stored onCardClicked callback.
            case 26: {
                ServiceCard serviceCard = (ServiceCard) target;
                NullChecks.checkParameterNotNull(serviceCard, "$serviceAndSupportItem");
                serviceCard.onCardClicked.invoke();
                return;
            }
            // Opens the workshop's website with an ACTION_VIEW intent. The https scheme is
            // prepended to the stored value, and a null website leaves only the scheme.
            case 27: {
                WorkshopDetailsWidget widget = (WorkshopDetailsWidget) target;
                int stability = WorkshopDetailsWidget.stability;
                NullChecks.checkParameterNotNull(widget, "this$0");
                WorkshopUiModel workshopUiModel = widget.workshopModel;
                if (workshopUiModel == null) {
                    // An unset workshopModel ends the click with an exception: if
                    // throwUninitializedProperty were to return, throw null still raises a
                    // NullPointerException.
                    NullChecks.throwUninitializedProperty("workshopModel");
                    throw null;
                }
                String website = workshopUiModel.website;
                if (website == null) {
                    website = "";
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://" + website));
                widget.getContext().startActivity(intent);
                return;
            }
            // Navigates to the data source picker, passing the source type read from the
            // fragment's navigation arguments.
            case 28: {
                FindWorkshopsFilterFragment fragment = (FindWorkshopsFilterFragment) target;
                PropertyReference[] properties = FindWorkshopsFilterFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                NavController navController = ViewBindings.findNavController(fragment);
                FilterDataSourceType type = ((FilterDataSourceViewModel) fragment.navArgs.getValue()).getDataSourceType();
                CommonUtils.navigateToAction(navController, new ActionOpenFilterDataSource(type), null);
                return;
            }
            // Every unmatched mode treats the target as an AudioPlayerView. Its listener must be
            // an AudioLessonDialogFragment: playback pauses if a player is attached, the lessons
            // overview state is tracked, and the dialog closes. With no listener nothing happens.
            default: {
                AudioPlayerView playerView = (AudioPlayerView) target;
                int zero = AudioPlayerView.zero;
                NullChecks.checkParameterNotNull(playerView, "this$0");
                AudioPlayerListener listener = playerView.listener;
                if (listener != null) {
                    AudioLessonDialogFragment audioLessonDialogFragment = (AudioLessonDialogFragment) listener;
                    PlayerInterface player = audioLessonDialogFragment.getBinding().playerView.getPlayer();
                    if (player != null) {
                        ((PlayerImpl) player).pause();
                    }
                    AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                    tracker.getClass();
                    AnalyticsTracker.restoreState();
                    tracker.track(AnalyticsState.ECO_DRIVER_LESSONS_OVERVIEW, null);
                    audioLessonDialogFragment.closeDialog();
                }
                return;
            }
        }
    }
}
