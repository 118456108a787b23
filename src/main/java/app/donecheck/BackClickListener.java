/*
 * Calls the done-check summary fragment's initContent when the bound view is clicked.
 */
package app.donecheck;

import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.donechecksummary.DoneCheckSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final DoneCheckSummaryFragment fragment;

    public BackClickListener(DoneCheckSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DoneCheckSummaryFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.initContent();
    }
}
