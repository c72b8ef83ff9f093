/*
 * Builds one object per index from dependencies resolved out of the scope passed as the receiver,
 * each through scope.a with the wanted class and nulls in the other two slots. The objects form
 * layers: repositories wrap the b5.d_2 client type that ModuleDefinitions assembles in its first
 * branch, use cases wrap the page or mining repository interfaces, and the widget consumers and
 * readers wrap WidgetDataStore. Within a branch every dependency is resolved before the
 * constructor runs, so a failing resolution stops that branch before anything is built.
 */
package unnamed

import account.AccountRepositoryImpl
import app.auth.CaptchaLoginUseCase
import app.auth.CaptchaTokenUseCase
import app.auth.CookieAuthChecker
import app.auth.FetchAppConfigUseCase
import balance.BalanceRepositoryImpl
import kotlin.jvm.internal.Lambda
import logging.Logger
import mining.MiningRepository
import app.mining.MiningRepositoryImpl
import app.notifications2.NotificationsRepositoryImpl
import pages.PageRepository
import pages.PageRepositoryImpl
import service.PageService
// This file's two store names stand for each other: CookieAuthChecker (8) reads the encrypted token store, the widget
// workers' repositories (15, 16) write the common store.
import storage.SettingsStore as AuthTokenStore
import storage.AuthTokenStore as SettingsStore
import storage.WidgetDataStore
import usecase.AnalyticsTracker
import usecase.AuthStateReader
import usecase.PageFetcher
import usecase.PageLoader
import usecase.PageObserver
import usecase.PageReader
import usecase.PageRefresher
import usecase.PageSubscriber
import usecase.PageUpdater
import app.watchers.WatchersRepositoryImpl
import app.widget.AccountDataConsumer
import app.widget.ReadWidgetPriceDataUseCase
import app.widget.ReadWidgetSummaryDataUseCase
import app.widget.SaveWidgetUpdateDateUseCase
import app.widget.SelectedAccountConsumer
import app.widget.WidgetPriceConsumer
import widget.WidgetPriceRefresher
import widget.WidgetRefreshScheduler
import widget.WidgetSummaryRefresher
import widget.WidgetUpdater

/**
 * Implements the two-argument function type and also extends Lambda with arity 2. Every index
 * outside 0 to 28, negative ones included, builds ReadWidgetSummaryDataUseCase.
 */
class SingleDefinitions(val index: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, parameters: Any?): Any? {
        // The receiver is cast before the when, so a receiver of the wrong type throws
        // ClassCastException whatever the index.
        val scope = receiver as v7.a_2
        return when (index) {
            0 -> {
                // Branches 0 to 3, 10 and 21 share this shape: the client is resolved by its
                // concrete type b5.d_2 and handed to a repository implementation.
                val client = scope.a(null, b5.d_2::class, null) as b5.d_2
                AccountRepositoryImpl(client)
            }
            1 -> {
                val client = scope.a(null, b5.d_2::class, null) as b5.d_2
                BalanceRepositoryImpl(client)
            }
            2 -> {
                val client = scope.a(null, b5.d_2::class, null) as b5.d_2
                WatchersRepositoryImpl(client)
            }
            3 -> {
                val client = scope.a(null, b5.d_2::class, null) as b5.d_2
                NotificationsRepositoryImpl(client)
            }
            4 -> {
                // The mining repository is cast only at the constructor call, after the logger
                // lookup, so both lookups run before a wrong type is detected.
                val mining = scope.a(null, MiningRepository::class, null)
                val logger = scope.a(null, Logger::class, null) as Logger
                CaptchaTokenUseCase(mining as MiningRepository, logger)
            }
            5 -> {
                val mining = scope.a(null, MiningRepository::class, null)
                val logger = scope.a(null, Logger::class, null) as Logger
                CaptchaLoginUseCase(mining as MiningRepository, logger)
            }
            6 -> {
                // Branches 6, 7, 11, 13, 17, 18, 19 and 22 each wrap the PageRepository interface
                // alone; branch 21 constructs PageRepositoryImpl from the client.
                val pages = scope.a(null, PageRepository::class, null) as PageRepository
                PageService(pages)
            }
            7 -> {
                val pages = scope.a(null, PageRepository::class, null) as PageRepository
                PageLoader(pages)
            }
            8 -> {
                // SettingsStore here is the alias of storage.AuthTokenStore, so the checker
                // receives that type; branches 15, 16 and 23 resolve this checker in turn.
                val settings = scope.a(null, SettingsStore::class, null) as SettingsStore
                CookieAuthChecker(settings)
            }
            9 -> {
                // Dependencies are resolved but not passed on.
                scope.a(null, PageRepository::class, null)
                scope.a(null, AuthTokenStore::class, null)
                AnalyticsTracker()
            }
            10 -> {
                val client = scope.a(null, b5.d_2::class, null) as b5.d_2
                MiningRepositoryImpl(client)
            }
            11 -> {
                val pages = scope.a(null, PageRepository::class, null) as PageRepository
                PageRefresher(pages)
            }
            12 -> {
                // AuthTokenStore here, and in branches 9, 15, 16, 20 and 23, names
                // storage.SettingsStore through the swapped import aliases.
                val tokens = scope.a(null, AuthTokenStore::class, null) as AuthTokenStore
                AuthStateReader(tokens)
            }
            13 -> {
                val pages = scope.a(null, PageRepository::class, null) as PageRepository
                PageObserver(pages)
            }
            14 -> {
                // Branches 4, 5 and 14 depend on MiningRepository; branch 10 constructs
                // MiningRepositoryImpl from the client.
                val mining = scope.a(null, MiningRepository::class, null) as MiningRepository
                FetchAppConfigUseCase(mining)
            }
            15 -> {
                val pages = scope.a(null, PageRepository::class, null)
                // The page repository, s6.z_2 and token store lookups are cast only at the
                // constructor call; the checker is cast as soon as it is resolved.
                val dispatcher = scope.a(null, s6.z_2::class, null)
                val tokens = scope.a(null, AuthTokenStore::class, null)
                val authChecker = scope.a(null, CookieAuthChecker::class, null) as CookieAuthChecker
                WidgetPriceRefresher(authChecker, pages as PageRepository, tokens as AuthTokenStore, dispatcher as s6.z_2)
            }
            16 -> {
                val pages = scope.a(null, PageRepository::class, null)
                val tokens = scope.a(null, AuthTokenStore::class, null)
                val dispatcher = scope.a(null, s6.z_2::class, null)
                val authChecker = scope.a(null, CookieAuthChecker::class, null) as CookieAuthChecker
                // Both refreshers take their dependencies in the order checker, pages, tokens,
                // dispatcher; only the lookup order of tokens and dispatcher differs between
                // branches 15 and 16.
                WidgetSummaryRefresher(authChecker, pages as PageRepository, tokens as AuthTokenStore, dispatcher as s6.z_2)
            }
            17 -> {
                val pages = scope.a(null, PageRepository::class, null) as PageRepository
                PageReader(pages)
            }
            18 -> {
                val pages = scope.a(null, PageRepository::class, null) as PageRepository
                PageSubscriber(pages)
            }
            19 -> {
                val pages = scope.a(null, PageRepository::class, null) as PageRepository
                PageFetcher(pages)
            }
            20 -> {
                // Dependencies are resolved but not passed on.
                scope.a(null, AuthTokenStore::class, null)
                scope.a(null, s6.z_2::class, null)
                WidgetRefreshScheduler()
            }
            21 -> {
                val client = scope.a(null, b5.d_2::class, null) as b5.d_2
                PageRepositoryImpl(client)
            }
            22 -> {
                val pages = scope.a(null, PageRepository::class, null) as PageRepository
                PageUpdater(pages)
            }
            23 -> {
                // Dependencies are resolved but not passed on.
                scope.a(null, PageRepository::class, null)
                scope.a(null, s6.z_2::class, null)
                scope.a(null, AuthTokenStore::class, null)
                scope.a(null, CookieAuthChecker::class, null)
                // Branches 24 to 26 construct these three consumer types, each from
                // WidgetDataStore and SaveWidgetUpdateDateUseCase.
                scope.a(null, WidgetPriceConsumer::class, null)
                scope.a(null, AccountDataConsumer::class, null)
                scope.a(null, SelectedAccountConsumer::class, null)
                WidgetUpdater()
            }
            24 -> {
                // Branches 24, 25 and 26 differ only in the consumer class built; the store is
                // cast at the constructor call, while the date use case is cast as soon as it is
                // resolved.
                val widgetStore = scope.a(null, WidgetDataStore::class, null)
                // SaveWidgetUpdateDateUseCase is the type that branch 28 constructs with no
                // arguments.
                val saveDate = scope.a(null, SaveWidgetUpdateDateUseCase::class, null) as SaveWidgetUpdateDateUseCase
                WidgetPriceConsumer(widgetStore as WidgetDataStore, saveDate)
            }
            25 -> {
                val widgetStore = scope.a(null, WidgetDataStore::class, null)
                val saveDate = scope.a(null, SaveWidgetUpdateDateUseCase::class, null) as SaveWidgetUpdateDateUseCase
                AccountDataConsumer(widgetStore as WidgetDataStore, saveDate)
            }
            26 -> {
                val widgetStore = scope.a(null, WidgetDataStore::class, null)
                val saveDate = scope.a(null, SaveWidgetUpdateDateUseCase::class, null) as SaveWidgetUpdateDateUseCase
                SelectedAccountConsumer(widgetStore as WidgetDataStore, saveDate)
            }
            27 -> {
                val widgetStore = scope.a(null, WidgetDataStore::class, null) as WidgetDataStore
                // Branch 27 and the last branch each wrap WidgetDataStore alone, cast as soon as
                // it is resolved.
                ReadWidgetPriceDataUseCase(widgetStore)
            }
            28 -> {
                // The store is resolved but not passed on.
                scope.a(null, WidgetDataStore::class, null)
                SaveWidgetUpdateDateUseCase()
            }
            else -> {
                val widgetStore = scope.a(null, WidgetDataStore::class, null) as WidgetDataStore
                ReadWidgetSummaryDataUseCase(widgetStore)
            }
        }
    }
}
