// Stand-in for the dependency-injection factory interface, implemented by the *Factory classes.
package unnamed;

public interface Factory {
    Object get();
}
