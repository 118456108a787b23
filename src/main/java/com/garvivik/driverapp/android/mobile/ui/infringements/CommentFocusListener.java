package com.garvivik.driverapp.android.mobile.ui.infringements;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.StatusCardBinding;

/**
 * Focus listener of an infringement card's comment field: when the field loses focus the soft
 * keyboard is hidden.
 */
public final class CommentFocusListener implements View.OnFocusChangeListener {
    public final StatusCardBinding source;

    public CommentFocusListener(StatusCardBinding source) {
        this.source = source;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
