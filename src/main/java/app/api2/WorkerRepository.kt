package app.api2

import app.auth5.sendRefreshing
import app.models.workers.WorkersResponseData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import io.ktor.http.formUrlEncode
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * [WorkerDataSource] over the pool's REST API. The worker list's paths are not in the code; they are chosen here
 * beside the worker chart paths (api/v1/account/workers/stats/...), the export's beside the statement's (api/v1/dl/...).
 */
class WorkerRepository(private val client: HttpClient) : WorkerDataSource {

    override suspend fun fetchWorkers(accountName: String, status: String?, page: Int, rows: Int): Result<WorkersResponseData> {
        val query = listOf("account_name" to accountName, "status" to status, "page" to "$page", "per_page" to "$rows")
            .filter { it.second != null }.formUrlEncode()
        return client.sendRefreshing(HttpMethod.Get, "api/v1/account/workers?$query").mapCatching { it.body<WorkersResponseData>() }
    }

    override suspend fun removeWorkers(accountName: String, workers: List<String>): Result<Unit> =
        client.sendRefreshing(HttpMethod.Delete, "api/v1/account/workers", RemoveWorkersRequest(accountName, workers)).map { }

    override suspend fun exportWorkers(accountName: String): Result<Unit> =
        client.sendRefreshing(HttpMethod.Get, "api/v1/dl/account/workers?${listOf("account_name" to accountName).formUrlEncode()}").map { }
}

@Serializable
private class RemoveWorkersRequest(
    @SerialName("account_name") val accountName: String,
    val workers: List<String>,
)
