/*
 * Wraps a list row whose whole layout is one TextView and exposes it under several names. inflate
 * checks the root, casts it to TextView and passes it as both view arguments with layoutType 1, so
 * label, value, root and checklistItemText end up as the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivik.driverapp.android.R;
import androidx.viewbinding.ViewBinding;

public final class DefectEquipmentItemBinding implements ViewBinding {

    public final int layoutType;

    public final TextView label;

    public final TextView value;

    /** The row's root, and the checklist item text of list_item_checklist_item_view (the root itself). */
    public final TextView root;
    public final TextView checklistItemText;

    public DefectEquipmentItemBinding(TextView rootView, TextView label, int layoutType) {
        this.layoutType = layoutType;
        // label takes the rootView argument and value takes the label argument, so the two differ
        // only when a caller passes distinct views; getRoot returns label whatever layoutType
        // holds.
        this.label = rootView;
        this.value = label;
        this.root = rootView;
        this.checklistItemText = label;
    }

    public static DefectEquipmentItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_item_defect_equipment_view, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        } else {
            TextView textView = (TextView) root;
            return new DefectEquipmentItemBinding(textView, textView, 1);
        }
    }

    @Override
    public View getRoot() {
        return layoutType != 0 ? label : label;
    }
}
