package app.arraymap;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/**
 * A screen's toolbar: the fragment (BaseToolbarFragment.setToolbar) puts createToolbar() into the
 * activity's toolbar container and makes it the support action bar.
 */
public abstract class ToolbarBase {
    public final Context context;
    public final boolean isSideMenuEnabled;
    /**
     * The inflated toolbar that initToolbar took over.
     */
    public Toolbar inflatedToolbar;

    public ToolbarBase(Context context, boolean isSideMenuEnabled) {
        this.context = context;
        this.isSideMenuEnabled = isSideMenuEnabled;
    }

    public abstract Toolbar getToolbar();

    public static void initToolbar(ToolbarBase config, Toolbar toolbar) {
        config.inflatedToolbar = toolbar;
    }

    public final Toolbar createToolbar() {
        return getToolbar();
    }
}
