package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose holders are created against the RecyclerView itself, with
 * notifications by the names the evaluation screen uses.
 */
abstract class AdapterBase<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun onCreateViewHolder(parent: RecyclerView, viewType: Int): VH

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent as RecyclerView, viewType)

    /** Redraws every row after the items were replaced. */
    fun notifyDataChanged() = notifyDataSetChanged()

    /** Redraws the row at [position]. */
    fun notifyItemChangedAt(position: Int) = notifyItemChanged(position)
}
