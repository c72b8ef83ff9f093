package app.api2

import app.models.workers.WorkersResponseData
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import org.koin.core.context.GlobalContext
import storage.AuthTokenStore

/**
 * [WorkerDataSource] over the pool's REST API. The worker list's paths are not in the code; they are chosen here
 * beside the worker chart paths (api/v1/account/workers/stats/...), the export's beside the statement's (api/v1/dl/...).
 */
class WorkerRepository(private val client: HttpClient) : WorkerDataSource {

    override suspend fun fetchWorkers(accountName: String, status: String?, page: Int, rows: Int): Result<WorkersResponseData> =
        runCatching {
            val response = client.get("${ApiConfig.baseUrl}api/v1/account/workers") {
                parameter("account_name", accountName)
                parameter("status", status)
                parameter("page", page)
                parameter("per_page", rows)
            }
            check(response)
            response.body<WorkersResponseData>()
        }

    override suspend fun removeWorkers(accountName: String, workers: List<String>): Result<Unit> = runCatching {
        val csrfToken = GlobalContext.get().get<AuthTokenStore>().getStorageValue("access_token_cookie")
        val response = client.delete("${ApiConfig.baseUrl}api/v1/account/workers") {
            contentType(ContentType.Application.Json)
            setBody(RemoveWorkersRequest(accountName, workers))
            headers.append("X-CSRF-TOKEN", csrfToken ?: "")
        }
        check(response)
    }

    override suspend fun exportWorkers(accountName: String): Result<Unit> = runCatching {
        val response = client.get("${ApiConfig.baseUrl}api/v1/dl/account/workers") {
            parameter("account_name", accountName)
        }
        check(response)
    }

    private suspend fun check(response: HttpResponse) {
        if (!response.status.isSuccess()) {
            throw Exception("${response.status}: ${response.bodyAsText()}")
        }
    }
}

@Serializable
private class RemoveWorkersRequest(
    @SerialName("account_name") val accountName: String,
    val workers: List<String>,
)
