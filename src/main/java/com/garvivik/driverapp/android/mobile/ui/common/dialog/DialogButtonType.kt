/*
 * Three button kinds; the dialog builders map each to a style.
 */
package com.garvivik.driverapp.android.mobile.ui.common.dialog

enum class DialogButtonType { POSITIVE, NEUTRAL, NEGATIVE }
