// Stand-in for the SDK's clock, handed on by SchedulerFactory and ExecutorServiceFactory.
package unnamed;

public class Clock {
}
