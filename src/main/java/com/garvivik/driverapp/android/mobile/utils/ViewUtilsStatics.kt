package com.garvivik.driverapp.android.mobile.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The view helpers under the name their callers use, ViewUtils.x(receiver, ...), from Kotlin and Java alike;
 * each hands on to the extension of the same job.
 */
object ViewUtils {
    @JvmStatic fun showView(view: View) = view.showView()
    @JvmStatic fun hideView(view: View) = view.hideView()
    @JvmStatic fun show(view: View) = view.showView()
    @JvmStatic fun hide(view: View) = view.hideView()
    @JvmStatic fun setViewVisible(view: View, visible: Boolean) = view.setViewVisible(visible)
    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setViewVisible(visible)
    @JvmStatic fun makeInvisible(view: View) = view.makeInvisible()
    @JvmStatic fun enableView(view: View) = view.enableView()
    @JvmStatic fun disableView(view: View) = view.disableView()
    /** Shows a view's enabled state after isEnabled was set. */
    @JvmStatic fun refreshEnabledState(view: View) = view.setAlphaByEnabled()
    @JvmStatic fun findActivity(view: View): Activity? = view.findActivity()
    @JvmStatic fun applyActivityMargin(view: View) = view.applyActivityMargin()
    @JvmStatic fun findFragmentManager(widget: View): FragmentManager? = widget.findFragmentManager()
    @JvmStatic fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
    @JvmStatic fun getScreenHeight(context: Context): Int = (context as Activity).getScreenHeight()
    @JvmStatic fun sendEmail(context: Context, recipient: String) = context.sendEmail(recipient)
    @JvmStatic fun launchDaldaRen(activity: Activity) = activity.launchDaldaRen()
    @JvmStatic fun launchInvitationCode(activity: Activity) = activity.launchInvitationCode()
    @JvmStatic fun launchStoreListing(activity: Activity, appPackage: String, fallbackFunction: (() -> Unit)?) =
        activity.tryLaunchStoreListing(appPackage, fallbackFunction)
    @JvmStatic fun launchUrlInBrowser(context: Context, url: String, fallbackFunction: (() -> Unit)? = null) =
        tryLaunchUrlInBrowser(context, url, fallbackFunction)
    @JvmStatic fun tryLaunchUrlInBrowser(context: Context, url: String, fallbackFunction: (() -> Unit)?): Unit =
        com.garvivik.driverapp.android.mobile.utils.tryLaunchUrlInBrowser(context, url, fallbackFunction)
    @JvmStatic fun setCheckedWithoutListener(
        button: CompoundButton, isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener
    ) = button.setCheckedWithoutListener(isChecked, listener)
    @JvmStatic fun loadImageWithDrawables(imageView: ImageView, url: String?, placeholder: Drawable?, errorPlaceholder: Drawable?) =
        imageView.loadImageWithDrawables(url, placeholder, errorPlaceholder)
    @JvmStatic fun loadImageWithViewPlaceholder(
        imageView: ImageView,
        url: String?,
        placeholderView: View?,
        centerCrop: Boolean = false,
        roundedCorners: Boolean = false,
        enableTransition: Boolean = false,
        addCorrelationID: Boolean = false,
        authToken: String? = null,
        onImageLoadFailed: () -> Unit = {},
        onImageLoaded: () -> Unit = {}
    ) = imageView.loadImageWithViewPlaceholder(
        url, placeholderView, centerCrop, roundedCorners, enableTransition, addCorrelationID, authToken,
        onImageLoadFailed, onImageLoaded
    )

    /**
     * The defect screens' form: loads url into view with the bearer token, progressBindingView shown
     * while it loads. The other flags ask for the defaults (no cache-only load, placeholder, no error image).
     */
    @JvmStatic fun loadImageWithViewPlaceholder(
        view: ImageView,
        url: String?,
        progressBindingView: View?,
        loadImageIntoCache: Boolean,
        showPlaceholder: Boolean,
        showError: Boolean,
        emptyPlaceholder: Boolean,
        accessToken: String?
    ) = view.loadImageWithViewPlaceholder(url, progressBindingView, authToken = accessToken)

    /** The defect details' form: loads the photo at imageData (a URL) into view with the bearer token imageLoadState. */
    @JvmStatic fun loadImageWithViewPlaceholder(view: ImageView, imageData: String?, progress: View?, imageLoadState: String?) =
        view.loadImageWithViewPlaceholder(imageData, progress, authToken = imageLoadState)
}
