/*
 * Shared logger made with Ktor's simple logger under the HTTP cookies client plugin's name.
 */
package cookies;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

public abstract class HttpCookiesLogger {
    public static final org.slf4j.Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpCookies");
}
