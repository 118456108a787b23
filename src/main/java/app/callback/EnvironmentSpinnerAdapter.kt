/*
 * Feeds the environment picker's dropdown: setItems replaces the list, a row's click calls
 * notifyItemSelected, and that updates index, shows the name in the spinner view and then informs
 * the listener.
 */
package app.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

/**
 * The rows of the environment picker: one text row per environment; a tap selects it, shows its
 * name in the picker and tells the listener the old and new index.
 */
class EnvironmentSpinnerAdapter(override val spinnerView: PowerSpinnerView) :
    RecyclerView.Adapter<EnvironmentSpinnerAdapter.ItemViewHolder>(), PowerSpinnerInterface<EnvironmentSpinnerItem> {

    /**
     * Starts from the spinner view's selectedIndex; -1 stands for no selection and reaches the
     * listener as a null old item.
     */
    override var index: Int = spinnerView.selectedIndex
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<EnvironmentSpinnerItem>? = null
    private val items = ArrayList<EnvironmentSpinnerItem>()

    class ItemViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val textView = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return ItemViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.textView.text = items[position].name
        holder.textView.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, because rows
            // can move after binding; NO_POSITION is ignored.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) notifyItemSelected(adapterPosition)
        }
    }

    override fun setItems(itemList: List<EnvironmentSpinnerItem>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun notifyItemSelected(index: Int) {
        // A -1 index never reaches items, so clearing the selection cannot index the list.
        if (index == -1) return
        // The old index is captured before it is overwritten, so switching from 0 to 2 reports (0,
        // items[0], 2, items[2]).
        val oldIndex = this.index
        this.index = index
        spinnerView.notifyItemSelected(index, items[index].name)
        onSpinnerItemSelectedListener?.onItemSelected(
            oldIndex, if (oldIndex == -1) null else items[oldIndex], index, items[index],
        )
    }

    override fun getItemCount(): Int = items.size
}
