/*
 * Runs demo sign-in and logout through the app's own initKoin setup and observes the result
 * through GlobalContext and AppStore. After SignInDemoModeUseCase, ProfileDataSource resolves to
 * LocalProfileDataSource and the bundled profile sits in AppStore. After LogoutUseCase, the
 * profile is gone and ProfileNetworkRepository answers again. Each test starts Firebase, installs
 * the fake key store and initialises Koin, in that order, before any use case runs.
 */
package shared.library.authentication

import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.profile.LocalProfileDataSource
import app.profile.ProfileDataSource
import app.result.SuccessState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shared.library.authentication.usecase.LogoutUseCase
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.initKoin
import shared.library.profile.datasource.ProfileNetworkRepository
import testsupport.startTestFirebase

/** "Try demo": demo sign-in loads the demo modules, so the use cases read the bundled data with no server at all. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DemoSignInTest {

    @After
    fun tearDown() {
        // AppStore is a global outside Koin, so stopKoin alone would leave the demo profile in
        // place for the next test.
        AppStore.userProfile = null
        stopKoin()
    }

    @Test
    fun demoSignInGivesTheBundledProfileWithoutAServer() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        startTestFirebase(app)
        FakeAndroidKeyStore.install()
        initKoin { androidContext(app) }

        // toList waits for the flow to complete, so sign-in has finished before the assertions
        // run; only the last state is checked because earlier ones may be in-progress states.
        val states = SignInDemoModeUseCase().execute().toList()

        assertEquals(SuccessState(Unit), states.last())
        assertEquals("Alex", AppStore.userProfile!!.firstName)
        // Both the global store and the freshly resolved data source must give the same bundled
        // first name.
        assertEquals("Alex", GlobalContext.get().get<ProfileDataSource>().getProfile()!!.firstName)
    }

    @Test
    fun logoutUnloadsTheDemoModulesAndTheNetworkDefinitionsAnswerAgain() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        startTestFirebase(app)
        FakeAndroidKeyStore.install()
        initKoin { androidContext(app) }
        // Sign-in runs first so that logout has demo modules to unload; the check below confirms
        // this precondition before logout is tested.
        SignInDemoModeUseCase().execute().toList()
        assertTrue(GlobalContext.get().get<ProfileDataSource>() is LocalProfileDataSource)

        val states = LogoutUseCase().execute().toList()

        assertEquals(SuccessState(Unit), states.last())
        assertEquals(null, AppStore.userProfile)
        // The same lookup now resolves the network repository, so logout must remove the demo
        // definitions while leaving the base ones from initKoin in place.
        assertTrue(GlobalContext.get().get<ProfileDataSource>() is ProfileNetworkRepository)
    }
}
