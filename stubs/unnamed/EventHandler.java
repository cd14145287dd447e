// Stand-in for the SDK's event handler, handed on by ExecutorServiceFactory.
package unnamed;

public class EventHandler {
}
