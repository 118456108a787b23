// Stand-in for Realm Kotlin's storage types, named by app/dashboard/LayoutGeometry.java (see
// stubs/io/realm/RealmStandIn.kt): compiled on Arm only.
package io.realm.kotlin.schema

enum class RealmStorageType { BOOL, INT, STRING, BINARY, OBJECT, FLOAT, DOUBLE, DECIMAL128, TIMESTAMP, OBJECT_ID, UUID, ANY }
