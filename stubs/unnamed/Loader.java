// Stand-in for the SDK's asynchronous loader interface, implemented by AsyncLoader.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface Loader<T> {
    Task<T> load();
}
