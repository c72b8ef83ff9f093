/*
 * Decides whether login cookies are on hand by reading three values from the encrypted token
 * store: the cookie string, the refresh token cookie and the access token cookie.
 */
package app.auth;

import storage.AuthTokenStore;

import storage.EncryptedStorageImpl;

public final class CookieAuthChecker {
    public final AuthTokenStore storage;

    public CookieAuthChecker(AuthTokenStore authTokenStore) {
        this.storage = authTokenStore;
    }

    /**
     * Returns true only if all three values are non-null and non-empty; the checks stop at the
     * first missing value, so later keys are not read.
     */
    public final boolean hasAuthCookies() {
        AuthTokenStore storage = this.storage;
        // The store is cast to EncryptedStorageImpl, so any other AuthTokenStore implementation
        // throws a ClassCastException here.
        CharSequence cookies = ((EncryptedStorageImpl) storage).getStorageValue("cookies");
        if (cookies != null && cookies.length() != 0) {
            CharSequence refreshToken = ((EncryptedStorageImpl) storage).getStorageValue("refresh_token_cookie");
            if (refreshToken != null && refreshToken.length() != 0) {
                CharSequence accessToken = ((EncryptedStorageImpl) storage).getStorageValue("access_token_cookie");
                if (accessToken != null && accessToken.length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
