/*
 * Each invoke fetches SessionState from the given owner's Koin and throws if no definition exists.
 */
package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault13(
	val owner: org.koin.core.component.KoinComponent
) : Lambda<SessionState>(0), () -> SessionState {
	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
