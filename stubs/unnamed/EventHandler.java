// Stand-in for the SDK's event handler, handed on by ScheduledTaskSourceFactory.
package unnamed;

public class EventHandler {
}
