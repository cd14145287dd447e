// Stand-in for a remote configuration flag, read by UrlRewriter.
package unnamed;

public class ConfigValue<T> {
    public volatile T value;

    public ConfigValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
