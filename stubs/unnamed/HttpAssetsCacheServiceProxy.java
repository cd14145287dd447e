// Stand-in for the proxy of the remote assets cache service, made by HttpAssetsCacheClient.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class HttpAssetsCacheServiceProxy implements IInterface {
    public final IBinder remote;

    public HttpAssetsCacheServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
