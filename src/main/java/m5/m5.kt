package m5

typealias n_2 = io.ktor.client.plugins.cookies.HttpCookies
