/*
 * Fixed-size read-only window over another ReadOnlyList that translates each index by a start
 * offset.
 */
package app.collections;

import app.bridge.MultiLibraryBridge;

import kotlin.jvm.internal.Intrinsics;

import java.util.RandomAccess;

import unnamed.GeneralUtils;

public final class SubList extends ReadOnlyList implements RandomAccess {

	public final int fromIndex;
	public final ReadOnlyList source;
	public final int size;

	public SubList(ReadOnlyList list, int fromIndex, int toIndex) {
		Intrinsics.checkNotNullParameter(list, "list");

		super();

		this.source = list;
		this.fromIndex = fromIndex;
		MultiLibraryBridge.checkSubRange(fromIndex, toIndex, list.size());
		// The size is fixed here; for fromIndex 2 and toIndex 5 the view holds 3 elements.
		this.size = toIndex - fromIndex;
	}

	@Override
	public final int F() {
		return this.size;
	}

	@Override
	public final Object get(int index) {
		int size = this.size;
		// Bounds are checked against the view's size, not the source's, so on that view get(3)
		// throws even if the source is longer, while get(0) reads source index 2.
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(GeneralUtils.concatWithInts("index: ", index, ", size: ", size));
		} else {
			return this.source.get(this.fromIndex + index);
		}
	}
}
