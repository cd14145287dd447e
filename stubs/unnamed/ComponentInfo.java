// Stand-in for a registered component's description, handed on by ComponentFactory.
package unnamed;

public class ComponentInfo<T> {
}
