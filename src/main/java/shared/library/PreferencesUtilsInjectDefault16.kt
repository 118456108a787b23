/*
 * Each invoke resolves SessionState through the owner's Koin; a missing definition makes the call
 * throw.
 */
package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault16(
	val owner: org.koin.core.component.KoinComponent
) : Lambda<SessionState>(0), () -> SessionState {
	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
