// Stand-in for the SDK's context helper, called by HttpAssetsCacheClient.
package unnamed;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    /**
     * The context the client works with: the given one.
     */
    public static Context getContext(Context context) {
        return context;
    }
}
