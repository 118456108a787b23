package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault22(
	val owner: jm.a_2
) : Lambda<SessionState>(0), () -> SessionState {
	/**
	 * Throws ClassCastException when owner.u().A is not a qm.a_2.
	 */
	override fun invoke(): SessionState =
		(owner.u().A as qm.a_2).b.b<SessionState>(null, SessionState::class, null)
}
