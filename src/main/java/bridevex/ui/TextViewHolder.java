package bridevex.ui;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DefectEquipmentItemBinding;

/**
 * Holder whose whole item is a single TextView, the equipment item root.
 */
public final class TextViewHolder extends BaseViewHolder {

    public final DefectEquipmentItemBinding binding;

    public TextViewHolder(DefectEquipmentItemBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Root view of the binding, checked for null before it is handed to the holder.
    private static TextView rootOf(DefectEquipmentItemBinding binding) {
        TextView root = (TextView) binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
