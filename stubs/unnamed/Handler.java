// Stand-in for the component type named in ComponentFactory's set.
package unnamed;

public class Handler {
}
