package shared.library

import com.google.android.gms.internal.measurement.n5_2
import kh.t0_2
import org.koin.core.definition.Kind
import shared.library.apptour.domain.realm.AppTourRealmDbOperations
import shared.library.elnevio.domain.realm.GradeVideoRealmDbOperations
import shared.library.map.domain.MapMarkerFiltersRealmDbOperations
import shared.library.map.domain.MapStyleRealmDbOperations
import shared.library.ralmeza.domain.RalmeZaRealmDbOperations
import shared.library.tortador.TortaDorRealmDbOperations
import shared.library.survey.datasource.SurveyRealmDbOperations
import vp.DefaultInstance
import kotlin.reflect.KClass

/**
 * Registers nine definitions into the given module, all sharing one qualifier, one kind and one
 * secondary-type list.
 */
object DatabaseModuleDeclaration : (nm.a_2) -> Unit {
    override fun invoke(module: nm.a_2) {
        val scopeQualifier = qm.a_2.c
        // As singletons, each factory object below is invoked at most once per container, and its
        // instance is shared.
        val kind = Kind.Singleton
        // Empty, so each definition resolves only by its own bound class, not by a supertype.
        val secondaryTypes = emptyList<KClass<*>>()

        // The bound class must match the factory's return type, e.g. t0_2 with
        // RealmConfigurationFactory, or resolution by that class fails.
        val realmConfigurationEntry = n5_2.q(
            org.koin.core.definition.a_2(scopeQualifier, t0_2::class, RealmConfigurationFactory, kind, secondaryTypes),
            module
        )
        // Read once; every entry is added to module.c only when this flag is true, so all nine
        // follow it alike.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c.add(realmConfigurationEntry)
        }

        val defaultInstanceEntry = n5_2.q(
            org.koin.core.definition.a_2(scopeQualifier, DefaultInstance::class, DefaultInstanceDefinition, kind, secondaryTypes),
            module
        )
        if (createdAtStart) {
            module.c.add(defaultInstanceEntry)
        }

        val surveyEntry = n5_2.q(
            org.koin.core.definition.a_2(
                scopeQualifier, SurveyRealmDbOperations::class, SurveyRealmDbOperationsDefinition, kind, secondaryTypes
            ),
            module
        )
        if (createdAtStart) {
            module.c.add(surveyEntry)
        }

        val ralmeZaEntry = n5_2.q(
            org.koin.core.definition.a_2(
                scopeQualifier, RalmeZaRealmDbOperations::class, RalmeZaRealmDbOperationsDefinition, kind,
                secondaryTypes
            ),
            module
        )
        if (createdAtStart) {
            module.c.add(ralmeZaEntry)
        }

        val mapMarkerFiltersEntry = n5_2.q(
            org.koin.core.definition.a_2(
                scopeQualifier, MapMarkerFiltersRealmDbOperations::class, MapMarkerFiltersRealmDbOperationsDefinition, kind,
                secondaryTypes
            ),
            module
        )
        if (createdAtStart) {
            module.c.add(mapMarkerFiltersEntry)
        }

        val mapStyleEntry = n5_2.q(
            org.koin.core.definition.a_2(
                scopeQualifier, MapStyleRealmDbOperations::class, MapStyleRealmDbOperationsDefinition, kind, secondaryTypes
            ),
            module
        )
        if (createdAtStart) {
            module.c.add(mapStyleEntry)
        }

        val tortaDorEntry = n5_2.q(
            org.koin.core.definition.a_2(
                scopeQualifier, TortaDorRealmDbOperations::class, TortaDorRealmDbOperationsDefinition, kind,
                secondaryTypes
            ),
            module
        )
        if (createdAtStart) {
            module.c.add(tortaDorEntry)
        }

        val gradeVideoEntry = n5_2.q(
            org.koin.core.definition.a_2(
                scopeQualifier, GradeVideoRealmDbOperations::class, GradeVideoRealmDbOperationsDefinition, kind,
                secondaryTypes
            ),
            module
        )
        if (createdAtStart) {
            module.c.add(gradeVideoEntry)
        }

        // A new definition needs both steps: build the entry, then add it to module.c under the
        // same flag.
        val appTourEntry = n5_2.q(
            org.koin.core.definition.a_2(
                scopeQualifier, AppTourRealmDbOperations::class, AppTourRealmDbOperationsDefinition, kind, secondaryTypes
            ),
            module
        )
        if (createdAtStart) {
            module.c.add(appTourEntry)
        }
    }
}
