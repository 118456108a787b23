package shared.library

import kh.t0_2
import kotlin.jvm.internal.Lambda

class RealmOperationsInjectDefault1(
	owner: RealmOperations
) : Lambda<t0_2>(0), () -> t0_2 {
	/**
	 * RealmOperations is assignable to jm.a_2, so it is stored through that type.
	 */
	val owner: jm.a_2 = owner

	override fun invoke(): t0_2 =
		(owner.u().A as qm.a_2).b.b<t0_2>(null, t0_2::class, null)
}
