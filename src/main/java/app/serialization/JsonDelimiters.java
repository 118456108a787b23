/*
 * Encodes the three JSON array delimiters once for a given charset. When the charset equals
 * uk.a_2.a, the bytes come from uk.j_2.W1; otherwise each delimiter uses a fresh encoder from that
 * charset, passed with 1 to eh.a_2.c.
 */
package app.serialization;

import java.nio.charset.Charset;

public final class JsonDelimiters {
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;

    public JsonDelimiters(Charset charset) {
        bh.g_2.o(charset, "charset");
        this.openBracket = bh.g_2.f(charset, uk.a_2.a) ? uk.j_2.W1("[") : eh.a_2.c(charset.newEncoder(), "[", 1);
        this.closeBracket = bh.g_2.f(charset, uk.a_2.a) ? uk.j_2.W1("]") : eh.a_2.c(charset.newEncoder(), "]", 1);
        this.comma = bh.g_2.f(charset, uk.a_2.a) ? uk.j_2.W1(",") : eh.a_2.c(charset.newEncoder(), ",", 1);
    }
}
