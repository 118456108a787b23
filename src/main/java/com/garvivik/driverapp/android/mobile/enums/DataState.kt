/*
 * Lists four states, PROGRESS, SUCCESS, EMPTY and ERROR, that data can take.
 */
package com.garvivik.driverapp.android.mobile.enums

enum class DataState { PROGRESS, SUCCESS, EMPTY, ERROR }
