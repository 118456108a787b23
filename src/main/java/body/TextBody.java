/*
 * Text body whose bytes are encoded once, in the constructor, using a charset derived from the
 * contentType argument. getContentLength therefore reports the encoded byte count, not the
 * character count, and status stays null.
 */
package body;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import rg.v_2;

public final class TextBody extends ByteBody {
    public final byte[] bytes;
    public final rg.e_2 contentType;
    public final String text;
    public final v_2 status = null;

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.bytes.length);
    }

    @Override
    public final rg.e_2 getContentType() {
        return this.contentType;
    }

    @Override
    public final v_2 getStatus() {
        return this.status;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    public TextBody(String str, rg.e_2 contentType) {
        Charset charset;
        bh.g_2.o(str, "text");
        bh.g_2.o(contentType, "contentType");
        this.text = str;
        this.contentType = contentType;
        // When ra.b_2.e yields no charset for the contentType, uk.a_2.a is used, so a charset is
        // always chosen.
        Charset charsetResolveCharset = ra.b_2.e(contentType);
        if (charsetResolveCharset == null) {
            charset = uk.a_2.a;
        } else {
            charset = charsetResolveCharset;
        }
        // That default charset goes through uk.j_2.W1, while any other charset gets a fresh
        // CharsetEncoder and eh.a_2.c over the whole string length.
        if (bh.g_2.f(charset, uk.a_2.a)) {
            this.bytes = uk.j_2.W1(str);
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            bh.g_2.n(encoder, "charset.newEncoder()");
            this.bytes = eh.a_2.c(encoder, str, str.length());
        }
    }

    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + kotlin.text.d_2.O2(30, this.text) + '\"';
    }
}
