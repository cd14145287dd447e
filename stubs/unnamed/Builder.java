// Stand-in for the SDK's builder marker interface, implemented by OptionsBuilder.
package unnamed;

public interface Builder {
}
