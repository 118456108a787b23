package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault14(
	val owner: jm.a_2
) : Lambda<SessionState>(0), () -> SessionState {
	/**
	 * Each call asks owner for a SessionState; nothing is cached.
	 */
	override fun invoke(): SessionState =
		(owner.u().A as qm.a_2).b.b<SessionState>(null, SessionState::class, null)
}
