// Stand-in for Realm Kotlin's primary key annotation (see stubs/io/realm/RealmStandIn.kt): compiled on Arm only.
package io.realm.kotlin.types.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
