/*
 * Supplies a ScheduledTaskSource through the Factory interface. It combines AppExecutors' default
 * executor with the values of five providers and the handler from a HandlerModule. The constructor
 * only stores the providers, and nothing is read until get(), so the providers can be wired up
 * before their values exist. get() passes the arguments in this order: executor, scheduled
 * executor service, package name, logger, context, handler, clock.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskSourceFactory implements Factory {

    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<String> packageNameProvider;
    public final Provider<EventLogger> loggerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<EventHandler> handlerProvider;
    public final Provider<Clock> clockProvider;

    public ScheduledTaskSourceFactory(Provider<TaskExecutor> taskExecutorProvider, Provider<ScheduledExecutorService> executorProvider,
                                      Provider<String> packageNameProvider, Provider<EventLogger> loggerProvider, Provider<Context> contextProvider, Provider<EventHandler> handlerProvider, Provider<Clock> clockProvider) {
        this.executorProvider = executorProvider;
        this.packageNameProvider = packageNameProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // get() throws if the default executor is unset. The executor comes from AppExecutors, not
        // from a provider.
        TaskExecutor executor = AppExecutors.defaultExecutor;
        // This check runs before any provider is read, so no provider value is requested unless
        // the executor has passed it.
        CoreUtils.checkNotNull(executor);
        // handlerProvider must be a HandlerModule or the cast throws. Every call builds a new
        // ScheduledTaskSource from fresh provider values.
        return new ScheduledTaskSource(executor, this.executorProvider.get(), this.packageNameProvider.get(), this.loggerProvider.get(), this.contextProvider.get(), ((HandlerModule) this.handlerProvider).provideHandler(), this.clockProvider.get());
    }
}
