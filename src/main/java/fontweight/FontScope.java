package fontweight;

import app.io.ChannelErrorHandler;

import scopes.ChannelKey;

public final class FontScope {
    /**
     * Shared handler that FontLoader folds into its coroutine scope.
     */
    public static final ChannelErrorHandler scope;

    static {
        ChannelKey key2 = ChannelKey.INSTANCE;
        scope = new ChannelErrorHandler(key2, 1);
    }
}
