// Stand-in for the SDK's logging helper, called by LogMessageHandler.
package unnamed;

import android.util.Log;

public final class Util {
    public static final String TAG = "Util";

    private Util() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
