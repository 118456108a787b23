package shared.library

import app.dashboard.PreferencesFacade
import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

/**
 * owner is read from PreferencesFacade.instance once, so later reassignments go unseen.
 */
class PreferencesUtilsInjectDefault21(
) : Lambda<SessionState>(0), () -> SessionState {
	val owner: jm.a_2 = PreferencesFacade.instance

	override fun invoke(): SessionState =
		(owner.u().A as qm.a_2).b.b<SessionState>(null, SessionState::class, null)
}
