// Stand-in for Realm Kotlin's object and list types (see stubs/io/realm/RealmStandIn.kt): compiled on Arm only.
package io.realm.kotlin.types

/** A class whose objects a realm stores; it needs a no-argument constructor. */
interface RealmObject

interface RealmList<E> : MutableList<E>

internal class RealmListImpl<E>(items: Collection<E> = emptyList()) : ArrayList<E>(items), RealmList<E>
