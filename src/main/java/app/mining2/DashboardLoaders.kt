package app.mining2

import app.core.SettingsViewModelFactory
import app.models.Hashrate
import app.models.MiningData
import app.widget.WidgetPriceConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The selected account's id now. */
internal suspend fun SettingsViewModelFactory.accountId(): String? = invoke().first().accountId

/** The selected account's id, as the earnings export names it. */
internal suspend fun SettingsViewModelFactory.getPoolId(): String? = accountId()

/** loadCoinData under the loaders' argument names: page [mode] of [range] rows (the current rows when left out). */
internal suspend fun MiningViewModel.loadCoinData(address: String, range: Int? = null, mode: Int) =
    if (range == null) loadCoinData(address, startPage = mode) else loadCoinData(address, range, mode)

/** Loads the account [itemId]'s dashboard in order: hashrate, balance, chart, income, earnings. */
class LoadItemLambda(private val viewModel: MiningViewModel, private val itemId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startupSequence(itemId)
}

/** The hashrate's figure, as the network summary reads it. */
internal val Hashrate.value: Double get() = count

/** Hands the pool's figures on to the price widget's store. */
internal fun WidgetPriceConsumer.store(data: MiningData) = acceptPriceData(data)
