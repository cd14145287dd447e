/*
 * Rewrites the stored URL using the string passed to apply. It can limit rewriting to ad-serving
 * hosts, replaces a configured substring with the value, and appends the value as a configured
 * query parameter when that parameter is missing or empty. A null argument returns the URL
 * unchanged.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.function.Function;

public final class UrlRewriter implements Function {
    public final String url;

    public UrlRewriter(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object argument) {
        String result = this.url;
        String value = (String) argument;
        if (value != null) {
            boolean onlyAdHosts = FeatureConfig.onlyAdHosts.get().booleanValue();
            if (onlyAdHosts) {
                String[] adHostSuffixes = {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"};
                String host = Uri.parse(result).getHost();
                boolean isAdHost = false;
                for (int i = 0; i < adHostSuffixes.length; i++) {
                    // Matching is by suffix including the leading dot, so a host ending in
                    // .doubleclick.net passes while a host named just doubleclick.net does not.
                    if (host.endsWith(adHostSuffixes[i])) {
                        isAdHost = true;
                        break;
                    }
                }
                if (!isAdHost) {
                    return result;
                }
            }
            String replaceFrom = FeatureConfig.replaceFrom.get();
            String queryParam = FeatureConfig.queryParam.get();
            if (!TextUtils.isEmpty(replaceFrom)) {
                // Every occurrence of replaceFrom is replaced, not just the first.
                result = result.replace(replaceFrom, value);
            }
            if (!TextUtils.isEmpty(queryParam)) {
                Uri parsed = Uri.parse(result);
                // An existing non-empty value for queryParam is kept; only a missing or empty one
                // leads to the value being appended.
                if (TextUtils.isEmpty(parsed.getQueryParameter(queryParam))) {
                    result = parsed.buildUpon().appendQueryParameter(queryParam, value).toString();
                }
            }
        }
        return result;
    }
}
