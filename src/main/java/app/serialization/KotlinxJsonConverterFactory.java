package app.serialization;

import ug.d_2;

public final class KotlinxJsonConverterFactory {
    /**
     * Returns a converter wrapping the format only when it is an ll.b_2; any other format yields
     * null.
     */
    public d_2 createConverter(hl.d_2 format) {
        bh.g_2.o(format, "format");
        if (!(format instanceof ll.b_2)) {
            return null;
        }
        return new io.ktor.serialization.kotlinx.json.b_2((ll.b_2) format);
    }
}
