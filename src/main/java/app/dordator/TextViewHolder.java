/*
 * Holds an equipment item binding and uses its label text view as the whole row view.
 */
package app.dordator;

import android.widget.TextView;

import app.ui.binding.DefectEquipmentItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends BaseViewHolder {
    public final DefectEquipmentItemBinding binding;

    public TextViewHolder(DefectEquipmentItemBinding binding) {
        super(binding.label);
        this.binding = binding;
    }
}
