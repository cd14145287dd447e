// Stand-in for the object ScheduledTaskSourceFactory builds.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledTaskSource {
    public final TaskExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final String packageName;
    public final EventLogger logger;
    public final Context context;
    public final EventHandler handler;
    public final Clock clock;

    public ScheduledTaskSource(TaskExecutor executor, ScheduledExecutorService scheduler, String packageName,
                               EventLogger logger, Context context, EventHandler handler, Clock clock) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.packageName = packageName;
        this.logger = logger;
        this.context = context;
        this.handler = handler;
        this.clock = clock;
    }
}
