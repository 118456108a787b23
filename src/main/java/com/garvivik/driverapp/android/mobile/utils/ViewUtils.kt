/*
 * Extension helpers for Android views, activities and contexts. They cover turning a bitmap into
 * upload-ready JPEG bytes through temporary files, dimming views by enabled state, and finding the
 * hosting Activity. They also do reverse geocoding, measure screen height, load images with Glide,
 * and open apps, store pages, browser tabs and email. Most helpers stand alone, but a few chain
 * together: loadImageInternal needs findActivity, launchDaldaRen ends in tryLaunchStoreListing,
 * and launchInvitationCode goes through tryLaunchUrlInBrowser.
 */
@file:JvmName("ViewUtilsKt")
@file:JvmMultifileClass

package com.garvivik.driverapp.android.mobile.utils

import analytics.AnalyticsTracker3 as AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.imagepicker.CompressedImageResult
import app.api.ApiEndpoints
import app.util3.CacheLimit
import app.util3.CustomTabsServiceConnection as CustomTabConnection
import app.util3.CustomTabsLauncher as CustomTabHelper
import app.util3.ViewResultCallback
import app.logging2.AppLogger
import shared.library.analytics.AnalyticsAction
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the bitmap as a full-quality JPEG to a temp file, then runs compressedImageFile on the IO
 * dispatcher and reads that file's bytes. Both files are deleted before returning. If the first
 * write fails, it logs the error and returns an empty array, so callers must treat a size of zero
 * as failure. When compressedImageResult is given, it is also filled with the bytes and a decoded
 * bitmap.
 */
internal suspend fun asCompressedByteArrayForUpload(
  bitmap: Bitmap,
  mContext: Context,
  imageId: String,
  imageFilenameConstants: CacheLimit,
  compressedImageResult: CompressedImageResult?
): ByteArray {

  // The timestamp keeps names distinct for repeated uses of one imageId; with prefix "IMG",
  // separator "_", time 1000, id "a" and extension ".jpg" the name is IMG_1000_a.jpg.
  val jpegFilename =
    imageFilenameConstants.filePrefix + imageFilenameConstants.separator + System.currentTimeMillis() +
        imageFilenameConstants.separator + imageId + imageFilenameConstants.fileExtension
  val mediaSubDir = imageFilenameConstants.directoryName

  // The folder sits under the app-specific external pictures directory, named by the CacheLimit's
  // directoryName.
  val mediaStorageDir = File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), mediaSubDir)
  if (!mediaStorageDir.exists()) {
    if (!mediaStorageDir.mkdirs()) {
      AppLogger.logError("", java.lang.Exception("ImageUtils $mediaSubDir: Failed to create directory"))
    }
    // The .nomedia marker tells the media scanner to skip this folder; it is only attempted when
    // the folder was missing, and a failed create is logged, not thrown.
    val noMediaFile = File(mediaStorageDir.path + File.separator + ".nomedia")
    try {
      noMediaFile.createNewFile()
    } catch (exception: IOException) {
      AppLogger.logError("ImageUtils Exception when getting output media file: ", exception)
    }
  }

  val savedFile = File(mediaStorageDir.path + File.separator + jpegFilename)

  AppLogger.logInfo("ImageUtils Compressing Bitmap of size in bytes " + bitmap.byteCount + " from temp file " + savedFile.absolutePath)

  // runCatching catches errors from opening, compressing or flushing the stream, and the finally
  // block closes the stream in every case.
  val saveResult = runCatching {
    val out = FileOutputStream(savedFile)
    try {
      //write the compressed bitmap at the destination specified by filename.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
      out.flush()
    } finally {
      out.close()
    }
  }
  // The exceptionOrNull fallback only satisfies the non-null parameter; a failed result always
  // carries an exception.
  if (saveResult.isFailure) {
    AppLogger.logError("", saveResult.exceptionOrNull() ?: NullPointerException())
    return ByteArray(0)
  }

  // The second step runs on Dispatchers.IO; only its returned file is read, so the first temp file
  // can be deleted right after.
  val compressedImageFile = withContext(Dispatchers.IO) {
    compressedImageFile(mContext, savedFile, imageFilenameConstants)
  }

  savedFile.delete()

  val compressedResult = compressedImageFile.readBytes()

  AppLogger.logInfo("ImageUtils Compressed bitmap to JPEG ByteArray with size in bytes = " + compressedResult.size + " to temp file " + compressedImageFile.absolutePath)

  // The decode must happen here, before the compressed file is deleted below.
  compressedImageResult?.apply {
    bytes = compressedResult
    this.bitmap = BitmapFactory.decodeFile(compressedImageFile.absolutePath)
  }

  compressedImageFile.delete()

  return compressedResult
}

/**
 * 0.38 alpha is the dimmed level also used by setAlphaByEnabled, so the two stay visually
 * consistent.
 */
fun View.disableView() {
  isEnabled = false
  alpha = 0.38f
}

fun View.enableView() {
  isEnabled = true
  alpha = 1.0f
}

/**
 * Unwraps ContextWrapper layers, such as theme wrappers, until an Activity appears; any other
 * context type ends the search with null.
 */
fun View.findActivity(): Activity? {
  var context: Context? = this.context
  while (context != null) {
    if (context is Activity) {
      return context
    } else if (context is ContextWrapper) {
      context = context.baseContext
    } else {
      return null
    }
  }
  return null
}

/**
 * On API 33 and later the result arrives through the async listener; older versions call the
 * blocking deprecated method on the caller's thread. Either way the callback gets the first
 * address, or null when there are no results or an error occurs.
 */
fun Context.getAddressLocation(
  latitude: Double,
  longitude: Double,
  callback: (Address?) -> Unit
) {
  val geocoder = Geocoder(this, Locale.getDefault())
  try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      geocoder.getFromLocation(
        latitude,
        longitude,
        1,
        object : Geocoder.GeocodeListener {
          override fun onGeocode(addresses: MutableList<Address>) {
            callback(addresses.firstOrNull())
          }

          override fun onError(errorMessage: String?) {
            AppLogger.logError("Geocoder Exception getting address from geocoding:", Exception(errorMessage))
            callback(null)
          }
        }
      )
    } else {
      @Suppress("DEPRECATION")
      callback(
        geocoder.getFromLocation(
          latitude,
          longitude,
          1
        )?.firstOrNull()
      )
    }
  } catch (e: Exception) {
    AppLogger.logError("Geocoder Exception getting address from geocoding:", e)
    callback(null)
  }
}

/**
 * On API 30 and later the system bar insets are subtracted even when hidden; bounds of 2400 with a
 * top of 100 and a bottom of 48 give 2252. Older versions return the default display's
 * heightPixels.
 */
fun Activity.getScreenHeight(): Int {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    val metrics = windowManager.currentWindowMetrics

    val windowInsets = metrics
      .windowInsets
      .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

    metrics
      .bounds
      .height() - windowInsets.top - windowInsets.bottom
  } else {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager
      .defaultDisplay
      .getMetrics(displayMetrics)
    displayMetrics.heightPixels
  }
}



/**
 * Uses the fragment's view window token; with flags 0 the keyboard is hidden however it was shown.
 */
fun Fragment.hideKeyboard() {
  val inputMethodManager = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun View.makeInvisible() {
  visibility = View.INVISIBLE
}

/**
 * Logs the analytics event first. It starts the installed package if the package manager has a
 * launch intent for it. Otherwise it opens that package's store listing, but only while the
 * activity isn't finishing.
 */
fun Activity.launchDaldaRen() {
  AnalyticsTracker.track(action = AnalyticsAction.DRIVERS_GUIDE)
  val openStoreListing = { tryLaunchStoreListing("com.garvivik.daldaren", null) }
  val showUpsell = { if (!isFinishing) openStoreListing() }
  val launchIntent = packageManager.getLaunchIntentForPackage("com.garvivik.daldaren")
  if (launchIntent != null) {
    startActivity(launchIntent)
  } else {
    showUpsell()
  }
}

/**
 * Does nothing unless the view's Activity is found and not destroyed. An invalid url loads only
 * the placeholder drawable. Otherwise it builds the request with optional headers, a listener,
 * placeholder and error drawables, and one of the crop modes.
 */
@Suppress("SameParameterValue")
private fun ImageView.loadImageInternal(
  url: String?,
  placeholderImg: Drawable? = null,
  placeholderView: View? = null,
  errorImg: Drawable? = null,
  imageLoadedListener: RequestListener<Drawable?>? = null,
  authToken: String? = null,
  addCorrelationID: Boolean = false,
  centerCrop: Boolean = false,
  roundedCorners: Boolean = false,
  roundedCornerRadius: Int? = 4,
  enableTransition: Boolean = false,
  loadFailedCallback: () -> Unit = {},
  loadCompleteCallback: () -> Unit = {}
) {
  val diskCacheStrategy = DiskCacheStrategy.ALL
  findActivity()?.let { activity ->
    if (!activity.isDestroyed) {
      // Building a GlideUrl up front validates the url; the result is discarded, and only the
      // catch path matters.
      try {
        // Throws when the url is null or empty
        GlideUrl(url)
      } catch (e: Exception) {
        AppLogger.logError("Glide Image URL is invalid for Glide: $url", e)
        if (centerCrop)
          Glide.with(this)
            .asDrawable()
            .load(placeholderImg)
            .apply(
              RequestOptions().diskCacheStrategy(diskCacheStrategy)
            )
            .centerCrop()
            .into(this)
        else
          Glide.with(this)
            .asDrawable()
            .load(placeholderImg)
            .apply(RequestOptions().diskCacheStrategy(diskCacheStrategy))
            .into(this)
        return
      }
      val glide = Glide.with(this)
      // The check above has already rejected a null url, so the assertion cannot throw here.
      val imageUrl = url!!
      val headers = LazyHeaders.Builder().apply {
        // The bearer token and correlation ID are sent only with this request; each load gets a
        // new lowercase UUID.
        authToken?.let { token -> addHeader("Authorization", "Bearer $token") }
        if (addCorrelationID) {
          val correlationIDHeader = UUID.randomUUID().toString().lowercase()
          addHeader("X-Correlation-ID", correlationIDHeader)
        }
      }.build()
      // An explicit listener wins; without one, a ViewResultCallback is used only when a
      // placeholderView exists to manage, otherwise no listener is set.
      var listener = imageLoadedListener
      if (listener == null) {
        listener = if (placeholderView != null)
          ViewResultCallback(placeholderView, loadFailedCallback, loadCompleteCallback)
        else null
      }
      var builder = glide.asDrawable().load(GlideUrl(imageUrl, headers))
        .listener(listener)
        .placeholder(placeholderImg)
        .error(errorImg)
      // enableTransition only adds the disk cache strategy, on a cloned builder.
      if (enableTransition)
        builder = builder.clone().diskCacheStrategy(diskCacheStrategy)
      // centerCrop takes priority over roundedCorners; the rounded path center-crops first, then
      // rounds with the radius, which defaults to 4, or only crops when the radius is null.
      if (centerCrop)
        builder
          .centerCrop()
          .into(this)
      else if (roundedCorners)
        builder
          .transform(
            MultiTransformation(
              *listOfNotNull(
                CenterCrop(),
                roundedCornerRadius?.let { RoundedCorners(it) }
              ).toTypedArray()
            )
          )
          .into(this)
      else
        builder.into(this)
    }
  }
}

/**
 * Drawable-only variant: no headers, listener or crop.
 */
fun ImageView.loadImageWithDrawables(
  url: String?,
  placeholder: Drawable?,
  errorPlaceholder: Drawable?
) {
  loadImageInternal(
    url = url,
    placeholderImg = placeholder,
    errorImg = errorPlaceholder
  )
}

/**
 * View-placeholder variant; its callbacks are used only through ViewResultCallback, since no
 * explicit listener is passed.
 */
fun ImageView.loadImageWithViewPlaceholder(
  url: String?,
  placeholderView: View?,
  centerCrop: Boolean = false,
  roundedCorners: Boolean = false,
  enableTransition: Boolean = false,
  addCorrelationID: Boolean = false,
  authToken: String? = null,
  onImageLoadFailed: () -> Unit = {},
  onImageLoaded: () -> Unit = {}
) {
  loadImageInternal(
    url = url,
    placeholderView = placeholderView,
    authToken = authToken,
    addCorrelationID = addCorrelationID,
    centerCrop = centerCrop,
    roundedCorners = roundedCorners,
    enableTransition = enableTransition,
    loadFailedCallback = onImageLoadFailed,
    loadCompleteCallback = onImageLoaded,
  )
}

/**
 * Logs the click, then opens the invitation login URL from ApiEndpoints without a fallback.
 */
fun Activity.launchInvitationCode() {
  AnalyticsTracker.track(action = AnalyticsAction.INVITATION_CODE_CLICK)
  tryLaunchUrlInBrowser(
    this,
    ApiEndpoints.getApi().invitation.invitationCodeLogin.url,
    null
  )
}

/**
 * The SENDTO mailto selector limits the chooser to email apps, while the SEND intent carries the
 * recipient array.
 */
fun Context.sendEmail(recipient: String) {
  val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
    data = Uri.parse("mailto:")
  }
  val send = Intent(Intent.ACTION_SEND)
  send.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
  if (!"".isBlank()) {
    send.putExtra(Intent.EXTRA_SUBJECT, "")
  }
  if (!"".isBlank()) {
    send.putExtra(Intent.EXTRA_TEXT, "")
  }
  send.selector = emailIntent
  startActivity(Intent.createChooser(send, "Send email"))
}

fun View.setAlphaByEnabled() {
  if (this.isEnabled)
    this.alpha = 1.0f
  else
    this.alpha = 0.38f
}

/**
 * Clearing the listener keeps this programmatic change from firing it; the given listener then
 * replaces whatever was attached before.
 */
fun CompoundButton.setCheckedWithoutListener(
  isChecked: Boolean,
  listener: CompoundButton.OnCheckedChangeListener
) {
  setOnCheckedChangeListener(null)
  this.isChecked = isChecked
  setOnCheckedChangeListener(listener)
}

/**
 * Only the first indicator color is set; 11 or more gives blue_400, while 10 or less gives the
 * warning color.
 */
fun CircularProgressIndicator.setProgressIndicatorColor(percentage: Int) {
  indicatorColor[0] = if (percentage > 10)
    ContextCompat.getColor(context, R.color.blue_400)
  else
    ContextCompat.getColor(context, R.color.warning)
}

fun TextView.setTextAndShow(newText: String) {
  text = newText
  showView()
}



/**
 * Opens the market details URI only if some activity resolves it; otherwise the fallback runs, and
 * a null fallback means nothing happens.
 */
fun Activity.tryLaunchStoreListing(
  appPackage: String,
  fallbackFunction: (() -> (Unit))?
) {
  val onStoreUnavailable = { fallbackFunction?.invoke() }
  val storeUri = Uri.parse("market://details?id=$appPackage")
  val intent = Intent(Intent.ACTION_VIEW)
  intent.data = storeUri
  if (intent.resolveActivity(packageManager) != null) {
    startActivity(intent)
  } else {
    onStoreUnavailable()
  }
}

/**
 * Binds the Chrome custom tabs service and opens the url through the custom tab helper. Any
 * exception there falls back to TryLaunchUrlInBrowserAction, and if that also throws,
 * fallbackFunction is run when given.
 */
@Suppress("SameParameterValue")
fun tryLaunchUrlInBrowser(
  context: Context,
  url: String,
  fallbackFunction: (() -> (Unit))? = null
) {
  val openInDefaultBrowser = {
    try {
      TryLaunchUrlInBrowserAction(context, url, fallbackFunction)()
    } catch (e: Exception) {
      fallbackFunction?.invoke()
    }
  }
  try {
    val customTabHelper = CustomTabHelper()
    customTabHelper.builder = CustomTabsIntent.Builder()
    val connection: CustomTabsServiceConnection = CustomTabConnection(customTabHelper, 0)
    CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", connection)
    customTabHelper.openUrl(context, url)
  } catch (e: Exception) {
    openInDefaultBrowser()
  }
}

/** The name some callers use for tryLaunchUrlInBrowser. */
fun launchUrlInBrowser(context: Context, url: String, fallbackFunction: (() -> (Unit))? = null) =
  tryLaunchUrlInBrowser(context, url, fallbackFunction)
