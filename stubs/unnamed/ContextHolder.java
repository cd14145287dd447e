// Stand-in for the object ContextFactory builds.
package unnamed;

import android.content.Context;

public class ContextHolder {
    public final Executor2 executor;
    public final Context context;

    public ContextHolder(Executor2 executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
