// Stand-in for the options handed to loaders and OptionsBuilder.
package unnamed;

public class Options {
    public static Options defaults() {
        return new Options();
    }
}
