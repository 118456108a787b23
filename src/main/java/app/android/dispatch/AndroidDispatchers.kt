/*
 * Builds async Handlers for a Looper, choosing between a public factory and a hidden constructor
 * by SDK level; the companion init wraps one for the main looper in a coroutine HandlerContext and
 * swallows any failure.
 */
package app.android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

abstract class AndroidDispatchers {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val mainDispatcher = runCatching {
                HandlerContext(createMainHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        // Creates an async handler through reflection, or a plain one when the constructor is missing
        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // From API 28 the createAsync factory is reached reflectively with no catch, so a
            // reflection failure here propagates instead of falling back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // Passes a null callback and true for the boolean flag.
            return constructor.newInstance(looper, null, true)
        }
    }
}
