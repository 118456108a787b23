/*
 * One click listener serves two buttons of QuestCompletionDialog, chosen by kind. Kind 0 just
 * calls s0. Any other value calls s0 and then opens the dialog's quest through the dialog's
 * listener.
 */
package app.garnetor.quests;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.garnetor.GarneTorFragment;

import app.garnetor.landing.QuestNavigationRunnable;

public final class QuestStartClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestCompletionDialog dialog;

    public QuestStartClickListener(QuestCompletionDialog questCompletionDialog, int i) {
        this.kind = i;
        this.dialog = questCompletionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.s0();
                return;
            // The runnable goes to the main looper with a 250 ms delay, so it runs on the UI
            // thread after this click handler has returned and s0 has completed.
            default:
                this.dialog.s0();
                String questId = this.dialog.quest.questId;
                // Throws ClassCastException if the dialog's listener is not an GarneTorFragment.
                GarneTorFragment fragment = (GarneTorFragment) this.dialog.listener;
                // Open the quest after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(new QuestNavigationRunnable(fragment, questId, 0), 250L);
                return;
        }
    }
}
