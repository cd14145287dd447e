package unnamed;

import java.util.Map;

public final class LogMessageHandler implements MessageHandler<Object> {
    @Override
    public final void handle(Object iInterface, Map<String, String> map) {
        // A missing "string" entry logs as "null" through String.valueOf.
        String valueOf = String.valueOf((String) map.get("string"));
        Util.log(valueOf.length() != 0 ? "Received log message: ".concat(valueOf) : new String("Received log message: "));
    }
}
