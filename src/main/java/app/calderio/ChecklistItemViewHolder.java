/*
 * Row holder for a numbered checklist item that keeps the binding's single TextView, which
 * ChecklistAdapter fills with the formatted item text.
 */
package app.calderio;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import app.ui.binding.DefectEquipmentItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChecklistItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView text;

    public ChecklistItemViewHolder(DefectEquipmentItemBinding binding) {
        super(binding.root);

        TextView textView = binding.checklistItemText;
        Intrinsics.checkNotNullExpressionValue(textView, "checklistItemText");
        text = textView;
    }
}
