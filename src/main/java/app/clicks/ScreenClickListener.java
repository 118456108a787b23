/*
 * Dispatches each click by a mode number to one handler, which casts the held target to the type
 * that mode expects and acts on it. Modes 6 and 9 track an analytics action and then navigate.
 * Modes 13, 16, 18 and 19 dismiss or hide a dialog or bottom sheet, 15 hides the no-location
 * banner, 17 empties a text field and 24 runs the profile toolbar's callback. Any other mode
 * treats the target as an audio player view. Mode and target are paired only at construction, so a
 * wrong pair fails at click time, not when the listener is built.
 */
package app.clicks;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.media3.common.Player;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsTracker3;

import app.calderio.ActionStartCheckArgs;
import app.common.util.CommonUtils;
import app.findmap.sheet.BottomSheetController;
import app.findmap.sheet.FindMapBottomSheet;
import com.garvivik.driverapp.android.databinding.FindMapBinding;
import app.ui.binding.ProfileBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper;
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper;
import com.garvivik.driverapp.android.mobile.ui.calderio.ChecklistFragment;
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment;
import com.garvivik.driverapp.android.mobile.ui.findmap.controllers.MapStyleBottomSheetController;
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeDetailsDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.AudioLessonDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.toolbar.ProfileToolbar;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;
import playback.AudioPlayerListener;
import com.garvivik.driverapp.android.mobile.utils.mediaplayer.AudioPlayerView;

import kotlin.jvm.internal.Intrinsics;

import shared.library.analytics.AnalyticsAction;
import shared.library.analytics.AnalyticsState;

/**
 * Shared click listener for many screens; the mode selects which handler runs for the target.
 * These are the handlers of app/trackselection/TrackSelectionClickListener.java (left out of the
 * build: it also holds media3's and Material's own click handlers) that the screens use.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Handled values are 6, 9, 13, 15, 16, 17, 18, 19 and 24; any other number falls through to
     * the audio player branch.
     */
    public final int mode;
    /**
     * Held untyped and cast per mode; a null target makes the branch's not-null check throw on
     * click.
     */
    public final Object target;

    /**
     * Nothing here checks that the target fits the mode.
     */
    public ScreenClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Object target = this.target;
        // For example, mode 16 with a FindMapBottomSheet hides the sheet, but mode 16 with a
        // ProfileBinding throws ClassCastException at the cast.
        switch (currentMode) {
            case 6: {
                ChecklistFragment fragment = (ChecklistFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Tracking comes before navigation, and the start-check action is built from this
                // fragment's own arguments, so the check screen gets the same checklist and
                // equipment pair this screen was opened with.
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.PERFORM_CHECK, null);
                NavController navController = NavHostFragment.findNavController(fragment);
                ChecklistWrapper checklistWrapper = fragment.getArgs().getChecklist();
                EquipmentToCheckWrapper equipmentToCheckWrapper = fragment.getArgs().getEquipmentToCheck();
                CommonUtils.navigateToAction(navController, new ActionStartCheckArgs(checklistWrapper, equipmentToCheckWrapper), null);
                return;
            }
            case 9: {
                Object listener = target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                DashboardFragment fragment = (DashboardFragment) listener;
                AnalyticsTracker3.INSTANCE.track(AnalyticsAction.TO_DO, null);
                // Navigates by action id from the dashboard's own nav controller.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_infringements);
                return;
            }
            case 13: {
                BottomSheetDialogFragment dialogFragment = (BadgeDetailsDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The target must really be a BadgeDetailsDialogFragment; the wider type is only
                // how it is held.
                dialogFragment.dismiss();
                return;
            }
            case 15: {
                FindMapBinding binding = (FindMapBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Group banner = binding.noLocationBanner;
                Intrinsics.checkNotNullExpressionValue(banner, "noLocationBanner");
                // Only the banner's visibility changes; no location state is touched.
                ViewUtils.hideView(banner);
                return;
            }
            case 16: {
                BottomSheetController controller = (FindMapBottomSheet) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.hide();
                return;
            }
            case 17: {
                ProfileBinding profileBinding = (ProfileBinding) target;
                Intrinsics.checkNotNullParameter(profileBinding, "$this_with");
                // The layout may have no EditText child, and the field's Editable may be null;
                // either case makes the click do nothing.
                EditText editText = ((TextInputLayout) profileBinding.updateTimeText).getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the Editable in place, so the same EditText keeps its listeners.
                        text.clear();
                    }
                }
                return;
            }
            case 18: {
                BottomSheetController controller = (MapStyleBottomSheetController) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.hide();
                return;
            }
            case 19: {
                // Same handler as mode 16, for a second view that closes the find map sheet.
                BottomSheetController controller = (FindMapBottomSheet) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.hide();
                return;
            }
            case 24: {
                ProfileToolbar profileToolbar = (ProfileToolbar) target;
                Intrinsics.checkNotNullParameter(profileToolbar, "this$0");
                // Whatever callback the toolbar was given runs on each tap.
                profileToolbar.onProfileClick.invoke();
                return;
            }
            default: {
                // Every other mode lands here and expects an AudioPlayerView (mode 29).
                AudioPlayerView playerView = (AudioPlayerView) target;
                Intrinsics.checkNotNullParameter(playerView, "this$0");
                AudioPlayerListener listener = playerView.listener;
                // With no listener attached, the click does nothing: no pause, no tracking, no
                // dismiss.
                if (listener != null) {
                    // The listener must be an AudioLessonDialogFragment, or this cast throws.
                    AudioLessonDialogFragment audioLessonDialogFragment = (AudioLessonDialogFragment) listener;
                    Player player = audioLessonDialogFragment.getBinding().playerView.getPlayer();
                    // With no player attached, playback is not paused, but the overview is still
                    // tracked and the dialog still closes.
                    if (player != null) {
                        player.pause();
                    }
                    AnalyticsTracker3 tracker = AnalyticsTracker3.INSTANCE;
                    tracker.getClass();
                    // The overview state is tracked before closing.
                    AnalyticsTracker3.restoreState();
                    tracker.track(AnalyticsState.ECO_DRIVER_LESSONS_OVERVIEW, null);
                    audioLessonDialogFragment.dismiss();
                }
                return;
            }
        }
    }
}
