/*
 * Holds a mutable cookie list and a replaceable storage, which starts as a new CookieEngine.
 */
package cookies;

import java.util.ArrayList;

public final class CookieJarHolder {
    public final ArrayList cookies = new ArrayList<>();
    public CookieStorage storage = new CookieEngine();
}
