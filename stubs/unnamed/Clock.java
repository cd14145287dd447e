// Stand-in for the SDK's clock, handed on by SchedulerFactory and ScheduledTaskSourceFactory.
package unnamed;

public class Clock {
}
