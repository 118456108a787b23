/*
 * Keeps PreferencesFacade.instance, captured when the object is built, as its Koin component and
 * resolves SessionState from it on each invoke.
 */
package shared.library

import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault17(
) : Lambda<SessionState>(0), () -> SessionState {
	val owner: org.koin.core.component.KoinComponent = PreferencesFacade.instance

	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
