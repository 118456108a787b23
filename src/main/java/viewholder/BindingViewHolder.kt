package viewholder

/**
 * The view holder type of the binding-based adapters (the lessons list).
 */
typealias BindingViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
