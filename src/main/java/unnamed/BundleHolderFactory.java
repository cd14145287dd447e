/*
 * Builds a new BundleHolder on each get. It uses the static AppExecutors.executor, which must be
 * non-null, and the bundle read from the provider's source; executorProvider is ignored.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolderFactory implements Factory {
    public final Provider<Bundle> bundleProvider;

    public BundleHolderFactory(Provider<TaskExecutor> executorProvider, Provider<Bundle> bundleProvider) {
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final Object get() {
        TaskExecutor executor = AppExecutors.executor;
        CoreUtils.checkNotNull(executor);
        Bundle bundle = ((BundleModule) this.bundleProvider).source.bundle;
        return new BundleHolder(executor, bundle);
    }
}
