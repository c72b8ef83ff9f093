package app.auth5

import storage.AuthTokenStore

object TokenRefresher {

    var refreshInProgress = false
    var cookieStorage: s6.t_2? = null

    val httpClient: C6.d_2 = C6.e_2.a()

    fun getSessionCookies(): s6.s_2? = cookieStorage


    suspend fun refreshSession(client: b5.d_2): Any {

        // 1) Берём AuthTokenStore из Koin во время выполнения
        val koin = m7.a_2.b ?: error("KoinApplication has not been started")
        val authTokenStore = (koin.a as u7.a_2).b.a(null, AuthTokenStore::class, null) as AuthTokenStore

        // 2) Достаём refresh-cookie напрямую (без suspend)

        val refreshToken: String = authTokenStore.getStorageValue("refresh_token_cookie") ?: ""

        // The stored refresh cookie value goes out as the X-CSRF-TOKEN header. The request is
        // still sent when no cookie is stored.
        val request = s5.c_2()
        s5.e_2.a(request, "https://pool-api.example/api/v1/refresh")
        q1.e_2.n(request, w5.d_2.a)
        request.c.a("X-CSRF-TOKEN", refreshToken)
        request.c(w5.B_2.c)
        return t5.g_2(request, client).b()

    }
}
