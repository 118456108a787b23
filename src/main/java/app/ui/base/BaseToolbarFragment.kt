/*
 * Lets fragments configure the host activity's toolbar and query or show its status banners. When
 * the host implements BaseFragmentInterface, onCreateView sets the back arrow and passes the
 * toolbar from createToolbarConfig to setToolbar, which replaces whatever is in the activity's
 * toolbar container. The constructor flags decide whether a toolbar appears at all, whether the
 * side menu is on and whether back is shown. Between attach and detach the fragment is registered
 * as an observer of the activity's lifecycle.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.arraymap.ToolbarBase
import com.google.android.material.appbar.AppBarLayout
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import toolbar.DefaultToolbar

abstract class BaseToolbarFragment(
    open val subtitle: String? = null,
    open val isToolbarEnabled: Boolean = true,
    open val isSideMenuEnabled: Boolean = false,
    open val isBackEnabled: Boolean = true,
) : Fragment(), LifecycleObserver {

    /**
     * The form most screens call: whether the toolbar shows a back arrow, the toolbar's title, and
     * the compiled default-arguments mask that the callers carry along (it selects nothing here).
     */
    constructor(isBackEnabled: Boolean, subtitle: String? = null, defaultsMask: Int = 0) :
        this(subtitle, true, false, isBackEnabled)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = this.activity

        // The cast assumes any host implementing BaseFragmentInterface is a BaseActivity; any
        // other such host would throw ClassCastException.
        if (activity is BaseFragmentInterface) {
            (activity as BaseActivity).setBackEnabled(isBackEnabled)
            setToolbar(createToolbarConfig())
        }

        // Returns no view, so this base contributes no content of its own.
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers with the activity's lifecycle; onDetach, which subclasses cannot override,
        // removes the registration.
        activity?.lifecycle?.addObserver(this)
    }

    final override fun onDetach() {
        super.onDetach()
        activity?.lifecycle?.removeObserver(this)
    }

    abstract fun initContent()

    fun isBannerVisible(bannerResources: BannerType): Boolean {
        val activity = this.activity

        // Stays false unless the chosen banner's view exists and is VISIBLE. INVISIBLE, GONE, a
        // missing view, an unhandled banner type or a host without BaseFragmentInterface all leave
        // it false.
        var isVisible = false

        if (activity is BaseFragmentInterface) {
            val baseActivity = (activity as BaseActivity)
            if (bannerResources == BannerType.OFFLINE) {
                val clOfflineBannerLayoutContainer =
                    baseActivity.offlineBannerLayoutContainer.value
                if (clOfflineBannerLayoutContainer != null &&
                    clOfflineBannerLayoutContainer.visibility == View.VISIBLE) {
                    isVisible = true
                }
            } else if (bannerResources == BannerType.RETRIEVE_DATA) {
                val clRetrieveDataBannerLayoutContainer =
                    baseActivity.retrieveDataBannerLayoutContainer.value
                if (clRetrieveDataBannerLayoutContainer != null &&
                    clRetrieveDataBannerLayoutContainer.visibility == View.VISIBLE) {
                    isVisible = true
                }
            } else if (bannerResources == BannerType.DEMO) {
                val tvDemoBannerTextLabel =
                    baseActivity.demoBannerTextLabel.value
                if (tvDemoBannerTextLabel != null &&
                    tvDemoBannerTextLabel.visibility == View.VISIBLE) {
                    isVisible = true
                }
            }
        }

        return isVisible
    }

    fun showBanner(bannerResources: BannerType) {
        val activity = this.activity

        if (activity is BaseFragmentInterface) {
            (activity as BaseActivity).showBanner(bannerResources)
        }
    }

    open fun createToolbarConfig(): ToolbarBase {
        // A null subtitle becomes an empty title; subclasses override this to supply a different
        // toolbar.
        return DefaultToolbar(requireContext(), layoutInflater, subtitle ?: "", isSideMenuEnabled)
    }

    fun setToolbar(config: ToolbarBase?) {
        // requireActivity throws if the fragment is not attached.
        val activity = requireActivity()

        if (activity is BaseActivity) {
            // With the toolbar disabled the config is ignored, so execution reaches the code that
            // hides the container and the action bar.
            val localConfig = if (isToolbarEnabled) config else null
            val toolbarContainerView = activity.findViewById<AppBarLayout>(R.id.toolbar_container)
            // Clearing first keeps repeated calls from stacking toolbars in the container.
            toolbarContainerView.removeAllViews()

            if (localConfig != null) {
                val toolbarView = localConfig.createToolbar()
                toolbarContainerView.showView()
                toolbarContainerView.addView(toolbarView)
                // Installs the toolbar as the activity's support action bar
                activity.setSupportActionBar(toolbarView)

                val actionBar = activity.supportActionBar
                if (actionBar != null) {
                    actionBar.show()
                    // Returning keeps the container shown. If no support action bar resulted,
                    // execution falls through and the container is hidden.
                    return
                }
            }
            toolbarContainerView.hideView()
            activity.supportActionBar?.hide()
        }
    }

}
