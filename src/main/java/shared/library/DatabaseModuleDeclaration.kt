package shared.library

import io.realm.kotlin.RealmConfiguration
import org.koin.core.module.Module
import shared.library.apptour.domain.realm.AppTourRealmDbOperations
import shared.library.elnevio.domain.realm.GradeVideoRealmDbOperations
import shared.library.map.domain.MapMarkerFiltersRealmDbOperations
import shared.library.map.domain.MapStyleRealmDbOperations
import shared.library.ralmeza.domain.RalmeZaRealmDbOperations
import shared.library.tortador.TortaDorRealmDbOperations
import shared.library.survey.datasource.SurveyRealmDbOperations
import shared.library.privacypolicy.datasource.PrivacyPolicyRealmDbOperations as DefaultInstance

/**
 * Registers nine definitions into the given module, all in the root scope, all singletons, each
 * resolved only by its own bound class.
 */
object DatabaseModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        // As singletons, each factory object below is invoked at most once per container, and its
        // instance is shared. The bound class must match the factory's return type, e.g.
        // RealmConfiguration with RealmConfigurationFactory, or resolution by that class fails.
        module.single<RealmConfiguration>(definition = RealmConfigurationFactory)
        module.single<DefaultInstance>(definition = DefaultInstanceDefinition)
        module.single<SurveyRealmDbOperations>(definition = SurveyRealmDbOperationsDefinition)
        module.single<RalmeZaRealmDbOperations>(definition = RalmeZaRealmDbOperationsDefinition)
        module.single<MapMarkerFiltersRealmDbOperations>(definition = MapMarkerFiltersRealmDbOperationsDefinition)
        module.single<MapStyleRealmDbOperations>(definition = MapStyleRealmDbOperationsDefinition)
        module.single<TortaDorRealmDbOperations>(definition = TortaDorRealmDbOperationsDefinition)
        module.single<GradeVideoRealmDbOperations>(definition = GradeVideoRealmDbOperationsDefinition)
        module.single<AppTourRealmDbOperations>(definition = AppTourRealmDbOperationsDefinition)
    }
}
