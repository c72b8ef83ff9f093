package cookies;

import J2.f;

public abstract class HttpCookiesLogger {
    public static final y7.b_2 logger = f.k("io.ktor.client.plugins.HttpCookies");
}
