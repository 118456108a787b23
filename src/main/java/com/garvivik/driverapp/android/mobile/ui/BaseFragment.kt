/*
 * Base fragment that, once its view is created inside a host implementing BaseFragmentInterface,
 * shows or hides the host's navigation content area and installs the toolbar built by
 * createToolbarConfig through setToolbar. setToolbar rebuilds the host's toolbar container on each
 * call: it makes the new toolbar the action bar, or it hides both when hasToolbar is false or no
 * config is given. The fragment observes the activity's lifecycle from attach until detach.
 * Banners are passed to the host, and subclasses supply setUpContent and may override
 * createToolbarConfig.
 */
package com.garvivik.driverapp.android.mobile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.base.BaseFragmentInterface
import com.google.android.material.appbar.AppBarLayout
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import app.arraymap.ToolbarBase as ToolbarConfig
import toolbar.DefaultToolbar as ToolbarConfigImpl
import com.garvivik.driverapp.android.mobile.ui.BaseActivity as FragmentHost

abstract class BaseFragment(
    open val title: String? = null,
    open val hasToolbar: Boolean = true,
    open val showBackButton: Boolean = false,
    open val visible: Boolean = true
) : Fragment(), DefaultLifecycleObserver {

    abstract fun setUpContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When activity is null or of another type, neither the content area nor the toolbar is
        // touched.
        when (activity) {
            is BaseFragmentInterface -> {
                (activity as FragmentHost).contentView()?.visibility = if (visible) View.VISIBLE else View.GONE
                setToolbar(createToolbarConfig())
            }

            else -> {}
        }

        // No view of its own is created here; the base only adjusts the host's content area and
        // toolbar.
        return null
    }

    /**
     * Final, so subclasses cannot skip removing the observer added in onAttach.
     */
    final override fun onDetach() {
        super.onDetach()
        activity?.let {
            it.lifecycle.removeObserver(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // Registered on the activity's lifecycle, not the fragment's, so
            // DefaultLifecycleObserver callbacks follow the activity.
            it.lifecycle.addObserver(this)
        }
    }

    /**
     * Clears the host's toolbar container, then shows the given toolbar as the action bar,
     * or hides the container and the action bar when there is no toolbar to show.
     */
    fun setToolbar(config: ToolbarConfig?) {
        when (val hostActivity = requireActivity()) {
            is FragmentHost -> {
                // hasToolbar false overrides any given config, so the container and action bar end
                // up hidden.
                val finalConfig = if (hasToolbar) config else null
                // A FragmentHost that is not a MainActivity makes this cast throw
                // ClassCastException.
                val mainActivity = hostActivity as MainActivity
                val container = mainActivity.findViewById<AppBarLayout>(R.id.toolbar_container)
                // Cleared first so repeated calls leave at most one toolbar in the container.
                container.removeAllViews()
                finalConfig?.let {
                    val toolbar = it.createToolbar()
                    container.visibility = View.VISIBLE
                    container.addView(toolbar)
                    mainActivity.setSupportActionBar(toolbar)
                    mainActivity.supportActionBar?.show()
                } ?: run {
                    container.visibility = View.GONE
                    mainActivity.supportActionBar?.hide()
                }
            }

            else -> Unit
        }
    }

    fun showBanner(bannerResources: BannerType) {
        // Does nothing when the activity is null or not a BaseFragmentInterface.
        when (activity) {
            is BaseFragmentInterface -> (activity as FragmentHost).showBanner(bannerResources)

            else -> {}
        }
    }

    open fun createToolbarConfig(): ToolbarConfig {
        // A null title is shown as an empty title.
        return ToolbarConfigImpl(
            this.requireContext(),
            layoutInflater,
            title ?: "",
            showBackButton
        )
    }

}

/** The host's content area, the navigation host that shows the screens. */
private fun FragmentHost.contentView(): View? = findViewById(R.id.nav_host_container)
