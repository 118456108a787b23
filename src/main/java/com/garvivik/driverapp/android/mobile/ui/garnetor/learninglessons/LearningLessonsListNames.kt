package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons

import app.result.UiState
import kotlinx.coroutines.CoroutineScope
import shared.library.FlowWrapper
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum

/**
 * The lessons list's names for the classes that build it in app.learning.
 */
internal typealias LearningLessonsListAdapter = app.learning.LearningLessonsAdapter
typealias LearningLessonsCategoriesFilterAdapter = app.learning.CategoryFilterAdapter
typealias LearningLessonsListFragmentArgs = app.learning.LearningLessonsListFragmentArgs
typealias CategoryNameDataItem = app.learning.CategoryNameDataItem
typealias EmptyCategoryDataItem = app.learning.EmptyCategoryDataItem

/**
 * The features the user may use (FeatureConfiguration.availableFeatures).
 */
internal val FeatureConfiguration.enabledFeatures: List<FeatureTypeEnum>
    get() = availableFeatures

/**
 * Collects a use case's states in [scope] (FlowWrapper.subscribe), typed as the UiStates the use
 * cases emit.
 */
internal fun FlowWrapper.watch(scope: CoroutineScope, callback: (UiState<*>) -> Unit) =
    subscribe(scope) { state -> callback(state as UiState<*>) }
