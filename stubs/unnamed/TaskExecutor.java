// Stand-in for the SDK's task executor, on which AsyncLoader submits its loads.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Runs the callable on the executor; the task completes with its result.
     */
    public <T> Task<T> submit(Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
