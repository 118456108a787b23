// Stand-in for Realm Kotlin's extension functions (see stubs/io/realm/RealmStandIn.kt): compiled on Arm only.
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.copyOf
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import io.realm.kotlin.types.RealmObject

inline fun <reified T : RealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

/** A detached copy of a stored object: later changes to either do not reach the other. */
fun <T : RealmObject> T.copyFromRealm(): T = copyOf(this)

fun <E> realmListOf(vararg elements: E): RealmList<E> = RealmListImpl(elements.toList())

fun <E> Iterable<E>.toRealmList(): RealmList<E> = RealmListImpl(toList())
