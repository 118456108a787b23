package items

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ixdavia.IxdaViaDetailsData
import app.ui.binding.DefectEquipmentItemBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.ListItemViewBinding
import app.ui.binding.PrimaryButtonItemBinding
import app.util3.DebouncedTextListener
import com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport.IxdaViaAdapter
import com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport.IxdaViaFragment

// The rows of the add-defect list (IxdaViaAdapter), one holder per view type.

abstract class AddDefectViewHolder(view: View) : RecyclerView.ViewHolder(view)

class EquipmentNameViewHolder(val binding: DefectEquipmentItemBinding) : AddDefectViewHolder(binding.label)

/** The selected photo, large: content is the image, title the progress bar, action the remove icon. */
class DefectImageViewHolder(val binding: ItemViewBinding) : AddDefectViewHolder(binding.root)

class ImageCarouselViewHolder(val binding: ListItemViewBinding) : AddDefectViewHolder(binding.rootView)

class NoImageCarouselViewHolder(view: View) : AddDefectViewHolder(view)

class AddImageButtonViewHolder(val binding: ListItemViewBinding) : AddDefectViewHolder(binding.rootView)

/** Heading (title), description (content) and severity picker (action). */
class DefectDetailsViewHolder(val binding: ItemViewBinding) : AddDefectViewHolder(binding.root)

class ButtonViewHolder(val binding: PrimaryButtonItemBinding) : AddDefectViewHolder(binding.root)

/** Rows are the same when they are of one class; their contents when they are equal. */
object AddDefectItemDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem.javaClass == newItem.javaClass

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

/** Writes the typed heading (field 0) or description (field 1) into the details row. */
class DetailsTextListener(private val adapter: IxdaViaAdapter, private val field: Int) : DebouncedTextListener {
    override fun onDelayedTextChanged(str: String) {
        val viewModel = (adapter.fragment as IxdaViaFragment).viewModel
        viewModel.items.value?.filterIsInstance<IxdaViaDetailsData>()?.firstOrNull()?.let {
            if (field == 0) it.heading = str else it.description = str
        }
        viewModel.updateButtonState()
    }

    override fun onTextChangedImmediately(str: String) {}
}
