package com.garvivik.driverapp.android.mobile.ui.common.whisper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.launchdarkly.sdk.android.p0_2;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import g0.d_2;

import i0.j_2;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

import app.assistance.ClickDispatcher;

import s0.h0_2;

import t0.f_2;

import whisper.WhisperBase;

import x9.h_2;
import x9.i_2;
import x9.n_2;
import x9.o_2;
import x9.p_2;

/**
 * Shows whispers, which are snackbars with a custom view, through one static queue shared by all
 * callers. A whisper is shown at once only when it is the sole entry in the queue.
 */
public final class WhisperManager {
    public static final LinkedList queue = new LinkedList<>();
    public static final WhisperBase callback = new WhisperBase();
    public static final RectF screenBounds = new RectF(0f, 0f, 0f, 0f);

    /**
     * Uses a 5000 ms duration and no action. The whisper is not anchored and gets no extra bottom
     * offset.
     */
    public static void showSimple(WhisperType type, Context context, View anchor, String title, String message) {
        show(type, context, anchor, title, message, null, null, false, null, 0);
    }

    public static void show(
            WhisperType type,
            Context context,
            View anchor,
            String title,
            String message,
            Integer durationMillis,
            Function0 action,
            boolean anchored,
            View layoutAnchor,
            int bottomNavHeight
    ) {
        // Without an inflater the method returns early, so nothing is shown or queued.
        LayoutInflater layoutInflater = d_2.b(context, LayoutInflater.class);
        if (layoutInflater == null) {
            return;
        }
        View snackView = layoutInflater.inflate(R.layout.whisper_view, null);

        // Text
        ((TextView) snackView.findViewById(R.id.whisper_title_text)).setText(title);
        TextView messageView = (TextView) snackView.findViewById(R.id.whisper_message);
        // A null message hides the message view. With an action the text goes through p0_2.V
        // instead of being set as plain text.
        if (message != null) {
            if (action != null) {
                messageView.setText(p0_2.V(new Whisper$whisper$1$1$messageSpan$1(message)));
            } else {
                messageView.setText(message);
            }
            ViewUtils.showView(messageView);
        } else {
            ViewUtils.hideView(messageView);
        }

        // Icon
        ImageView titleImageView = (ImageView) snackView.findViewById(R.id.whisper_title_image);
        ViewGroup snackViewLayout = (ViewGroup) snackView.findViewById(R.id.whisper_layout);
        // INFO clears and hides the icon. The other types set both an icon and a matching
        // background.
        switch (type) {
            case INFO:
                titleImageView.setImageDrawable(null);
                ViewUtils.hideView(titleImageView);
                snackViewLayout.setBackground(j_2.a(context.getResources(), R.drawable.whisper_info_background, context.getTheme()));
                break;
            case ERROR:
                titleImageView.setImageResource(R.drawable.ic_whisper_error);
                ViewUtils.showView(titleImageView);
                snackViewLayout.setBackground(j_2.a(context.getResources(), R.drawable.whisper_error_background, context.getTheme()));
                break;
            case WARNING:
                titleImageView.setImageResource(R.drawable.ic_whisper_warning);
                ViewUtils.showView(titleImageView);
                snackViewLayout.setBackground(j_2.a(context.getResources(), R.drawable.whisper_warning_background, context.getTheme()));
                break;
            case SUCCESS:
                titleImageView.setImageResource(R.drawable.ic_whisper_success);
                ViewUtils.showView(titleImageView);
                snackViewLayout.setBackground(j_2.a(context.getResources(), R.drawable.whisper_success_background, context.getTheme()));
                break;
            default:
                break;
        }

        // layoutAnchor only chooses the parent container. Anchoring and the anchor listeners
        // always use anchor.
        ViewGroup container = findSuitableParent(layoutAnchor != null ? layoutAnchor : anchor);
        Context innerContext = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(innerContext);
        TypedArray attributes = innerContext.obtainStyledAttributes(n_2.E);
        int backgroundOverlayColorAlpha = attributes.getResourceId(0, -1);
        int elevation = attributes.getResourceId(1, -1);
        attributes.recycle();
        SnackbarContentLayout rawSnackbar;
        // The mtrl layout is used only if both style attributes resolve. If either is missing
        // (-1), the design layout is used.
        if (backgroundOverlayColorAlpha != -1 && elevation != -1) {
            rawSnackbar = (SnackbarContentLayout) inflater.inflate(
                    R.layout.mtrl_layout_snackbar_include,
                    container,
                    false
            );
        } else {
            rawSnackbar = (SnackbarContentLayout) inflater.inflate(
                    R.layout.design_layout_snackbar_include,
                    container,
                    false
            );
        }
        SnackbarContentLayout contentLayout = rawSnackbar;
        n_2 snackbar = new n_2(innerContext, container, contentLayout, contentLayout);
        x9.j_2 snackbarLayout = snackbar.i;
        ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getMessageView().setText("");

        // Duration is in milliseconds, and null means 5000.
        snackbar.k = durationMillis != null ? durationMillis.intValue() : 5000;

        // Create Custom Snackbar Layout
        Snackbar.SnackbarLayout view = (Snackbar.SnackbarLayout) snackbarLayout;
        view.setPadding(0, 0, 0, 0);
        // The default snackbar content and padding are removed so that only the whisper view fills
        // the layout.
        view.removeAllViews();
        view.addView(snackView, 0);

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in dp, e.g. 1600 px at density 2.0 gives 800.
        float screenWidth = metrics.widthPixels / metrics.density;

        // Only screens that reach 800 through F0 get the capped width. All others use the full
        // width.
        boolean isTablet = fg.c_2.F0(screenWidth) >= 800;

        int calculatedWidthPixels;
        if (isTablet) {
            calculatedWidthPixels = context.getResources().getDimensionPixelSize(R.dimen.whisper_max_width);
        } else {
            calculatedWidthPixels = -1; // Match parent
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                calculatedWidthPixels,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        // Apply margin
        int margin = context.getResources().getDimensionPixelSize(R.dimen.whisper_margin);
        // The bottom margin adds bottomNavHeight, e.g. a 16 px margin with a 56 px height gives 72
        // px.
        layoutParams.setMargins(margin, margin, margin, margin + bottomNavHeight);
        view.setLayoutParams(layoutParams);

        snackView.setOnTouchListener(new z9.h_2(snackbar, 1));

        if (action != null) {
            snackView.setOnClickListener(new ClickDispatcher(action, 4, snackbar));
        } else {
            snackView.setOnClickListener(null);
        }

        // A listener left from an earlier anchor is released before the new one replaces it. The
        // layout listener is added only when h0_2.b(anchor) holds; the attach listener is always
        // added.
        if (anchored) {
            i_2 previousListener = snackbar.l;
            if (previousListener != null) {
                previousListener.a();
            }
            i_2 anchorListener = new i_2(snackbar, anchor);
            if (h0_2.b(anchor)) {
                anchor.getViewTreeObserver().addOnGlobalLayoutListener(anchorListener);
            }
            anchor.addOnAttachStateChangeListener(anchorListener);
            snackbar.l = anchorListener;
        }
        snackbarLayout.setAnimationMode(0);

        WhisperBase whisperCallback = callback;
        if (whisperCallback != null) {
            if (snackbar.u == null) {
                snackbar.u = new ArrayList<>();
            }
            snackbar.u.add(whisperCallback);
        }
        // Entries added while another is queued are not shown by this method.
        queue.add(snackbar);
        if (queue.size() == 1) {
            showSnackbar((n_2) queue.peek());
        }
    }

    // Hands the snackbar to the shared snackbar manager, using the accessibility timeout where available.
    public static void showSnackbar(n_2 snackbar) {
        p_2 manager = p_2.b();
        int duration = snackbar.k;
        // An indefinite duration (-2) is passed on unchanged, as is any duration below API 29.
        if (duration != -2 && Build.VERSION.SDK_INT >= 29) {
            duration = f_2.a(snackbar.D, duration);
        }
        h_2 managerCallback = snackbar.w;
        // manager.c and manager.d are read and written only while holding manager.a.
        synchronized (manager.a) {
            // If the manager's current entry already holds this callback, only its duration
            // changes and its pending messages are rescheduled.
            if (manager.c(managerCallback)) {
                o_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.f(manager.c);
            } else {
                o_2 next = manager.d;
                // A waiting entry for the same callback is reused with the new duration. Otherwise
                // it is replaced.
                if (next != null && managerCallback != null && next.a.get() == managerCallback) {
                    manager.d.b = duration;
                } else {
                    manager.d = new o_2(duration, managerCallback);
                }
                o_2 current = manager.c;
                // The current entry is cleared and g() runs only when there is none, or when
                // a(current, 4) returns false.
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.g();
                }
            }
        }
    }

    /**
     * Walks up from view and returns the first CoordinatorLayout, or the content FrameLayout if it
     * is reached first. Otherwise it returns the last FrameLayout met on the way up. It throws if
     * there is no FrameLayout at all.
     */
    private static ViewGroup findSuitableParent(View view) {
        View viewObject = view;
        ViewGroup fallback = null;
        do {
            if (viewObject instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) viewObject;
            }
            if (viewObject instanceof FrameLayout) {
                if (viewObject.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) viewObject;
                }
                // It's not the content view but we'll use it as our fallback
                fallback = (ViewGroup) viewObject;
            }
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            ViewParent parent = viewObject.getParent();
            viewObject = parent instanceof View ? (View) parent : null;
        } while (viewObject != null);

        if (fallback == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
            );
        }
        return fallback;
    }
}
