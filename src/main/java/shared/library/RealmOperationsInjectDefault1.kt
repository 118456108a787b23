package shared.library

import io.realm.kotlin.RealmConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent

class RealmOperationsInjectDefault1(
	owner: RealmOperations
) : Lambda<RealmConfiguration>(0), () -> RealmConfiguration {
	/**
	 * RealmOperations is assignable to KoinComponent, so it is stored through that type.
	 */
	val owner: KoinComponent = owner

	override fun invoke(): RealmConfiguration =
		owner.getKoin().get<RealmConfiguration>()
}
