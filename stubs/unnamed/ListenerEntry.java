// Stand-in for an entry of a ListenerSet, named by TrackerSetProvider.
package unnamed;

public class ListenerEntry<T> {
}
