/*
 * Keeps a text value, and hands the dispose function and p_2 headers to its
 * io.ktor.http.content.a_2 superclass.
 */
package body;

import kotlin.jvm.functions.Function0;

import rg.p_2;

public final class TextValueBody extends io.ktor.http.content.a_2 {
    public final String text;

    public TextValueBody(String str, Function0 function0, p_2 headers) {
        super(function0, headers);
        bh.g_2.o(str, "value");
        bh.g_2.o(function0, "dispose");
        this.text = str;
    }
}
