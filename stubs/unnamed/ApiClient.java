// Stand-in for the SDK's API client, whose callback types HttpAssetsCacheClient takes.
package unnamed;

public interface ApiClient {
    interface ConnectionCallbacks {
    }

    interface OnConnectionFailedListener {
    }
}
