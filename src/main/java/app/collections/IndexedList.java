/*
 * Mutable list base whose size() and remove(int) are final and forward to the abstract
 * computeSize() and removeAt(int) that subclasses supply.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class IndexedList extends AbstractList implements List, KMutableList {
	@Override
	public final Object remove(int index) {
		return removeAt(index);
	}

	@Override
	public final int size() {
		return computeSize();
	}

	public abstract int computeSize();

	public abstract Object removeAt(int index);
}
