/*
 * Boots the app process. onCreate builds three setup objects and hands them to a DispatchLambda.
 * That lambda is run against a fresh KoinApplication, which is then started globally while holding
 * the GlobalContext lock, so only one start can succeed. After Koin is up, three WidgetWorkerSpec
 * instances with kinds 0, 1 and 2 are registered with Headers. Any throwable from these steps
 * passes out of onCreate unchanged through the generic rethrow helper.
 */
package com.lorrinex.app;

import components.AppComponents;

import setup.ScopedBlock;

import app.io.Headers;

import app.compat2.CompatHolder;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

import org.koin.core.KoinApplication;

import org.koin.core.context.GlobalContext;

import unnamed.DispatchLambda;

import app.widget.worker.WidgetWorkerSpec;

import android.app.Application;

/**
 * Application class: starts Koin dependency injection and registers the startup tasks.
 */
public final class LorrinexApplication extends Application {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            CompatHolder compatHolder = new CompatHolder(this, 13);
            AppComponents appModule = new AppComponents(this);
            ScopedBlock scopedBlock = new ScopedBlock(this, 24);
            // setup is run on the builder inside the lock, before startKoin publishes the builder.
            // If setup throws, Koin is never started.
            DispatchLambda setup = new DispatchLambda(scopedBlock, compatHolder, appModule, 0);

            // Start Koin once; a second start is an error
            // (startKoin registers the application, then creates its eager instances)
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication builder = KoinApplication.Companion.init();
                // The check and the start both run under the same lock, so two concurrent callers
                // cannot both get past it.
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new KoinApplicationAlreadyStartedException("A Koin Application has already been started");
                }
                setup.invoke(builder);
                GlobalContext.INSTANCE.startKoin(builder);
            }

            // These run only after startKoin has returned, in kind order 0, 1, 2.
            Headers.register(new WidgetWorkerSpec(this, 0));
            Headers.register(new WidgetWorkerSpec(this, 1));
            Headers.register(new WidgetWorkerSpec(this, 2));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original throwable is thrown as it is.
        // Callers need no throws clause because T is inferred as an unchecked type.
        throw (T) thrown;
    }
}
