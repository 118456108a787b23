package app.collections;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * size() is final and always delegates to computeSize.
 */
public abstract class SizedCollection extends AbstractCollection implements Collection, KMutableCollection {

	@Override
	public final int size() {
		return computeSize();
	}

	public abstract int computeSize();
}
