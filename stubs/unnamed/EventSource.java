// Stand-in for the event source handed to ResultDispatcher.
package unnamed;

public class EventSource {
}
