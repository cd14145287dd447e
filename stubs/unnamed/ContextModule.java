// Stand-in for the module that provides the Context, read by ContextFactory, ContextTaskSourceFactory and SchedulerFactory.
package unnamed;

import android.content.Context;

public class ContextModule implements Provider<Context> {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Context get() {
        return getContext();
    }
}
