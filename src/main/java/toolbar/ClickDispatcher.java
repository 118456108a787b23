/*
 * Adapts one Function0 callback into a View click listener for the toolbars. The type fixed at
 * construction only changes the parameter name that is reported when the callback is null; every
 * branch runs the same callback.
 */
package toolbar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    // 0: edit, 1: delete, 2: filter, any other value: info
    public final int type;
    public final Function0 callback;

    public ClickDispatcher(Function0 function0, int i) {
        this.type = i;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        // In each branch, Intrinsics.checkNotNullParameter throws, naming that branch's parameter,
        // if callback is null; otherwise the callback is invoked with no arguments. For example,
        // type 3 falls to default and reports $onInfoClick.
        switch (this.type) {
            case 0:
                Function0 function0 = this.callback;
                Intrinsics.checkNotNullParameter(function0, "$onEditClick");
                function0.invoke();
                return;
            case 1:
                Function0 function02 = this.callback;
                Intrinsics.checkNotNullParameter(function02, "$onDeleteClick");
                function02.invoke();
                return;
            case 2:
                Function0 function03 = this.callback;
                Intrinsics.checkNotNullParameter(function03, "$onFilterClick");
                function03.invoke();
                return;
            default:
                Function0 function04 = this.callback;
                Intrinsics.checkNotNullParameter(function04, "$onInfoClick");
                function04.invoke();
                return;
        }
    }
}
