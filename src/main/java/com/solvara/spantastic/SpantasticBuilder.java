/*
 * Collects text pieces for the wrapped SpannableStringBuilder. text wraps a string in a SpanText,
 * appends it to b in call order and runs a singleton lambda on it.
 */
package com.solvara.spantastic;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;

import spanning.SpanText;

public final class SpantasticBuilder {
    public final SpannableStringBuilder a;
    public final ArrayList b = new ArrayList();

    public SpantasticBuilder(SpannableStringBuilder spannableStringBuilder) {

        this.a = spannableStringBuilder;
    }

    public final void text(String str) {
        SpantasticBuilder$text$1 spantasticBuilder$text$1 = SpantasticBuilder$text$1.INSTANCE;
        SpanText spanText = new SpanText(str);
        // Pieces are kept in call order, and this method does not write to a.
        this.b.add(spanText);
        spantasticBuilder$text$1.invoke(spanText);
    }
}
