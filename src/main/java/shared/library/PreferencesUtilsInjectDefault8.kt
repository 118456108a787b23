package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault8(
	val owner: jm.a_2
) : Lambda<SessionState>(0), () -> SessionState {
	/**
	 * Resolves SessionState through owner again on every invoke, with no caching.
	 */
	override fun invoke(): SessionState =
		(owner.u().A as qm.a_2).b.b<SessionState>(null, SessionState::class, null)
}
