// Stand-in for the image loader's request headers interface, implemented by LazyHeaders.
package unnamed;

import java.util.Map;

public interface Headers {
    Map<String, String> getHeaders();
}
