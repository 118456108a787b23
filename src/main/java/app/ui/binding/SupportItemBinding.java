package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of one support contact item (e-mail or phone) inside the support card.
 */
public final class SupportItemBinding implements ViewBinding {
    public final View root;

    public SupportItemBinding(View root) {
        this.root = root;
    }

    public static SupportItemBinding bind(View view) {
        return new SupportItemBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
