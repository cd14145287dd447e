// Stand-in for the object ContextTaskSourceFactory builds.
package unnamed;

import android.content.Context;

public class ContextTaskSource {
    public final TaskExecutor executor;
    public final Context context;

    public ContextTaskSource(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
