/*
 * Click listener holding a TutorialFragment that ends the tutorial when its view is clicked. Both
 * branches of the switch call finishTutorial, so the id given at construction does not change what
 * a click does.
 */
package app.tutorial2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.tutorial.TutorialFragment;

public final class TutorialClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final TutorialFragment fragment;

    public /* synthetic */ TutorialClickListener(TutorialFragment tutorialFragment, int i) {
        this.$r8$classId = i;
        this.fragment = tutorialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        TutorialFragment tutorialFragment = this.fragment;
        switch (i) {
            case 0:
                // The fragment is checked for null at click time, so a null passed to the
                // constructor fails only when the view is clicked.
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.finishTutorial();
                return;
            default:
                // Identical to case 0, so every id other than 0 behaves the same way.
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.finishTutorial();
                return;
        }
    }
}
