// Stand-in for com.here.sdk.core.engine.SDKOptions of the HERE SDK (no registry serves it): the
// credentials the engine is made with.
package com.here.sdk.core.engine

class SDKOptions(@JvmField var accessKeyId: String, @JvmField var accessKeySecret: String)
