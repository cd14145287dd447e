// Stand-in for the load job that AsyncLoader submits; it yields a Snapshot.
package unnamed;

import java.util.concurrent.Callable;

public class LoadTask implements Callable<Snapshot> {
    public final AsyncLoader loader;

    public LoadTask(AsyncLoader loader) {
        this.loader = loader;
    }

    @Override
    public Snapshot call() {
        return new Snapshot();
    }
}
