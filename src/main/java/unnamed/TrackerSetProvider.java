/*
 * A ListenerSet of TrackerListener entries built from the given set.
 */
package unnamed;

import java.util.Set;

public final class TrackerSetProvider extends ListenerSet<TrackerListener> {
    public TrackerSetProvider(Set<ListenerEntry<TrackerListener>> set) {
        super(set);
    }
}
