/*
 * Keeps one shared instance, created when the class loads, that holds a map guarded by a private
 * lock. lookup reads the entry for an item under that lock and returns nothing.
 */
package storage;

import java.util.HashMap;

public final class ItemCache {
    public final HashMap entries;
    public static final ItemCache shared;

    public final Object lock;

    static {
        shared = new ItemCache();
    }

    public ItemCache() {
        this.entries = new HashMap();
        this.lock = new Object();
    }

    public final void lookup(Object item) {
        synchronized (this.lock) {
            CallbackEntry entry = (CallbackEntry) this.entries.get(item);
        }
    }
}
