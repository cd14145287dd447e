// Stand-in for the object BundleHolderFactory builds.
package unnamed;

import android.os.Bundle;

public class BundleHolder {
    public final TaskExecutor executor;
    public final Bundle bundle;

    public BundleHolder(TaskExecutor executor, Bundle bundle) {
        this.executor = executor;
        this.bundle = bundle;
    }
}
