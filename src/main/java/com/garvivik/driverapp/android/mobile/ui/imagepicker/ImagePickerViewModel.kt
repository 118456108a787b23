package com.garvivik.driverapp.android.mobile.ui.imagepicker

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import java.util.Collections
import kotlinx.coroutines.Deferred

/** Request key of the picker's fragment result ("IMAGE_PICKER_SUCCESS_RESULT": whether a photo was picked). */
const val IMAGE_PICKER_RESULT_KEY = "IMAGE_PICKER_RESULT"

/**
 * Activity-scoped: ImagePickerDialogFragment compresses the picked photos into it (from a background
 * dispatcher, so the states are posted) and the screens that opened the picker read the results and
 * the load state from it, then reset it. A pick's photos reach the screens before its final state.
 */
class ImagePickerViewModel : ViewModel() {
    /** The photos compressed in the current pick. */
    val images: MutableList<CompressedImageResult> = Collections.synchronizedList(mutableListOf())
    val jobs: MutableList<Deferred<CompressedImageResult>> = Collections.synchronizedList(mutableListOf())

    private val resultData = MutableLiveData<List<CompressedImageResult>?>(null)
    private val uiStateData = MutableLiveData<Any?>(null)

    val _result = PostedValue(resultData)
    val _uiState = PostedValue(uiStateData)

    /** Every photo of a finished pick, once. */
    val compressedImages: LiveData<List<CompressedImageResult>?> = resultData

    /** LoadingState while compressing, then SuccessState, or EmptyState when a photo failed. */
    val imageLoadState: LiveData<Any?> = uiStateData

    val imageResults get() = compressedImages
    val uiState get() = imageLoadState

    /** Forgets the pick, so that its photos are not handed on again (on the main thread, as the screens call it). */
    fun reset() {
        images.clear()
        jobs.clear()
        resultData.value = null
        uiStateData.value = null
    }

    fun resetImageLoadState() = reset()
}

/** A value set from any thread: it reaches [data]'s observers on the main thread, in the order the values were set. */
class PostedValue<T>(private val data: MutableLiveData<T?>) {
    private val mainHandler = Handler(Looper.getMainLooper())

    var value: T?
        get() = data.value
        set(value) {
            mainHandler.post { data.value = value }
        }
}
