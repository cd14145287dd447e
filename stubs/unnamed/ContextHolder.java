// Stand-in for the object ContextFactory builds.
package unnamed;

import android.content.Context;

public class ContextHolder {
    public final TaskExecutor executor;
    public final Context context;

    public ContextHolder(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
