/*
 * Abstract error base for finishing a tour; it passes null for both AppError arguments and exposes
 * a fixed 1.0 version.
 */
package shared.library.apptour

import shared.library.AppError
import kotlin.KotlinVersion as ErrorCode

abstract class FinishTourError protected constructor() : AppError(null, null) {

    companion object {
        @JvmField
        val VERSION = ErrorCode(1, 0)
    }
}
