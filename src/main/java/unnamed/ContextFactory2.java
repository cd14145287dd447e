package unnamed;

import android.content.Context;

public final class ContextFactory2 implements Factory {

    public final Provider<TaskExecutor> configProvider;
    public final Provider<Context> contextProvider;

    public ContextFactory2(Provider<TaskExecutor> provider, Provider<Context> provider2) {
        this.configProvider = provider;
        this.contextProvider = provider2;
    }

    @Override
    public final Object get() {
        TaskExecutor executor = AppExecutors.defaultExecutor;
        CoreUtils.checkNotNull(executor);
        // contextProvider must be a ContextModule or the cast throws. Each call builds a new
        // ContextTaskSource on the default executor.
        return new ContextTaskSource(executor, ((ContextModule) this.contextProvider).getContext());
    }
}
