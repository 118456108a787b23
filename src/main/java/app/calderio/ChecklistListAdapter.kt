/*
 * Shows checklist entries in a RecyclerView list, with row changes worked out by
 * ChecklistDiffCallback. onCreateViewHolder inflates each row, checks that its required child
 * views exist and wraps them in a DetailsBinding held by a BindingViewHolder, attaching a row
 * click handler once per holder. onBindViewHolder then fills that binding from the item at the
 * position: it shows or hides the description and sets the name.
 */
package app.calderio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.assistance.ClickDispatcher
import app.ui.binding.DetailsBinding
import androidx.recyclerview.widget.ListAdapter
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import shared.library.checklist.domain.CheckListUIModel

class ChecklistListAdapter(
    val listener: ChecklistListener,
) : ListAdapter<CanChecklistListViewEntry, BindingViewHolder>(ChecklistDiffCallback.instance as androidx.recyclerview.widget.DiffUtil.ItemCallback<CanChecklistListViewEntry>){

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)

        // Each item must be a CheckListUIModel or this cast throws ClassCastException; an empty
        // description hides the description view instead of showing blank text.
        if((item as CheckListUIModel).description.isEmpty()) {
            val viewBinding = holder.binding
            viewBinding.checklistDescription.setViewVisible(false)
        }else {
            val viewBinding = holder.binding
            // Visibility is set again on every bind because holders are recycled: a row that hid
            // its description for an earlier item would otherwise stay hidden.
            viewBinding.checklistDescription.setViewVisible(true)
            viewBinding.checklistDescription.text = item.description
        }

        val viewBinding = holder.binding
        (viewBinding.valueView as TextView).text = item.name

    }

    /**
     * Returns a holder only when all six required child views are found; lookups run in a fixed
     * order and stop at the first one that is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.list_item_checklist_list_view, parent, false)
        // Id of the view looked up last; reported if that view is missing
        var missingId = R.id.arrow
        val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow)
        if (arrow != null) {
            missingId = R.id.checklist_description
            val checklistDescription = ViewBindings.findChildViewById<TextView>(view, R.id.checklist_description)
            if (checklistDescription != null) {
                missingId = R.id.checklist_details_container
                val detailsContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.checklist_details_container)
                if (detailsContainer != null) {
                    missingId = R.id.checklist_icon
                    val checklistIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.checklist_icon)
                    if (checklistIcon != null) {
                        missingId = R.id.checklist_last_performed
                        val lastPerformed = ViewBindings.findChildViewById<TextView>(view, R.id.checklist_last_performed)
                        if (lastPerformed != null) {
                            missingId = R.id.checklist_title
                            val checklistTitle = ViewBindings.findChildViewById<TextView>(view, R.id.checklist_title)
                            if (checklistTitle != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val root = view as ConstraintLayout
                                val binding = DetailsBinding(
                                    root,
                                    arrow,
                                    checklistDescription,
                                    detailsContainer,
                                    checklistIcon,
                                    lastPerformed,
                                    checklistTitle
                                )
                                return BindingViewHolder(binding).apply {
                                    // The listener is set once, when the holder is created, not on
                                    // each bind, so the ClickDispatcher receives this holder and
                                    // the adapter rather than a particular item.
                                    binding.root.setOnClickListener(ClickDispatcher(this, 1, this@ChecklistListAdapter))
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view. For
        // example, if the arrow and the description exist but the details container does not, the
        // message names checklist_details_container.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
