/*
 * Builder for Options that starts from the values of Options.defaults.
 */
package unnamed;

public final class OptionsBuilder extends BaseBuilder<Options, OptionsBuilder> implements Builder {
    public OptionsBuilder() {
        super(Options.defaults());
    }
}
