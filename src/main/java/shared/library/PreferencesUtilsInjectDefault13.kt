package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault13(
	val owner: jm.a_2
) : Lambda<SessionState>(0), () -> SessionState {
	/**
	 * The result depends on owner's state at call time, not construction.
	 */
	override fun invoke(): SessionState =
		(owner.u().A as qm.a_2).b.b<SessionState>(null, SessionState::class, null)
}
