package app.realm.interop;

import app.references.OwnerRef;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PhantomReference for native pointers that use `realm_release` to release native resources.
 *
 * The references are kept in an intrusive doubly linked list whose head is held by {@link #nativeRefList}.
 */
public final class NativeReleaseReference extends PhantomReference {
    /**
     * Every instance is linked from this single head. That keeps each reference strongly reachable
     * until release unlinks it, since an unreachable PhantomReference is never enqueued.
     */
    public static final OwnerRef nativeRefList = new OwnerRef(22, null);
    public final ReleaseLock lock;
    public final AtomicBoolean released;
    public final long nativePointer;

    // Fields related to implementing an intrusive linked list of references
    public NativeReleaseReference prev;
    public NativeReleaseReference next;

    public NativeReleaseReference(LongPointerWrapper ptr, ReferenceQueue referenceQueue) {
        super(ptr, referenceQueue);
        // All instances share one lock, so every native release is serialized on the same monitor.
        lock = ReleaseLock.INSTANCE;
        // Save a local copy of `released` and `nativePointer` to ensure the referent itself is not needed for cleanup.
        released = ptr.getReleased$cinterop_release();
        nativePointer = ptr.getPtr$cinterop_release();

        // Register reference in intrusive linked list
        synchronized (nativeRefList) {
            // New references are pushed at the head in constant time: prev is null and next is the
            // old head.
            prev = null;
            Object head = nativeRefList.head;
            next = (NativeReleaseReference) head;
            if (head != null) {
                ((NativeReleaseReference) head).prev = this;
            }
            nativeRefList.head = this;
        }
    }

    public final void release() {
        synchronized (lock) {
            // compareAndSet makes realm_release run at most once per pointer, even if release is
            // called again.
            if (released.compareAndSet(false, true)) {
                realmcJNI.realm_release(nativePointer);
            }
        }

        // Remove reference from internal linked list
        synchronized (nativeRefList) {
            // Unlinking happens after the release lock is dropped, so the two monitors are never
            // held together.
            NativeReleaseReference tmpNext = next;
            NativeReleaseReference tmpPrev = prev;
            next = null;
            prev = null;

            // Rewire the links on our two neighbours
            if (tmpPrev != null) {
                tmpPrev.next = tmpNext;
            } else {
                nativeRefList.head = tmpNext;
            }
            if (tmpNext != null) {
                tmpNext.prev = tmpPrev;
            }
        }
    }
}
