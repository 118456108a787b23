package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault3(
	val owner: org.koin.core.component.KoinComponent
) : Lambda<SessionState>(0), () -> SessionState {
	/**
	 * Throws when no SessionState is registered in owner's Koin.
	 */
	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
