// Stand-in for one header value of LazyHeaders.
package unnamed;

public interface Header {
    String getValue();
}
