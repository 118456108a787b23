/*
 * Lists three build types, each paired with its lowercase string name.
 */
package com.garvivik.driverapp.android.mobile.utils

enum class AndroidBuildType(val asString: String) {
    DEBUG("debug"),
    INTERNAL("internal"),
    PRODUCTION("production");

    companion object
}
