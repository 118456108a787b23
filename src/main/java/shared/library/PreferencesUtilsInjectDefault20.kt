/*
 * Each invoke resolves SessionState afresh from the owner's Koin container; nothing is cached
 * here.
 */
package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault20(
	val owner: org.koin.core.component.KoinComponent
) : Lambda<SessionState>(0), () -> SessionState {
	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
