// Stand-in for the flags UrlRewriter reads.
package unnamed;

public final class FeatureConfig {
    /**
     * Rewrite only urls of the ad hosts.
     */
    public static final ConfigValue<Boolean> onlyAdHosts = new ConfigValue<>(false);
    /**
     * Text in the url to replace with the argument; empty for none.
     */
    public static final ConfigValue<String> replaceFrom = new ConfigValue<>("");
    /**
     * Query parameter to append with the argument; empty for none.
     */
    public static final ConfigValue<String> queryParam = new ConfigValue<>("");

    private FeatureConfig() {
    }
}
