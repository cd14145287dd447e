// Stand-in for the object ContextFactory2 builds.
package unnamed;

import android.content.Context;

public class ContextTaskSource {
    public final Executor2 executor;
    public final Context context;

    public ContextTaskSource(Executor2 executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
