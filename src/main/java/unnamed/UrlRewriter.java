package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.function.Function;

/**
 * Rewrites the stored url with the string passed to apply. A null argument returns the url
 * unchanged.
 */
public final class UrlRewriter implements Function {
    public final String url;

    public UrlRewriter(String str) {
        this.url = str;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.url;
        String str2 = (String) obj;
        ConfigValue<DataSource> source = Sources.dataSource;
        if (str2 != null) {
            boolean onlyAdHosts = FeatureConfig.onlyAdHosts.get().booleanValue();
            // When this flag is on, only hosts ending in one of the three suffixes are rewritten.
            // Any other host gets the url back untouched.
            if (onlyAdHosts) {
                String[] strArr = {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"};
                String host = Uri.parse(str).getHost();
                boolean z = false;
                i:
                for (int i = 0; i < 3; i++) {
                    if (host.endsWith(strArr[i])) {
                        z = true;
                        break i;
                    }
                }
                if (!z) {
                    return str;
                }
            }
            String replaceFrom = FeatureConfig.replaceFrom.get();
            String queryParam = FeatureConfig.queryParam.get();
            if (!TextUtils.isEmpty(replaceFrom)) {
                // Every occurrence of replaceFrom is replaced, not just the first.
                str = str.replace(replaceFrom, str2);
            }
            if (!TextUtils.isEmpty(queryParam)) {
                Uri parse = Uri.parse(str);
                // The parameter is appended only when the url has no non-empty value for it, so an
                // existing value is kept.
                if (TextUtils.isEmpty(parse.getQueryParameter(queryParam))) {
                    str = parse.buildUpon().appendQueryParameter(queryParam, str2).toString();
                }
            }
        }
        return str;
    }
}
