/*
 * Supplies a one-argument function that maps an Object to another Object.
 */
package app.support.util;

import kotlin.jvm.functions.Function1;

public abstract interface FunctionConverterProvider {
   public abstract Function1<Object, Object> getConverter();
}
