// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue of Firebase Remote Config (no
// registry serves firebase-config): one parameter's value and where it came from.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asLong(): Long
    fun asDouble(): Double
    fun asString(): String
    fun asByteArray(): ByteArray
    fun asBoolean(): Boolean

    /** FirebaseRemoteConfig.VALUE_SOURCE_STATIC, _DEFAULT or _REMOTE. */
    val source: Int
}
