// Stand-in for the SDK's shared executors, read by the factories and ResultDispatcher.
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    /**
     * Runs tasks one after another.
     */
    public static final TaskExecutor executor = new TaskExecutor(Executors.newSingleThreadExecutor());
    public static final TaskExecutor defaultExecutor = new TaskExecutor(Executors.newCachedThreadPool());
    /**
     * Posts each task to the main thread.
     */
    public static final Executor mainExecutor =
            command -> new android.os.Handler(Looper.getMainLooper()).post(command);

    private AppExecutors() {
    }
}
