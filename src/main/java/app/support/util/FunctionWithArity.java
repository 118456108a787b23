/*
 * Function type, extending c_2, that reports its number of parameters.
 */
package app.support.util;

import wh.c_2;

public abstract interface FunctionWithArity extends c_2 {
   public abstract int getArity();
}
