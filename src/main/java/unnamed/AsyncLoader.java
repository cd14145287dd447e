/*
 * Loads a Snapshot asynchronously by submitting a new LoadTask to the given executor on each load
 * call; the context and tag are unused.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class AsyncLoader implements Loader<Snapshot> {
  public final TaskExecutor executor;

  public AsyncLoader(Context context, String tag, TaskExecutor executor) {
    this.executor = executor;
  }

  @Override
  public final Task<Snapshot> load() {
    return executor.submit(new LoadTask(this));
  }
}
