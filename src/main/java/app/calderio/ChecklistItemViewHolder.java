package app.calderio;

import android.widget.TextView;

import app.ui.binding.DefectEquipmentItemBinding;

import z3.s1_2;

public final class ChecklistItemViewHolder extends s1_2 {

    public final TextView text;

    /**
     * Caches the item text view, so binding a row does no view lookup.
     */
    public ChecklistItemViewHolder(DefectEquipmentItemBinding binding) {
        super(binding.root);

        TextView textView = binding.checklistItemText;
        bh.g_2.n(textView, "checklistItemText");
        text = textView;
    }
}
