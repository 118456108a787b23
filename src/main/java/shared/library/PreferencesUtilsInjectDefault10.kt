package shared.library

import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

/**
 * owner comes from PreferencesFacade.instance, captured once at construction, never reread later.
 */
class PreferencesUtilsInjectDefault10(
) : Lambda<SessionState>(0), () -> SessionState {
	val owner: jm.a_2 = PreferencesFacade.instance

	/**
	 * Each call asks owner for a SessionState; nothing is cached.
	 */
	override fun invoke(): SessionState =
		(owner.u().A as qm.a_2).b.b<SessionState>(null, SessionState::class, null)
}
