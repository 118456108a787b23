// Stand-in for the types of Realm Kotlin's native interop layer that unnamed/GeneralUtils.kt and
// app/dashboard/LayoutGeometry.java name (see
// stubs/io/realm/RealmStandIn.kt): compiled on Arm only; the in-memory stand-in has no native pointers or values.
package io.realm.kotlin.internal.interop

interface NativePointer<T : Any>

class realm_value_t

enum class PropertyType {
    RLM_PROPERTY_TYPE_INT, RLM_PROPERTY_TYPE_BOOL, RLM_PROPERTY_TYPE_STRING, RLM_PROPERTY_TYPE_BINARY,
    RLM_PROPERTY_TYPE_MIXED, RLM_PROPERTY_TYPE_TIMESTAMP, RLM_PROPERTY_TYPE_FLOAT, RLM_PROPERTY_TYPE_DOUBLE,
    RLM_PROPERTY_TYPE_OBJECT, RLM_PROPERTY_TYPE_LINKING_OBJECTS, RLM_PROPERTY_TYPE_DECIMAL128,
    RLM_PROPERTY_TYPE_OBJECT_ID, RLM_PROPERTY_TYPE_UUID,
}
