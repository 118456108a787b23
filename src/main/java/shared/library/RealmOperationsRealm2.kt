package shared.library

import io.realm.kotlin.internal.e_2
import kh.t0_2
import kotlin.jvm.internal.Lambda

internal object RealmOperationsRealm2 : Lambda<Any>(0), () -> Any {
	override fun invoke(): Any =
		e_2(RealmOperations.configurationDelegate.value as t0_2)
}
