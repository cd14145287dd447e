// Stand-in for the SDK's message handler interface, implemented by LogMessageHandler.
package unnamed;

import java.util.Map;

public interface MessageHandler<T> {
    void handle(T target, Map<String, String> params);
}
