package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_tutorial that the tutorial keeps; TutorialFragment looks each one up
 * itself (every one must be present) and builds this binding from them.
 */
public final class FragmentTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button nextStepButton;
    @NonNull
    public final TabLayout pagerDots;
    @NonNull
    public final TextView skipTextView;
    @NonNull
    public final ViewPager2 tutorialStepsPager;

    public FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextStepButton,
            @NonNull TabLayout pagerDots, @NonNull TextView skipTextView, @NonNull ViewPager2 tutorialStepsPager) {
        this.rootView = rootView;
        this.nextStepButton = nextStepButton;
        this.pagerDots = pagerDots;
        this.skipTextView = skipTextView;
        this.tutorialStepsPager = tutorialStepsPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
