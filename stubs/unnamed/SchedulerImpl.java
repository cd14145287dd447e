// Stand-in for the object SchedulerFactory builds.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class SchedulerImpl {
    public final Clock clock;
    public final ScheduledExecutorService executor;
    public final Context context;

    public SchedulerImpl(Clock clock, ScheduledExecutorService executor, Context context) {
        this.clock = clock;
        this.executor = executor;
        this.context = context;
    }
}
