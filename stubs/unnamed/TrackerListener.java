// Stand-in for the tracker listener type named by TrackerSetProvider.
package unnamed;

public interface TrackerListener {
}
