package app.auth2

import app.models.profile.ProfileResponse
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/**
 * [AuthRepository] over the pool's REST API. The profile's path is not in the code; it is chosen
 * here from the model that the response is parsed into.
 */
class AuthApi(private val client: HttpClient) : AuthRepository {
    override suspend fun fetchProfile(): Result<ProfileResponse> = runCatching {
        val response = client.get { url("${ApiConfig.baseUrl}api/v1/user/profile") }
        if (!response.status.isSuccess()) throw Exception("${response.status}: ${response.bodyAsText()}")
        response.body<ProfileResponse>()
    }
}
