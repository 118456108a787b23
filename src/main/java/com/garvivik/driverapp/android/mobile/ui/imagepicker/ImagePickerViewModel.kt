package com.garvivik.driverapp.android.mobile.ui.imagepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import java.util.Collections
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow

/** Request key of the picker's fragment result ("IMAGE_PICKER_SUCCESS_RESULT": whether a photo was picked). */
const val IMAGE_PICKER_RESULT_KEY = "IMAGE_PICKER_RESULT"

/**
 * Activity-scoped: ImagePickerDialogFragment compresses the picked photos into it (from a background
 * dispatcher, so the states are state flows) and the screens that opened the picker read the
 * results and the load state from it, then reset it.
 */
class ImagePickerViewModel : ViewModel() {
    /** The photos compressed in the current pick. */
    val images: MutableList<CompressedImageResult> = Collections.synchronizedList(mutableListOf())
    val jobs: MutableList<Deferred<CompressedImageResult>> = Collections.synchronizedList(mutableListOf())

    val _result = MutableStateFlow<List<CompressedImageResult>?>(null)
    val _uiState = MutableStateFlow<Any?>(null)

    /** Every photo of a finished pick, once. */
    val compressedImages: LiveData<List<CompressedImageResult>?> = _result.asLiveData()

    /** LoadingState while compressing, then SuccessState (EmptyState when a photo failed first). */
    val imageLoadState: LiveData<Any?> = _uiState.asLiveData()

    val imageResults get() = compressedImages
    val uiState get() = imageLoadState

    /** Forgets the pick, so that its photos are not handed on again. */
    fun reset() {
        images.clear()
        jobs.clear()
        _result.value = null
        _uiState.value = null
    }

    fun resetImageLoadState() = reset()
}
