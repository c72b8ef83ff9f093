package networking;

/**
 * The network request that a work request requires; WorkManager 2.9 takes the network type
 * alone, so the request ({@code null} here) is only carried.
 */
public final class NetworkSpec {
    public static final Object defaultSpec = null;

    public final Object request;

    public NetworkSpec(Object request) {
        this.request = request;
    }
}
