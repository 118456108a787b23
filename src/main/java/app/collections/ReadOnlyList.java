/*
 * Builds equality, hashing and searching on iterator() and listIterator(), and hands out SubList
 * views for subList. equals and hashCode follow the java.util.List contract, so an instance
 * compares equal to any List holding equal elements in the same order.
 */
package app.collections;

import iteration.DispatchingIterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/*
	Base for read-only lists; every mutating operation throws.
*/

public abstract class ReadOnlyList extends kotlin.collections.a_2 implements List {
	@Override
	public final void add(int index, Object element) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final boolean addAll(int index, Collection collection) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final boolean equals(Object other) {
		boolean equal = true;
		// The same reference is equal at once; a non-List is never equal, and differing sizes
		// return false before any element is read.
		if (other != this) {
			if (!(other instanceof List)) {
				equal = false;
			} else {
				Collection collection = (Collection) other;
				Intrinsics.checkNotNullParameter(collection, "other");
				if (this.size() == collection.size()) {
					Iterator otherIterator = collection.iterator();
					Iterator thisIterator = this.iterator();

					// Walks both iterators in step and stops at the first pair that
					// Intrinsics.areEqual rejects; [1, 2] against [1, 3] fails on the second pair.
					do {
						if (!thisIterator.hasNext()) {
							return equal;
						}
					} while (Intrinsics.areEqual(thisIterator.next(), otherIterator.next()));

					return false;
				} else {
					return false;
				}
			}
		}

		return equal;
	}

	@Override
	public final int hashCode() {
		Iterator iterator = this.iterator();
		int hashCode = 1;

		while (iterator.hasNext()) {
			Object element = iterator.next();
			// Null elements contribute 0; for [1, 2] the hash is (1*31 + 1)*31 + 2 = 994.
			hashCode = hashCode * 31 + (element != null ? element.hashCode() : 0);
		}

		return hashCode;
	}

	@Override
	public int indexOf(Object element) {
		Iterator iterator = this.iterator();
		int index = 0;

		// Linear scan from the front; returns -1 when no element matches, including on an empty
		// list.
		while (iterator.hasNext()) {
			if (Intrinsics.areEqual(iterator.next(), element)) {
				return index;
			}

			++index;
		}

		return -1;
	}

	@Override
	public Iterator iterator() {
		return new DispatchingIterator(this, 6);
	}

	@Override
	public int lastIndexOf(Object element) {
		// Starts past the last element and walks back; after previous() returns a match,
		// nextIndex() is that match's index, so [a, b, a] gives 2 for a.
		ListIterator listIterator = this.listIterator(this.size());
		while (listIterator.hasPrevious()) {
			if (Intrinsics.areEqual(listIterator.previous(), element)) {
				return listIterator.nextIndex();
			}
		}

		return -1;
	}

	@Override
	public ListIterator listIterator() {
		return new ReadOnlyListIterator(this, 0);
	}

	@Override
	public final Object remove(int index) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final Object set(int index, Object element) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final List subList(int fromIndex, int toIndex) {
		// The SubList reads elements from this list by offset instead of copying them, and as a
		// ReadOnlyList it rejects mutation too.
		return new SubList(this, fromIndex, toIndex);
	}

	@Override
	public ListIterator listIterator(int index) {
		return new ReadOnlyListIterator(this, index);
	}
}
