/*
 * Builds a new SchedulerImpl on each get from a fresh Clock, the executor from its provider and
 * the context of a ContextModule; systemClockProvider is ignored.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements Factory {
  public final Provider<ScheduledExecutorService> executorProvider;
  public final Provider<Context> contextProvider;

  public SchedulerFactory(Provider<Clock> systemClockProvider, Provider<ScheduledExecutorService> executorProvider, Provider<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // A new Clock is made on each call instead of being taken from the clock provider.
    Clock clock = new Clock();
    ScheduledExecutorService executor = executorProvider.get();
    // The context provider must be a ContextModule, or this cast fails.
    Context context = ((ContextModule) contextProvider).getContext();
    return new SchedulerImpl(clock, executor, context);
  }
}
