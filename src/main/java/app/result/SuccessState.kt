/*
 * A successful result holding its data, usable as an image, UI or data state.
 */
package app.result

class SuccessState<out T>(
   /**
    * Optional data.
    */
   @JvmField val data: T,
) : ImageLoadState<T>, UiState<T>, DataState<T> {

   override fun equals(other: Any?): Boolean {

      if (this === other) return true
      if (other !is SuccessState<*>) return false

      if (data != other.data) return false

      return true
   }

   /**
    * Null data hashes to 0, and equal data makes two successes equal.
    */
   override fun hashCode(): Int = data?.hashCode() ?: 0

   override fun toString(): String = "Success(data=$data)"
}
