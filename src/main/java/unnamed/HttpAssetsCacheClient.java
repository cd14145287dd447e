/*
 * Client for a bound remote service. The constructor hands a context resolved through ContextUtil,
 * the looper and the connection callbacks to ServiceClient. The overrides supply the action used
 * to start the service, the interface descriptor, and how a returned binder becomes an interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class HttpAssetsCacheClient extends ServiceClient {

    public HttpAssetsCacheClient(Context context, Looper looper,
                                 ApiClient.ConnectionCallbacks connectionCallbacks,
                                 ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(ContextUtil.getContext(context), looper, 166, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        if (service == null) {
            return null;
        }

        IInterface iInterface = service.queryLocalInterface("com.google.android.gms.ads.internal" +
                ".httpcache.IHttpAssetsCacheService");

        return iInterface != null
                ? iInterface
                : new HttpAssetsCacheServiceProxy(service);
    }
}
