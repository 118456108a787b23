/*
 * Helpers over Iterables: sizeOrDefault reads a size only when one is known, and flatten
 * concatenates nested iterables into a new list.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import base.CollectionsBase;

import kotlin.jvm.internal.Intrinsics;

public abstract class IterableUtilsKt extends CollectionsBase {

	public static int sizeOrDefault(Iterable source, int defaultValue) {
		Intrinsics.checkNotNullParameter(source, "<this>");
		int ret;
		// Only a Collection knows its size without iterating; any other Iterable yields
		// defaultValue.
		if (source instanceof Collection) {
			ret = ((Collection) source).size();
		} else {
			ret = defaultValue;
		}

		return ret;
	}

	public static ArrayList flatten(Iterable nestedIterable) {
		Intrinsics.checkNotNullParameter(nestedIterable, "<this>");
		ArrayList l = new ArrayList();
		Iterator iterator = nestedIterable.iterator();

		while (iterator.hasNext()) {
			// Each element must itself be an Iterable, or the cast throws ClassCastException.
			Iterable next = (Iterable) iterator.next();
			MutableCollections.addAll(next, l);
		}

		return l;
	}
}
