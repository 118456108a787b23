package shared.library

import app.logging2.AppLogger
import org.koin.dsl.module
import shared.library.crashlytics.Crashlytics

/**
 * Sign-in with tokens: the network-mode definitions override the initial ones of the same type.
 * Demo and network modules both initialize Crashlytics after loading.
 */
fun loadNetworkModules() {
    AppLogger.logInfo("Koin loadNetworkModules")
    loadModeModule(module(moduleDeclaration = NetworkModeModules.INSTANCE))
    Crashlytics.initialize()
}

/** Demo sign-in: the demo definitions, reading bundled data, replace the network ones. */
fun loadDemoModules() {
    AppLogger.logInfo("Koin loadDemoModules")
    loadModeModule(module(moduleDeclaration = DemoModeModulesLambda))
    Crashlytics.initialize()
}
