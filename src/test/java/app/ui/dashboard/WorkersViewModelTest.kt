package app.ui.dashboard

import android.app.Application
import android.os.Looper
import app.auth4.PageRepository
import app.auth4.PageService
import app.mining2.HashrateChartData
import app.models.WorkerStatus
import app.network.ApiConfig
import io.ktor.client.HttpClient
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
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import unnamed.appModule
import unnamed.dataModule
import unnamed.domainModule
import unnamed.presentationModule
import java.io.File

/** The worker list's rules (the job itself runs in com.lorrinex.app.MainRoutesTest): WorkersViewModel loads, filters, charts and removes workers on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersViewModelTest {
    @get:Rule
    val app = SignedInApp()
    private val server get() = app.server
    private val koin get() = app.koin

    private fun WorkersViewModel.awaitTable(done: (WorkersTableUiState) -> Boolean): WorkersTableUiState {
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            tableState.value.takeIf { !it.isLoading && done(it) }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("worker table not reached: ${tableState.value} ${uiState.value}")
    }

    @Test
    fun listsSearchesChartsAndRemovesWorkers() {
        val viewModel = koin.get<WorkersViewModel>()

        viewModel.loadWorkers("alice_main")
        var table = viewModel.awaitTable { it.items.size == 2 }
        val rig01 = table.items.first() as WorkerTableItemUi
        assertEquals("rig01", rig01.worker)
        assertEquals(WorkerStatus.ONLINE, rig01.status)
        assertTrue(rig01.hourAverage.endsWith("TH/s"))

        viewModel.loadWorkers("alice_main", tab = DashboardTab.OFFLINE)
        table = viewModel.awaitTable { it.selectedTab == DashboardTab.OFFLINE && it.items.size == 1 }
        assertEquals("rig02", (table.items.single() as WorkerTableItemUi).worker)

        viewModel.loadWorkers("alice_main", tab = DashboardTab.ALL, search = "01", trigger = SearchTrigger)
        table = viewModel.awaitTable { it.selectedTab == DashboardTab.ALL && it.items.size == 1 }
        assertEquals("rig01", (table.items.single() as WorkerTableItemUi).worker)

        viewModel.loadChart("rig01")
        table = viewModel.awaitTable { it.hashrateChartUiState is HashrateChartData }
        assertEquals(12, (table.hashrateChartUiState as HashrateChartData).hashrateChart.hashRate.data.size)

        runBlocking { viewModel.balanceRepository.load("alice_main", listOf("rig02")) }
        viewModel.loadWorkers("alice_main", search = null, trigger = SearchTrigger)
        table = viewModel.awaitTable { it.searchQuery == null && it.items.size == 1 }
        assertEquals("rig01", (table.items.single() as WorkerTableItemUi).worker)
    }

    @Test
    fun listsWorkersAfterTheAccessTokenExpired() {
        server.expireAccessTokens()
        val viewModel = koin.get<WorkersViewModel>()
        viewModel.loadWorkers("alice_main")
        val table = viewModel.awaitTable { it.items.size == 2 }
        assertEquals(listOf("rig01", "rig02"), table.items.map { (it as WorkerTableItemUi).worker })
    }
}
