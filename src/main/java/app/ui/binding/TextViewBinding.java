/*
 * Wraps a single root view whose type depends on bindingKind: kinds 0 and 1 treat it as a
 * TextView, and any other kind treats it as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {

    public final int bindingKind;

    public final View rootView;

    public TextViewBinding(View rootView, int bindingKind) {
        this.bindingKind =  bindingKind;
        this.rootView =  rootView;
    }

    /**
     * Valid only when the root is a TextView, as for kinds 0 and 1; both branches perform the same
     * cast.
     */
    public final TextView getTextView() {
        int n =  this.bindingKind;
        TextView textView = n != 0 ? (TextView) this.rootView : (TextView) this.rootView;
        return textView;
    }

    @Override
    public View getRoot() {
        View view;
        int n = bindingKind;
        // For example, kind 2 skips both TextView branches and returns the root cast to
        // ConstraintLayout.
        if (n != 0) {
            if (n == 1) {
                TextView textView =  this.getTextView();
                view = textView;
            } else {
                ConstraintLayout cl =  (ConstraintLayout) this.rootView;
                view = cl;
            }
        } else {
            TextView textView =  this.getTextView();
            view = textView;
        }
        return view;
    }

}
