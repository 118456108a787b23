package viewholders

import androidx.constraintlayout.widget.ConstraintLayout
import bridevex.ui.BaseViewHolder

/** The static row shown in place of the photo when a defect report has none. */
class NoImageViewHolder(view: ConstraintLayout) : BaseViewHolder(view)
