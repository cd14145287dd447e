/*
 * Holds HTTP headers as a list of values per name and joins each list into one comma-separated
 * string the first time getHeaders is called, then caches that map for later calls. The nested
 * DefaultHeaders supplies a single User-Agent entry built from the system http.agent property,
 * with characters outside printable ASCII replaced. Equality and hashing use only the source
 * lists, never the cache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {
    public final Map<String, List<Header>> headers;
    /**
     * Declared volatile so that the double-checked read in getHeaders sees a fully built map once
     * another thread publishes it.
     */
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<Header>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The unsynchronized check skips locking after the first build, and the second check
        // inside the lock keeps two threads from both building.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }

        return cachedHeaders;
    }

    /**
     * Null or empty values are skipped, and a name whose values are all skipped is left out.
     * Example: values a, empty and b give a,b; a name with only empty values is absent from the
     * result.
     */
    public final Map<String, String> buildHeaders() {
        Map<String, String> combinedHeaders = new HashMap<>();
        for (Map.Entry<String, List<Header>> entry : headers.entrySet()) {
            List<Header> requestHeaders = entry.getValue();
            StringBuilder headerValue = new StringBuilder();
            for (int i = 0, size = requestHeaders.size(); i < size; i++) {
                Header header = requestHeaders.get(i);
                String value = header.getValue();
                if (!TextUtils.isEmpty(value)) {
                    if (headerValue.length() > 0) {
                        headerValue.append(',');
                    }
                    headerValue.append(value);
                }
            }
            String value = headerValue.toString();
            if (!TextUtils.isEmpty(value)) {
                combinedHeaders.put(entry.getKey(), value);
            }
        }

        return combinedHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }

    public static final class StringHeader implements Header {
        public final String value;

        public StringHeader(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeader) {
                StringHeader other = (StringHeader) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
        }
    }

    public static final class DefaultHeaders {
        public static final String USER_AGENT;
        public static final Map<String, List<Header>> DEFAULT_HEADERS;

        /**
         * Starts as the shared unmodifiable defaults.
         */
        public Map<String, List<Header>> headers = DEFAULT_HEADERS;

        static {
            // Replace control and non-ASCII characters in the system user agent.
            String defaultAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(defaultAgent)) {
                int length = defaultAgent.length();
                StringBuilder sb = new StringBuilder(defaultAgent.length());
                for (int i = 0; i < length; i++) {
                    char c = defaultAgent.charAt(i);
                    // Keeps tab and the characters from space up to tilde. Anything else,
                    // including DEL and non-ASCII, becomes a question mark, so a newline in the
                    // property turns into ?.
                    if ((c > '\u001f' || c == '\t') && c < '\u007f') {
                        sb.append(c);
                    } else {
                        sb.append('?');
                    }
                }
                defaultAgent = sb.toString();
            }
            USER_AGENT = defaultAgent;

            Map<String, List<Header>> temp = new HashMap<>(2);
            // With no usable http.agent, the defaults are an empty map rather than an empty
            // User-Agent header.
            if (!TextUtils.isEmpty(USER_AGENT)) {
                temp.put("User-Agent",
                        Collections.<Header>singletonList(new StringHeader(USER_AGENT)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(temp);
        }
    }
}
