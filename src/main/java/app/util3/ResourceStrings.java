/*
 * Reads string resources from the application instance, with optional formatting. The one-argument
 * helpers all call formatString with no arguments, which in turn calls the five-argument
 * getString.
 */
package app.util3;

import android.content.Context;
import com.garvivik.driverapp.android.mobile.DriverApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ResourceStrings {
    public static String getString2(int i) {
        return formatString(i);
    }

    public static String formatString(int i, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        DriverApplication application = DriverApplication.instance;
        return getString(formatArgs, formatArgs.length, application, i, "getString(...)");
    }

    public static String getString(int i) {
        return formatString(i);
    }

    public static String get(int i) {
        return formatString(i);
    }

    /**
     * The string i of context, formatted with the first count formatArgs.
     */
    public static String getString(Object[] formatArgs, int count, Context context, int i, String expression) {
        // Arrays.copyOf keeps the first count arguments and pads with nulls if count is larger;
        // example: three arguments with count 2 pass two.
        String string = context.getString(i, Arrays.copyOf(formatArgs, count));
        // The expression text only labels the exception thrown if the result is null.
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }

    /**
     * Gives the same result as getString called with the same arguments.
     */
    public static String getFormattedString(Object[] formatArgs, int count, Context context, int i, String expression) {
        return getString(formatArgs, count, context, i, expression);
    }
}
