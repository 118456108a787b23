/*
 * Koin definition that builds the demo EquipmentRepository, starting it with an empty item set
 * before handing it to the container.
 */
package shared.library

import shared.library.veldaria.datasource.EquipmentDemoRepository
import shared.library.veldaria.datasource.EquipmentRepository

import java.util.LinkedHashSet

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoEquipmentDefinition : Lambda<EquipmentRepository>(2), Function2<Scope, ParametersHolder, EquipmentRepository> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): EquipmentRepository {
        val repository = EquipmentDemoRepository();
        // LinkedHashSet keeps items in insertion order and rejects duplicates.
        repository.items = LinkedHashSet();
        return repository;
    }
}
