/*
 * Declares a class handle, extending e_2, that exposes its Java class.
 */
package app.support.util;

import oi.e_2;

public abstract interface ClassReference extends e_2 {
   public abstract Class<?> getJavaClass();
}
