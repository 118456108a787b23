/*
 * Uses PreferencesFacade.instance, read once at construction, as its Koin component, and resolves
 * SessionState there on every invoke.
 */
package shared.library

import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault10(
) : Lambda<SessionState>(0), () -> SessionState {
	val owner: org.koin.core.component.KoinComponent = PreferencesFacade.instance

	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
