package com.garvivik.driverapp.android.mobile.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dashboard.Refreshable
import app.dashboard.SharedState
import app.dialog.MessageDialog
import app.ui.base.BaseFragmentInterface
import app.ui.base.ConnectionBannerListener
import base.ConnectionBannerCallbacks
import base.ConnectionStateListener
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.common.CustomBottomNavigationView
import com.garvivik.driverapp.android.mobile.utils.AppStateDelegate
import com.garvivik.driverapp.android.mobile.utils.connectivity.NetworkConnectivityObserver
import kotlinx.coroutines.launch

/**
 * Base of the activities that host toolbar fragments: it owns the banners, the bottom navigation
 * and the whisper anchor that its fragments reach through it. The views are looked up lazily, so
 * they are read only after the content view is set.
 */
abstract class BaseActivity : AppCompatActivity(), BaseFragmentInterface {

    val offlineBannerLayoutContainer: Lazy<ConstraintLayout?> = lazy(OfflineBannerProvider(this))

    val retrieveDataBannerLayoutContainer: Lazy<ConstraintLayout?> = lazy(ReconnectingBannerProvider(this))

    val demoBannerTextLabel: Lazy<TextView?> = lazy(DemoBannerProvider(this))

    /** Whispers are anchored above the demo banner while it shows. */
    @JvmField
    val anchorTextView: Lazy<TextView?> = demoBannerTextLabel

    val bottomNavigation: CustomBottomNavigationView? by lazy(BottomNavigationViewProvider(this))

    /** The sheets register themselves here while they are shown. */
    var privacyPolicyFragment: Fragment? = null
    var profileFragment: Fragment? = null
    var activeFragment: Fragment? = null

    /** This activity as one of SharedState's components: offline and reconnecting banners, session-expired dialog. */
    private val appStateDelegate = AppStateDelegate().also { it.context = this }

    /**
     * The registered sheets' own banners follow the connection as this activity's do: offline while it is lost, then
     * reconnecting for a while once it is back (the settings sheet reloads at the end).
     */
    private val sheetsConnectionState = object : Refreshable {
        override fun dismiss() {
            window.decorView.removeCallbacks(endSheetsReconnecting)
            forEachSheet({ it.showOfflineBanner() }, { it.showOfflineBanner() }, { it.showOfflineBanner() })
        }

        override fun refresh() {
            forEachSheet({ it.showReconnectingBanner() }, { it.showReconnectingBanner() }, { it.onConnectionLost() })
            window.decorView.removeCallbacks(endSheetsReconnecting)
            window.decorView.postDelayed(endSheetsReconnecting, RETRIEVE_DATA_BANNER_MILLIS)
        }
    }

    private val endSheetsReconnecting = Runnable {
        forEachSheet({ it.hideBanners() }, { it.hideConnectionBanners() }, { it.onConnectionRestored() })
    }

    private fun forEachSheet(
        listener: (ConnectionBannerListener) -> Unit,
        callbacks: (ConnectionBannerCallbacks) -> Unit,
        state: (ConnectionStateListener) -> Unit,
    ) {
        for (sheet in listOfNotNull(privacyPolicyFragment, profileFragment, activeFragment)) {
            when (sheet) {
                is ConnectionBannerListener -> listener(sheet)
                is ConnectionBannerCallbacks -> callbacks(sheet)
                is ConnectionStateListener -> state(sheet)
            }
        }
    }

    /** While the activity lives, the device's connectivity changes reach SharedState's components. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharedState.pendingRequests.add(appStateDelegate)
        SharedState.pendingRequests.add(sheetsConnectionState)
        lifecycleScope.launch {
            NetworkConnectivityObserver(this@BaseActivity).observe().collect { handleConnectivityStatus(it) }
        }
    }

    override fun onDestroy() {
        SharedState.pendingRequests.remove(appStateDelegate)
        SharedState.pendingRequests.remove(sheetsConnectionState)
        super.onDestroy()
    }

    fun setBackEnabled(isBackEnabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(isBackEnabled)
    }

    fun setBottomNavigationVisible(isVisible: Boolean) {
        bottomNavigation?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** The bottom navigation while it shows, else none. */
    fun getDefaultAnchorView(): View? {
        return bottomNavigation?.takeIf { it.visibility == View.VISIBLE }
    }

    private val hideRetrieveDataBanner = Runnable { hideBanner(BannerType.RETRIEVE_DATA) }

    /** OFFLINE and RETRIEVE_DATA replace one another; DEMO shows its label beside them. */
    fun showBanner(bannerType: BannerType) {
        when (bannerType) {
            BannerType.OFFLINE -> {
                retrieveDataBannerLayoutContainer.value?.visibility = View.GONE
                offlineBannerLayoutContainer.value?.visibility = View.VISIBLE
            }
            BannerType.RETRIEVE_DATA -> {
                offlineBannerLayoutContainer.value?.visibility = View.GONE
                retrieveDataBannerLayoutContainer.value?.apply {
                    visibility = View.VISIBLE
                    // The reconnecting notice passes: it goes a few seconds after it was last shown.
                    removeCallbacks(hideRetrieveDataBanner)
                    postDelayed(hideRetrieveDataBanner, RETRIEVE_DATA_BANNER_MILLIS)
                }
            }
            BannerType.DEMO -> demoBannerTextLabel.value?.apply {
                text = bannerType.displayText
                visibility = View.VISIBLE
            }
        }
    }

    fun hideBanner(bannerType: BannerType) {
        when (bannerType) {
            BannerType.OFFLINE -> offlineBannerLayoutContainer.value?.visibility = View.GONE
            BannerType.RETRIEVE_DATA -> retrieveDataBannerLayoutContainer.value?.visibility = View.GONE
            BannerType.DEMO -> demoBannerTextLabel.value?.visibility = View.GONE
        }
    }

    fun bottomNavigationView(): CustomBottomNavigationView? = bottomNavigation

    /** Shows the session-expired dialog, whose button leads back to sign in. */
    fun handleRefreshTokenExpired(dialog: MessageDialog) {
        dialog.show(supportFragmentManager, dialog.dialogTag)
    }

    private companion object {
        const val RETRIEVE_DATA_BANNER_MILLIS = 3000L
    }
}
