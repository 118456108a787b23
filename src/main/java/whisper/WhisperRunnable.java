/*
 * Deferred task that shows a whisper: the constructor captures everything the display needs, and
 * run resolves an anchor view when none was supplied, settles whether the window anchor applies,
 * and hands the lot to WhisperManager.show. Anchor lookup prefers an explicit anchorView, then a
 * BaseFragmentInterface activity's visible anchor text or default anchor, then the content view,
 * then the window's root view.
 */
package whisper;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garvivik.driverapp.android.mobile.ui.BaseActivity;
import app.ui.base.BaseFragmentInterface;
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager;
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class WhisperRunnable implements Runnable {

    /**
     * Caller's window-anchor preference; run overrides it when it picks the anchor itself.
     */
    public final boolean useWindowAnchor;

    /**
     * May be null, in which case run looks the anchor up from the activity.
     */
    public final View anchorView;


    public WhisperRunnable(int gravity, Activity activity, View anchorView, View overrideView, WhisperType whisperType, Integer durationOverride, String title, String message, Function0 onDismiss, boolean useWindowAnchor) {
        this.useWindowAnchor = useWindowAnchor;
        this.anchorView = anchorView;
        this.activity = activity;
        this.overrideView = overrideView;
        this.whisperType = whisperType;
        this.title = title;
        this.message = message;
        this.durationOverride = durationOverride;
        this.onDismiss = onDismiss;
        this.gravity = gravity;
    }

    public final WhisperType whisperType;

    public final Activity activity;

    public final View overrideView;

    public final String title;

    public final String message;

    public final Integer durationOverride;

    public final Function0 onDismiss;

    public final int gravity;

    @Override
    public final void run() {

        View overrideView = this.overrideView;
        String message = this.message;
        Integer durationOverride = this.durationOverride;
        Function0 onDismiss = this.onDismiss;
        int gravity = this.gravity;
        Activity $this$whisper = activity;
        // activity, whisperType and title must be non-null; each check throws before anything is
        // shown.
        Intrinsics.checkNotNullParameter($this$whisper, "$this_whisper");
        WhisperType type = this.whisperType;
        Intrinsics.checkNotNullParameter(type, "$type");
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$title");
        boolean useWindowAnchor = this.useWindowAnchor;
        View anchorViewV = anchorView;

        // Without an explicit anchor, prefer the activity's own anchor, else the content or root view.
        if (anchorViewV == null) {
            if ($this$whisper instanceof BaseFragmentInterface) {
                // Any BaseFragmentInterface activity must also be a BaseActivity, or this cast throws
                // ClassCastException.
                BaseActivity baseActivity = (BaseActivity) $this$whisper;
                Lazy anchorTextLazy = baseActivity.anchorTextView;
                View anchorText = (TextView) anchorTextLazy.getValue();
                // Uses the lazily created anchor text only when it exists and is VISIBLE,
                // otherwise the activity's default anchor, and turns the window anchor on either
                // way.
                anchorViewV = anchorText != null && anchorText.getVisibility() == View.VISIBLE ? (TextView) anchorTextLazy.getValue() : baseActivity.getDefaultAnchorView();
                useWindowAnchor = true;
            }
            // Reached when the activity is not a BaseFragmentInterface or its default anchor is
            // null; the fallback views turn the window anchor off.
            if (anchorViewV == null) {
                View contentView = $this$whisper.findViewById(android.R.id.content);
                anchorViewV = contentView == null ? $this$whisper.getWindow().getDecorView().getRootView() : contentView;
                useWindowAnchor = false;
            }
        }

        // An override view always disables the window anchor; e.g. anchor text found (flag true)
        // plus a non-null overrideView yields false.
        boolean showWithWindowAnchor = overrideView == null ? useWindowAnchor : false;

        LinkedList queue = WhisperManager.queue;
        Intrinsics.checkNotNull(anchorViewV);
        WhisperManager.show(type, $this$whisper, anchorViewV, title, message, durationOverride, onDismiss, showWithWindowAnchor, overrideView, gravity);

    }
}
