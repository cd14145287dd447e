// Stand-in for the object BundleHolderFactory builds.
package unnamed;

import android.os.Bundle;

public class BundleHolder {
    public final Executor2 executor;
    public final Bundle bundle;

    public BundleHolder(Executor2 executor, Bundle bundle) {
        this.executor = executor;
        this.bundle = bundle;
    }
}
