/*
 * Supplies the DefectReportRepository resolved from the scope's root registry, with no qualifier,
 * each time it is invoked; nothing is cached here.
 */
package shared.library.brideVex.usecase

import di.InjectionScope
import registry.DependencyRegistry
import reports.DefectReportRepository

internal class GetNumberOfDefectsRepositoryInjection(private val scope: InjectionScope) :
    () -> DefectReportRepository {
    override fun invoke(): DefectReportRepository {
        return (scope.getContainer().registry as DependencyRegistry).root
            .get<DefectReportRepository>(null, DefectReportRepository::class, null)
    }
}
