package app.text;

/**
 * The letter grade (A best, E worst) of a 0-10 evaluation score, in the same bands as the demo
 * driving profile's recommendations: above 8 is A, above 6 B, above 4 C, above 2 D, else E.
 */
public final class CharsetResolver {

    private CharsetResolver() {
    }

    public static String formatFloat(float score) {
        if (score > 8.0F) {
            return "A";
        } else if (score > 6.0F) {
            return "B";
        } else if (score > 4.0F) {
            return "C";
        } else if (score > 2.0F) {
            return "D";
        }
        return "E";
    }
}
