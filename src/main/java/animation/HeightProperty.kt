package animation

import android.util.Property
import android.view.View
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView

/**
 * The height of an ExpandableCardView's inner body, as its expand and collapse animation drives
 * it: the animated target is the body's stub, whose inflated view is the card's innerBodyView.
 */
class HeightProperty(private val card: ExpandableCardView, type: Class<Int>) : Property<View, Int>(type, "height") {

    override fun get(view: View): Int = card.innerBodyView.height

    override fun set(view: View, value: Int) {
        card.innerBodyView.layoutParams.height = value
        card.innerBodyView.requestLayout()
    }
}
