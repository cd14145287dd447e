// Stand-in for the SDK's event logger, handed on by ExecutorServiceFactory.
package unnamed;

public class EventLogger {
}
