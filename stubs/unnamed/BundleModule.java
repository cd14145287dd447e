// Stand-in for the module that provides a Bundle, read by BundleHolderFactory.
package unnamed;

import android.os.Bundle;

public class BundleModule implements Provider<Bundle> {
    public final Source source;

    public BundleModule(Source source) {
        this.source = source;
    }

    @Override
    public Bundle get() {
        return source.bundle;
    }

    /**
     * Holds the bundle the module provides.
     */
    public static class Source {
        public final Bundle bundle;

        public Source(Bundle bundle) {
            this.bundle = bundle;
        }
    }
}
