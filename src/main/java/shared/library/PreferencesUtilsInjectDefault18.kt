/*
 * Each invoke fetches SessionState from the owner's Koin container; no result is stored between
 * calls.
 */
package shared.library

import app.dashboard.SessionState
import kotlin.jvm.internal.Lambda

class PreferencesUtilsInjectDefault18(
	val owner: org.koin.core.component.KoinComponent
) : Lambda<SessionState>(0), () -> SessionState {
	override fun invoke(): SessionState =
		owner.getKoin().get<SessionState>()
}
