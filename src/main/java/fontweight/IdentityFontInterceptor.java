/*
 * Interceptor that inherits the default intercept, so every weight passes unchanged.
 */
package fontweight;

public final class IdentityFontInterceptor implements FontResolveInterceptor {
}
