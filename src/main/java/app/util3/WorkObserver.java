/*
 * Observer that hands each changed value to work, dropping or passing on nulls according to mode.
 */
package app.util3;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class WorkObserver implements Observer {
    /** 0 skips null values, any other mode passes them on. */
    public final int mode;
    public final Function1 work;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // This check runs before the null test, so a null work fails even for a value that
                // would have been skipped.
                Intrinsics.checkNotNullParameter(this.work, "$work");
                if (obj != null) {
                    this.work.invoke(obj);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.work, "$work");
                this.work.invoke(obj);
                return;
        }
    }

    public WorkObserver(int mode, final Function1 work) {
        this.mode = mode;
        this.work = work;
    }
}
