/*
 * Read-only List view over a primitive int array that boxes each element on get and answers
 * membership and index lookups by comparing unboxed values.
 */
package app.collections;

import java.util.RandomAccess;

import kotlin.collections.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class IntArrayList extends ReadOnlyList implements RandomAccess {
	/**
	 * Held by reference and not copied, so later writes to the array show through the list.
	 */
	public final int[] values;

	public IntArrayList(int[] values) {
		super();
		this.values = values;
	}

	@Override
	public final int F() {
		return this.values.length;
	}

	@Override
	public final boolean contains(Object element) {
		boolean ret;
		// Null and non-Integer arguments can never match an int element, so they return false
		// without scanning.
		if (!(element instanceof Integer)) {
			ret = false;
		} else {
			ret = d_2.i1(this.values, (Integer) element);
		}

		return ret;
	}

	@Override
	public final Object get(int index) {
		return this.values[index];
	}

	@Override
	public final int indexOf(Object element) {
		// Scans forward and compares by unboxed value; for {4, 7, 4}, indexOf(4) is 0 and
		// lastIndexOf(4) is 2.
		if (!(element instanceof Integer)) {
			return -1;
		} else {
			Intrinsics.checkNotNullParameter(this.values, "<this>");

			for (int i = 0; i < this.values.length; ++i) {
				if ((Integer) element == this.values[i]) {
					return i;
				}
			}

			return -1;
		}
	}

	@Override
	public final boolean isEmpty() {
		return this.values.length == 0;
	}

	@Override
	public final int lastIndexOf(Object element) {
		if (!(element instanceof Integer)) {
			return -1;
		} else {
			Intrinsics.checkNotNullParameter(this.values, "<this>");

			for (int i = this.values.length - 1; i >= 0; --i) {
				if ((Integer) element == this.values[i]) {
					return i;
				}
			}

			return -1;
		}
	}
}
