// Stand-in for the SDK's coded enum interface, implemented by StatusCode.
package unnamed;

public interface CodedValue {
}
