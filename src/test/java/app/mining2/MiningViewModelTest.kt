package app.mining2

import android.app.Application
import android.os.Looper
import app.auth4.PageRepository
import app.auth4.PageService
import app.network.ApiConfig
import io.ktor.client.HttpClient
import app.chart.IncomeMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.SignedInApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.EncryptedPrefsStore
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import unnamed.appModule
import unnamed.dataModule
import unnamed.domainModule
import unnamed.presentationModule
import java.io.File

/**
 * The dashboard's rules for an account already selected, as the side menu's switch or AccountSummaryLoader
 * stores it (`selected_account_id`): MiningViewModel loads its figures from the stand-in server. The job itself, from
 * the app's start with nothing stored, runs in com.lorrinex.app.MainRoutesTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiningViewModelTest {
    @get:Rule
    val app = SignedInApp()
    private val server get() = app.server
    private val koin get() = app.koin

    /** Runs the main looper until [done] holds for the view model's state. */
    private fun MiningViewModel.awaitState(done: (DashboardUiState) -> Boolean): DashboardUiState {
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            uiState.value?.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("dashboard state not reached: ${uiState.value}")
    }

    @Test
    fun loadsTheChartsOnceABalanceShows() {
        koin.get<EncryptedPrefsStore>().putString("selected_account_id", "1001")
        val viewModel = koin.get<MiningViewModel>()

        viewModel.awaitState { it.priceStats is BalanceUiState }

        // The charts show once a balance is shown: a refresh loads them with the balance in place.
        viewModel.refreshAll()
        val state = viewModel.awaitState { it.chartData is HashrateChartData && it.incomeData is IncomeChartData }
        assertTrue((state.chartData as HashrateChartData).hashrateChart.hashRate.data.isNotEmpty())
    }

    @Test
    fun showsNoZeroBalanceAndNoCharts() {
        koin.get<EncryptedPrefsStore>().putString("selected_account_id", "1003")
        val viewModel = koin.get<MiningViewModel>()

        val state = viewModel.awaitState { it.paginationState.currentPage == 1 && it.settings.accountId == "1003" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val latest = viewModel.uiState.value!!
        assertEquals(PriceEmpty, latest.priceStats)
        assertEquals(HashrateEmpty, latest.hashrateStats)
        assertEquals(ChartEmpty, latest.chartData)
        assertEquals(IncomeEmpty, latest.incomeData)
        assertTrue(state.paginationState.items.isEmpty())
    }

    @Test
    fun switchesTheChartMode() {
        koin.get<EncryptedPrefsStore>().putString("selected_account_id", "1001")
        val viewModel = koin.get<MiningViewModel>()
        viewModel.awaitState { it.priceStats is BalanceUiState }
        viewModel.refreshAll()
        viewModel.awaitState { it.chartData is HashrateChartData }

        // The hashrate chart's hourly view (h1h) through ModeDispatch
        runBlocking { viewModel.modeDispatch(IncomeMode) }
        // Read before the main looper runs again: a refresh still pending would show the first view again
        val chart = viewModel.chartState.value as HashrateChartData
        assertEquals(IncomeMode, chart.selectedMode)
        assertTrue(chart.hashrateChart.hashRate.data.isNotEmpty())
    }
}
