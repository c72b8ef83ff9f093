package app.ui.payments

import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

val HttpStatusCode.isSuccessHTTP: Boolean get() = isSuccess()
