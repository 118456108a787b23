/*
 * Adds bullet, foreground-colour and underline spans to a SpanText. Each function wraps a
 * framework span in a SpanItem, appends the item to the text's spans list and then runs a
 * singleton configuration lambda on that item.
 */
package com.solvara.spantastic;

import android.os.Build;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import spanning.SpanFactory;
import spanning.SpanItem;
import spanning.SpanText;

public abstract class SpanKt {
    public static void bullet(SpanText spanText, int color, int gapWidth, int radius) {
        SpanKt$bullet$1 spanKt$bullet$1 = SpanKt$bullet$1.INSTANCE;
        // From API 28 the factory uses the colour and radius, and older versions build a
        // BulletSpan from gapWidth alone, so colour and radius are ignored there.
        SpanItem spanItem = new SpanItem(Build.VERSION.SDK_INT >= 28 ? SpanFactory.createBulletSpan(gapWidth, color, radius) : new BulletSpan(gapWidth));
        spanText.spans.add(spanItem);
        // The lambda runs after the add, so it works on an item that is already in the list.
        spanKt$bullet$1.invoke(spanItem);
    }

    public static void foreground(SpanText spanText, int color) {
        SpanKt$foreground$1 spanKt$foreground$1 = SpanKt$foreground$1.INSTANCE;
        SpanItem spanItem = new SpanItem(new ForegroundColorSpan(color));
        spanText.spans.add(spanItem);
        spanKt$foreground$1.invoke(spanItem);
    }

    public static void underline(SpanText spanText) {
        SpanKt$underline$1 spanKt$underline$1 = SpanKt$underline$1.INSTANCE;
        SpanItem spanItem = new SpanItem(new UnderlineSpan());
        spanText.spans.add(spanItem);
        spanKt$underline$1.invoke(spanItem);
    }
}
