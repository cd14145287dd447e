/*
 * Builds a new ContextHolder on each get from the static AppExecutors.executor, checked to be
 * non-null, and the provider's context. The provider must be a ContextModule for the cast to
 * succeed, and executorProvider is ignored.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<TaskExecutor> executorProvider, Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        TaskExecutor syncExecutor = AppExecutors.executor;
        CoreUtils.checkNotNull(syncExecutor);
        Context context = ((ContextModule) this.contextProvider).getContext();
        return new ContextHolder(syncExecutor, context);
    }
}
