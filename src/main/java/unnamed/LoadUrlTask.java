/*
 * Loads the stored URL into the host's WebView when run, so the task can be posted to the thread
 * that owns the WebView.
 */
package unnamed;

public final class LoadUrlTask implements Runnable {
  public final WebHost host;
  public final String url;

  public LoadUrlTask(WebHost host, String url) {
    this.host = host;
    this.url = url;
  }

  @Override
  public final void run() {
    host.webView.loadUrl(url);
  }
}
