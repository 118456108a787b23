/*
 * Keeps a Function0 provider, and hands the dispose function and p_2 headers to its
 * io.ktor.http.content.a_2 superclass.
 */
package body;

import kotlin.jvm.functions.Function0;

import rg.p_2;

public final class ProviderBody extends io.ktor.http.content.a_2 {
    public final Function0 provider;

    public ProviderBody(Function0 function0, Function0 function02, p_2 headers) {
        super(function02, headers);
        bh.g_2.o(function0, "provider");
        bh.g_2.o(function02, "dispose");
        this.provider = function0;
    }
}
