// Stand-in for the SDK's builder base, extended by OptionsBuilder.
package unnamed;

public class BaseBuilder<T, B> {
    public final T initial;

    public BaseBuilder(T initial) {
        this.initial = initial;
    }
}
