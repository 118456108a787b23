/*
 * Abstract subclass of v_2 whose constructor passes its number argument to a not-null parameter
 * check.
 */
package app.dto;

import org.mongodb.kbson.v_2;
import runtime.Intrinsics;

public abstract class NumberValue extends v_2 {
   public NumberValue(Number number) {
      super();
      Intrinsics.checkNotNullParameter(number, "number");
   }
}
