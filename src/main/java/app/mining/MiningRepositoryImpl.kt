package app.mining

import app.auth5.sendRefreshing
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import mining.MiningNotificationResponse
import mining.MiningThresholdsResponse

/**
 * [ApiClient] over the pool's REST API. The app's paths for the mining alerts are not in its code:
 * api/v1/account/mining/notification/{id} and api/v1/account/mining/thresholds/{id} (GET reads, POST saves).
 */
class MiningRepositoryImpl(private val client: HttpClient) : ApiClient {

    override suspend fun getMiningNotification(accountId: Int): Result<MiningNotificationResponse> =
        call(HttpMethod.Get, "api/v1/account/mining/notification/$accountId", null) { it.body() }

    override suspend fun postMiningNotification(accountId: Int, email: String?, method: String?, code: String?, contract: Int?): Result<Unit> =
        call(HttpMethod.Post, "api/v1/account/mining/notification/$accountId", MiningNotificationRequest(email, method, code, contract)) { }

    override suspend fun getMiningThresholds(accountId: Int): Result<List<MiningThresholdsResponse>> =
        call(HttpMethod.Get, "api/v1/account/mining/thresholds/$accountId", null) { it.body() }

    override suspend fun postMiningThresholds(
        accountId: Int, name: String, firstThreshold: Int, secondThreshold: Int, thirdThreshold: Int,
        stableCoins: Int, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean,
    ): Result<Unit> = call(
        HttpMethod.Post, "api/v1/account/mining/thresholds/$accountId",
        MiningThresholdsRequest(name, firstThreshold, secondThreshold, thirdThreshold, stableCoins, firstFlag, secondFlag, thirdFlag),
    ) { }

    private suspend fun <T> call(method: HttpMethod, route: String, body: Any?, read: suspend (HttpResponse) -> T): Result<T> =
        client.sendRefreshing(method, route, body).mapCatching { read(it) }
}
