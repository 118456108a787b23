/*
 * A lifecycle callback that registers itself on the given fragment under the tag
 * StorageOnStopCallback. When i() runs, it copies the entry list and clears it while holding the
 * list's lock, then loops over the copy with an empty body.
 */
package storage;

import b8.h_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;

public final class StorageStopCallback extends LifecycleCallback {
    public final ArrayList entries = new ArrayList();

    public StorageStopCallback(h_2 lifecycleFragment) {
        super(lifecycleFragment);
        lifecycleFragment.i("StorageOnStopCallback", this);
    }

    @Override
    public final void i() {
        ArrayList arrayList;
        synchronized (this.entries) {
            arrayList = new ArrayList(this.entries);
            this.entries.clear();
        }
        for (CallbackEntry entry : (ArrayList<CallbackEntry>) arrayList) {}
    }
}
