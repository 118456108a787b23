package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault12(
	val owner: jm.a_2
) : Lambda<SessionState>(0), () -> SessionState {
	/**
	 * Each invoke performs a fresh SessionState lookup through the injected owner.
	 */
	override fun invoke(): SessionState =
		(owner.u().A as qm.a_2).b.b<SessionState>(null, SessionState::class, null)
}
