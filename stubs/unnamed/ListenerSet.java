// Stand-in for the SDK's listener set base, extended by TrackerSetProvider.
package unnamed;

import java.util.Set;

public class ListenerSet<T> {
    public final Set<ListenerEntry<T>> entries;

    public ListenerSet(Set<ListenerEntry<T>> entries) {
        this.entries = entries;
    }
}
