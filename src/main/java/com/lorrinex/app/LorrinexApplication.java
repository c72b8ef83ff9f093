package com.lorrinex.app;

import shared.AppModule;

import scoping.ScopedBlock;

import app.io.Headers;

import app.compat2.CompatHolder;

import errors.AppException;

import di.builder.KoinBuilder;

import di.global.KoinHolder;

import unnamed.DispatchLambda;

import app.allaccounts.StartupTask;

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
            AppModule appModule = new AppModule(this);
            ScopedBlock scopedBlock = new ScopedBlock(this, 24);
            DispatchLambda setup = new DispatchLambda(scopedBlock, compatHolder, appModule, 0);

            // Start Koin once; a second start is an error
            synchronized (KoinHolder.LOCK) {
                KoinBuilder builder = new KoinBuilder();
                if (KoinHolder.current != null) {
                    throw new AppException("A Koin Application has already been started", 0);
                }
                KoinHolder.current = builder.koin;
                setup.invoke(builder);
                builder.koin.start();
            }

            Headers.register(new StartupTask(this, 0));
            Headers.register(new StartupTask(this, 1));
            Headers.register(new StartupTask(this, 2));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
