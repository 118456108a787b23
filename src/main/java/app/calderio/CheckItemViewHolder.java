/*
 * Base row holder for the perform-check pages that finds and keeps the shared header views: page
 * count, item name, description and image list. Subclasses pass their root ConstraintLayout.
 * Construction fails with a NullPointerException naming the first required view ID that the root
 * does not contain.
 */
package app.calderio;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvivik.driverapp.android.R;


public abstract class CheckItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView itemDescription;

    public final RecyclerView itemImages;

    public final TextView itemName;

    public final TextView pageCount;

    public CheckItemViewHolder(ConstraintLayout itemView) {
        super(itemView);

        // Lookups run in the order page count, separator, description, images, name, and the first
        // missing view decides which resource name appears in the message. The separator is only
        // required to exist; it is not kept in a field.
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.check_page_count);
        if (textView != null) {
            if (ViewBindings.findChildViewById(itemView, R.id.checklist_header_separator) != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.item_to_check_description);
                if (textView2 != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView, R.id.item_to_check_images);
                    if (recyclerView != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.item_to_check_name);
                        if (textView3 != null) {

                            this.itemName = textView3;
                            this.itemDescription = textView2;
                            this.pageCount = textView;
                            this.itemImages = recyclerView;

                            return;
                        } else {
                            // Resource names come from the item view's Resources, so the message
                            // shows the package-qualified ID name rather than a number.
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.item_to_check_name)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.item_to_check_images)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.item_to_check_description)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.checklist_header_separator)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.check_page_count)));
        }
    }
}
