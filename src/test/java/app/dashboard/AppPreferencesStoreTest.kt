/*
 * Checks that AppPreferencesStore keeps the refresh token in encrypted preferences and that
 * PreferencesFacade reads it back, while the developer switch written through setOnboarded
 * replaces it with INVALID_TOKEN. The fake key store is installed before Koin registers the store
 * as SessionState, since the encrypted file needs an AndroidKeyStore provider for its key.
 */
package app.dashboard

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPreferencesStoreTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun refreshTokenIsKeptEncryptedAndTheInvalidTokenSwitchOverridesIt() {
        FakeAndroidKeyStore.install()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single<SessionState> { AppPreferencesStore.instance } })
        }
        val store = AppPreferencesStore.instance
        store.setRefreshToken("refresh-1")

        assertEquals("refresh-1", PreferencesFacade.getRefreshToken())
        // The token is not stored in plain text.
        val secretFile = RuntimeEnvironment.getApplication()
            .getSharedPreferences("secret_shared_prefs", 0).all.values.map { it.toString() }
        assertEquals(false, secretFile.any { it.contains("refresh-1") })

        // The developer option "use invalid refresh token" is stored through setOnboarded.
        store.setOnboarded(true)
        assertEquals("INVALID_TOKEN", PreferencesFacade.getRefreshToken())

        // The switch goes off first: while it is on, the facade answers INVALID_TOKEN, so the null
        // read could not show that the token was cleared.
        store.setOnboarded(false)
        store.setRefreshToken(null)
        assertNull(PreferencesFacade.getRefreshToken())
    }
}
