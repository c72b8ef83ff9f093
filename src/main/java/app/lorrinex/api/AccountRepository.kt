package app.lorrinex.api

import app.models.MiningData
import unnamed.SummaryResponse

/** The pool's account API: the info bar (BTC price and pool figures) and the summary of the user's accounts. */
interface AccountRepository {
    suspend fun fetchInfoBar(): Result<MiningData>

    suspend fun fetchSummary(): Result<SummaryResponse>
}
