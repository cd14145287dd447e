/*
 * Logs the map's "string" entry with a prefix, and logs the text null when that entry is missing.
 */
package unnamed;

import java.util.Map;

public final class LogMessageHandler implements MessageHandler<Object> {
    @Override
    public final void handle(Object target, Map<String, String> map) {
        String message = String.valueOf(map.get("string"));
        Util.log("Received log message: ".concat(message));
    }
}
