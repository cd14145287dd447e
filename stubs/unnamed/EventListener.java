// Stand-in for the SDK's event listener, implemented by ResultDispatcher.
package unnamed;

public interface EventListener {
    void onEvent(Object eventData);
}
