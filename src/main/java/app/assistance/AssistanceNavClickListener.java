/*
 * Handles taps on the assistance screen with one listener class, where the kind fixed at
 * construction picks the action: kind 0 navigates to vehicle selection and any other kind runs the
 * fragment's content setup again.
 */
package app.assistance;

import android.view.View;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.assistance.AssistanceFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AssistanceNavClickListener implements android.view.View.OnClickListener {
    /**
     * Chosen once at construction, so one instance always performs the same action.
     */
    public final int kind;
    public final AssistanceFragment fragment;

    public AssistanceNavClickListener(AssistanceFragment assistanceFragment, int i) {
        this.kind = i;
        this.fragment = assistanceFragment;
    }

    // Kind 0 opens the vehicle selection, any other kind reloads the content.
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AssistanceFragment assistanceFragment = this.fragment;
        switch (i) {
            case 0:
                // Throws at once if the held fragment is null, before navigation is tried.
                Intrinsics.checkNotNullParameter(assistanceFragment, "this$0");
                NavHostFragment.findNavController(assistanceFragment).navigate(R.id.action_navigation_select_vehicle);
                return;
            default:
                Intrinsics.checkNotNullParameter(assistanceFragment, "this$0");
                assistanceFragment.initContent();
                return;
        }
    }
}
