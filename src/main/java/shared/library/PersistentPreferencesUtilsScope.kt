package shared.library

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import preferences.PersistentPreferencesUtils

/** Resolves the [Context] from the root scope of the component's Koin instance. */
class PersistentPreferencesUtilsScope(persistentPreferencesUtils: PersistentPreferencesUtils) : Lambda<Context>(0),
    Function0<Context> {

    /**
     * The preferences utils object itself serves as the KoinComponent, so its Koin instance
     * supplies the Context.
     */
    @JvmField
    val component: KoinComponent = persistentPreferencesUtils

    /**
     * Looked up on every call, not cached. Koin's get throws if no Context is registered in the
     * root scope.
     */
    override fun invoke(): Context {
        return component.getKoin().get<Context>()
    }
}
