package app.garnetor.landing

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.ui.binding.ProfileBinding

// The badges row's views under the names GarneTorLandingAdapter reads, on ProfileBinding (view type 2).

val ProfileBinding.allBadgesButton: Button get() = imageView as Button
val ProfileBinding.listBadges: LinearLayout get() = updateTimeText as LinearLayout
val ProfileBinding.loadingGroup: Group get() = groupView as Group
val ProfileBinding.noBadgesText: TextView get() = nameText
