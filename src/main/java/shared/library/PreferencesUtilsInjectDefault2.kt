/*
 * Reads PreferencesFacade.instance once when constructed and, on every invoke, resolves
 * SessionState from that component's Koin container.
 */
package shared.library

import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault2(
) : Lambda<SessionState>(0), () -> SessionState {
	val owner: org.koin.core.component.KoinComponent = PreferencesFacade.instance

	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
