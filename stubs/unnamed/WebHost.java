// Stand-in for the holder of the WebView that LoadUrlTask loads into.
package unnamed;

import android.webkit.WebView;

public class WebHost {
    public final WebView webView;

    public WebHost(WebView webView) {
        this.webView = webView;
    }
}
