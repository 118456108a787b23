// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings of Firebase Remote Config
// (no registry serves firebase-config): the fetch settings of the FirebaseRemoteConfig stand-in.
package com.google.firebase.remoteconfig

/**
 * Holds a fetch timeout, 60 seconds by default, and a minimum fetch interval, 12 * 60 * 60 = 43200
 * seconds by default; the builder rejects negatives with IllegalArgumentException.
 */
class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val fetchTimeoutInSeconds: Long = builder.fetchTimeoutInSeconds
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    fun toBuilder(): Builder = Builder()
        .setFetchTimeoutInSeconds(fetchTimeoutInSeconds)
        .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)

    class Builder {
        var fetchTimeoutInSeconds: Long = 60L
            private set
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
            private set

        fun setFetchTimeoutInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Fetch connection timeout has to be a non-negative number. $duration is an invalid argument" }
            fetchTimeoutInSeconds = duration
        }

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number. $duration is an invalid argument" }
            minimumFetchIntervalInSeconds = duration
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }
}

/** Builds settings with [init] run on a new builder. */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
