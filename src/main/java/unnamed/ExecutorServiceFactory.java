package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceFactory implements Factory {

    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<String> packageNameProvider;
    public final Provider<EventLogger> loggerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<EventHandler> handlerProvider;
    public final Provider<Clock> clockProvider;

    public ExecutorServiceFactory(Provider<TaskExecutor> provider, Provider<ScheduledExecutorService> provider2,
                                  Provider<String> provider3, Provider<EventLogger> provider4, Provider<Context> provider5, Provider<EventHandler> provider6, Provider<Clock> provider7) {
        this.executorProvider = provider2;
        this.packageNameProvider = provider3;
        this.loggerProvider = provider4;
        this.contextProvider = provider5;
        this.handlerProvider = provider6;
        this.clockProvider = provider7;
    }

    @Override
    public final Object get() {
        // get() throws if the default executor is unset. The executor comes from AppExecutors, not
        // from a provider.
        TaskExecutor executor = AppExecutors.defaultExecutor;
        CoreUtils.checkNotNull(executor);
        // handlerProvider must be a HandlerModule or the cast throws. Every call builds a new
        // ScheduledTaskSource from fresh provider values.
        return new ScheduledTaskSource(executor, this.executorProvider.get(), this.packageNameProvider.get(), this.loggerProvider.get(), this.contextProvider.get(), ((HandlerModule) this.handlerProvider).provideHandler(), this.clockProvider.get());
    }
}
