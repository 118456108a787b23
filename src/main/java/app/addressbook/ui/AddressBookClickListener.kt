/*
 * Click handler that picks a banner by actionId: 0 shows the offline banner through the host
 * activity, and any other id shows the retrieve-data banner on the fragment itself.
 */
package app.addressbook.ui

import android.view.View
import app.ui.base.BaseFragmentInterface
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import com.garvivik.driverapp.android.mobile.ui.addressbook.AddressBookFragment

class AddressBookClickListener(val fragment: AddressBookFragment, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val bannerType = BannerType.OFFLINE
                // When the host activity is not a BaseFragmentInterface, id 0 shows no banner at
                // all.
                if (fragment.activity is BaseFragmentInterface) {
                    (fragment.activity as BaseActivity).showBanner(bannerType)
                }
            }

            else -> fragment.showBanner(BannerType.RETRIEVE_DATA)
        }
    }
}
