// Stand-in for the SDK's event logger, handed on by ScheduledTaskSourceFactory.
package unnamed;

public class EventLogger {
}
