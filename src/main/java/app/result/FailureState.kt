/*
 * A failed load with its AppError, usable as an image, UI or data state.
 */
package app.result

import shared.library.AppError

class FailureState(@JvmField val error: AppError) : ImageLoadState<Nothing>, UiState<Nothing>, DataState<Nothing> {

   override fun equals(other: Any?): Boolean {

      if (this === other) return true
      if (other !is FailureState) return false

      // Equality and hashCode both follow the error alone.
      if (error != other.error) return false

      return true
   }

   override fun hashCode(): Int = error.hashCode()

   override fun toString(): String = "Failure(error=$error)"
}
