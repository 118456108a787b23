/*
 * Sorts a list in place with the given comparator.
 */
package app.collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSortKt extends IterableUtilsKt {
	public static void sortInPlace(List collection, Comparator comparator) {
		// Lists with zero or one element skip Collections.sort entirely and are left untouched.
		if (collection.size() > 1) {
			Collections.sort(collection, comparator);
		}
	}
}
