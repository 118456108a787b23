/*
 * Captures PreferencesFacade.instance at construction as its Koin component, then looks up
 * SessionState there each time invoke runs.
 */
package shared.library

import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault21(
) : Lambda<SessionState>(0), () -> SessionState {
	val owner: org.koin.core.component.KoinComponent = PreferencesFacade.instance

	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
