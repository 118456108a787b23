// Stand-in for com.here.sdk.core.errors.InstantiationErrorCode of the HERE SDK (no registry serves it):
// why the engine could not be made.
package com.here.sdk.core.errors

enum class InstantiationErrorCode { MISSING_CREDENTIALS, FAILED_TO_INITIALIZE }
