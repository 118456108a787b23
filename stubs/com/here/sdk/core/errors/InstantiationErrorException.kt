// Stand-in for com.here.sdk.core.errors.InstantiationErrorException of the HERE SDK (no registry serves
// it): the engine could not be made.
package com.here.sdk.core.errors

class InstantiationErrorException(val error: InstantiationErrorCode) : Exception(error.name)
