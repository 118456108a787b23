/*
 * Map base whose entrySet, keySet, values and size are final and are read from fields of
 * io.realm.kotlin.internal.c_2.
 */
package app.collections;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableMap;

// Assumes this map is the Realm implementation and delegates to its lazily created views.
public abstract class LazyMap extends AbstractMap implements Map, KMutableMap {
	@Override
	public final Set entrySet() {
		// Any subclass that is not a c_2 fails these casts with ClassCastException on the first
		// call.
		return (Set) ((io.realm.kotlin.internal.c_2) this).F.getValue();
	}

	@Override
	public final Set keySet() {
		return (Set) ((io.realm.kotlin.internal.c_2) this).G.getValue();
	}

	@Override
	public final int size() {
		return ((io.realm.kotlin.internal.c_2) this).C.e();
	}

	@Override
	public final Collection values() {
		return (Collection) ((io.realm.kotlin.internal.c_2) this).H.getValue();
	}
}
