/*
 * Title-only toolbar. The constructor inflates toolbar_default, binds it, hands the root Toolbar
 * to ToolbarBase.initToolbar, and then writes the title string into the binding's secondaryView.
 * getToolbar returns that same root from the stored binding.
 */
package toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.arraymap.ToolbarBase;
import app.ui.binding.ViewHolderBinding;

import com.garvivik.driverapp.android.R;

public final class DefaultToolbar extends ToolbarBase {
    public final ViewHolderBinding binding;

    public DefaultToolbar(Context context, LayoutInflater layoutInflater, String str, boolean z) {
        super(context, z);
        // The layout is inflated with no parent and without attaching, so the Toolbar is the
        // binding's own root. z goes only to the superclass.
        ViewHolderBinding bindToolbar = ViewHolderBinding.bindToolbar(layoutInflater.inflate(R.layout.toolbar_default, null, false));
        this.binding = bindToolbar;
        Toolbar root = (Toolbar) bindToolbar.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ToolbarBase.initToolbar(this, root);
        ((TextView) bindToolbar.secondaryView).setText(str);
    }

    @Override
    public final Toolbar getToolbar() {
        Toolbar root = (Toolbar) this.binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
