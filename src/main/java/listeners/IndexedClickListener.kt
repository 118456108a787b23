package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.WorkshopDetailsWidget

/**
 * Click listener whose index picks the handler for the target. 27: the workshop details widget's
 * website row opens the workshop's website in the browser.
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            27 -> {
                val widget = target as WorkshopDetailsWidget
                // A null website opens the bare scheme; the stored website is expected to have none.
                val website = widget.workshopModel.website ?: ""
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://$website")
                widget.context.startActivity(intent)
            }
        }
    }
}
