/*
 * Supplies a ContextTaskSource through the Factory interface. It pairs AppExecutors' default
 * executor, which CoreUtils.checkNotNull checks before use, with the context read from the
 * ContextModule passed in as contextProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextTaskSourceFactory implements Factory {

    public final Provider<TaskExecutor> executorProvider;
    public final Provider<Context> contextProvider;

    public ContextTaskSourceFactory(Provider<TaskExecutor> executorProvider, Provider<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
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
