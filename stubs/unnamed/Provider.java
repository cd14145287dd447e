// Stand-in for the dependency-injection provider, handed to the *Factory classes.
package unnamed;

public interface Provider<T> {
    T get();
}
