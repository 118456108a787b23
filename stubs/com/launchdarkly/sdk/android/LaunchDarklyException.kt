// Stand-in for com.launchdarkly.sdk.android.LaunchDarklyException of the LaunchDarkly Android client SDK
// (no registry serves it): the error the client reports for a failed start or identify.
package com.launchdarkly.sdk.android

class LaunchDarklyException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
}
