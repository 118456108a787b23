/*
 * Iterable adapter whose mode picks how source is read: 0 as an Object array, 1 as a Function0
 * returning an iterator, and any other value as an ItemSequence.
 */
package app.collections;

import java.util.Iterator;

import app.core.compat.ArrayUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

import sequences.ItemSequence;

public final class SwitchIterable implements Iterable, KMappedMarker {
	public final Object source;

	public final int mode;

	public SwitchIterable(Object iterable, int i) {
		this.mode = i;
		this.source = iterable;
	}

	@Override
	public final Iterator iterator() {
		switch (this.mode) {
			case 0: {
				return ArrayUtils.iterator((Object[]) this.source);
			}

			case 1: {
				// The function runs on every iterator() call, so each loop gets a fresh iterator.
				return new WrappingIterator((Iterator) ((Function0) this.source).invoke());
			}

			default: {
				return ((ItemSequence) this.source).iterator();
			}
		}
	}

	public SwitchIterable(Function0 function) {
		this.mode = 1;
		this.source = function;
	}
}
