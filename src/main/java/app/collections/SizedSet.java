package app.collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Subclasses provide computeSize, and the final size() always returns it.
 */
public abstract class SizedSet extends AbstractSet implements Set, KMutableSet {
	@Override
	public final int size() {
		return computeSize();
	}

	public abstract int computeSize();
}
