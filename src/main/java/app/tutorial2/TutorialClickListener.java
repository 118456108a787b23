package app.tutorial2;

import android.view.View;

import bh.g_2;

import com.garvivik.driverapp.android.mobile.ui.tutorial.TutorialFragment;
import com.garvivik.driverapp.android.mobile.ui.tutorial.TutorialViewModel;

import oi.r_2;

/**
 * Both values of $r8$classId end the tutorial through the fragment's view model, so the choice of
 * id never changes behaviour.
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final TutorialFragment fragment;

    public /* synthetic */ TutorialClickListener(TutorialFragment tutorialFragment, int i) {
        // Any value other than 0 takes the default branch in onClick.
        this.$r8$classId = i;
        this.fragment = tutorialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        TutorialFragment tutorialFragment = this.fragment;
        switch (i) {
            case 0:
                r_2[] kPropertyArr = TutorialFragment.$$delegatedProperties;
                g_2.o(tutorialFragment, "this$0");
                ((TutorialViewModel) tutorialFragment.viewModel$delegate.getValue()).finishTutorial();
                return;
            default:
                r_2[] kPropertyArr2 = TutorialFragment.$$delegatedProperties;
                g_2.o(tutorialFragment, "this$0");
                ((TutorialViewModel) tutorialFragment.viewModel$delegate.getValue()).finishTutorial();
                return;
        }
    }
}
