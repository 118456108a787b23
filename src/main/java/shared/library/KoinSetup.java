package shared.library;

import kotlin.jvm.functions.Function1;

import ll.k_2;

import org.koin.core.error.KoinAppAlreadyStartedException;

import shared.library.crashlytics.Crashlytics;

import app.coroutines.resume.d0_2;

public abstract class KoinSetup {
    public static k_2 json() {
        return d0_2.e(Json$instance$1.B);
    }

    /**
     * Starts the Koin application configured by [function], then loads the initial modules.
     */
    public static final void initKoin(Function1 function) {
        try {
            KoinKt$initKoin$2 appDeclaration = new KoinKt$initKoin$2(function);
            synchronized (km.a_2.a) {
                im.a_2 application = new im.a_2();
                if (km.a_2.b != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                // The global slot is set before appDeclaration runs. If the declaration throws,
                // the slot stays set and later calls fail as already started.
                km.a_2.b = application.a;
                appDeclaration.invoke(application);
                application.a();
            }
            // Runs outside the lock, after the application has started.
            loadInitialModules();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Demo and network modules both initialize Crashlytics after loading.
     */
    public static final void loadDemoModules() {
        wh.e_2 loggerInit = np.b_2.A;
        np.b_2.b("Koin loadDemoModules");
        lk.c_2.E(lk.c_2.F(KoinKt$loadDemoModeModules$1.B));
        Crashlytics.INSTANCE.initialize();
    }

    public static final void loadInitialModules() {
        lk.c_2.E(lk.c_2.F(KoinKt$loadInitialModules$1.B));
        // Database modules load after the initial modules.
        lk.c_2.E(lk.c_2.F(KoinKt$loadDatabaseModules$1.B));
    }

    public static final void loadNetworkModules() {
        wh.e_2 loggerInit = np.b_2.A;
        np.b_2.b("Koin loadNetworkModules");
        lk.c_2.E(lk.c_2.F(KoinKt$loadNetworkModeModules$1.B));
        Crashlytics.INSTANCE.initialize();
    }

    /**
     * Rethrows any throwable unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
