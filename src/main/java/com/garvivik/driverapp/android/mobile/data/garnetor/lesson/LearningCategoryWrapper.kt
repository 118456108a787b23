/*
 * Parcelable title and type pair for a learning category, with both values kept as plain strings.
 */
package com.garvivik.driverapp.android.mobile.data.garnetor.lesson

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LearningCategoryWrapper(
    val title: String,
    val type: String,
) : Parcelable
