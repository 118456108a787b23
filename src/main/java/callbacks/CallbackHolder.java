/*
 * Holds two mutable one-argument callbacks, onConfirm and onCancel, in a d_2 subclass.
 */
package callbacks;

import hg.d_2;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder extends d_2 {
   public Function1 onConfirm;
   public Function1 onCancel;
}
