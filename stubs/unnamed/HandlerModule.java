// Stand-in for the module that provides the EventHandler, read by ScheduledTaskSourceFactory.
package unnamed;

public class HandlerModule implements Provider<EventHandler> {
    public final EventHandler handler;

    public HandlerModule(EventHandler handler) {
        this.handler = handler;
    }

    public EventHandler provideHandler() {
        return handler;
    }

    @Override
    public EventHandler get() {
        return provideHandler();
    }
}
