/*
 * Collects the settings for one dialog button and turns them into a CallbackView when build is
 * called. build reads styleRes, text, onClick and enabled at that moment, so every change must
 * come before it. setType or type overwrites styleRes, so a direct styleRes assignment made before
 * setType is lost. Defaults are the outlined style, empty text, an onClick that only returns Unit,
 * enabled true and the NEUTRAL type.
 */
package com.garvivik.driverapp.android.mobile.ui.common.dialog;

import android.content.Context;

import com.garvivik.driverapp.android.R;

import app.dialog.CallbackView;

import androidx.appcompat.view.ContextThemeWrapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogButtonBuilder {
    public final Context context;
    public int styleRes;
    public String text;
    public Function0 onClick;
    public final boolean enabled;
    private DialogButtonType type = DialogButtonType.NEUTRAL;

    public DialogButtonBuilder(Context context) {
        this.context = context;
        styleRes = R.style.DialogButton_Outlined;
        text = "";
        onClick = () -> Unit.INSTANCE;
        enabled = true;
    }

    public final CallbackView build() {
        // The same style resource is used twice: as the theme overlay wrapping the context and as
        // the default style of the view.
        CallbackView button = new CallbackView(new ContextThemeWrapper(context, styleRes), null, styleRes);
        button.onDismiss = onClick;
        button.setEnabled(enabled);
        button.setText(text);
        return button;
    }

    /** The name the Java callers use for setType. */
    public final void type(DialogButtonType value) {
        setType(value);
    }

    /** The type last set; Kotlin callers write it as the property type. */
    public final DialogButtonType getType() {
        return type;
    }

    public final void setType(DialogButtonType value) {
        type = value;
        int style;
        switch (value) {
            case POSITIVE:
                style = R.style.DialogButton_Primary;
                break;
            case NEGATIVE:
                style = R.style.DialogButton_Negative;
                break;
            case NEUTRAL:
                style = R.style.DialogButton_Outlined;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        styleRes = style;
    }
}
