package unnamed;

/** Sibling of the WorkManager copies (NetworkState): whether the network is connected and metered. */
public class NetworkStatus {
    public final boolean isConnected;
    public final boolean isMetered;

    public NetworkStatus(boolean isConnected, boolean isMetered) {
        this.isConnected = isConnected;
        this.isMetered = isMetered;
    }
}
