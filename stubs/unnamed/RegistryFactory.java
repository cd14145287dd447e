// Stand-in for the provider of the Registry, read by ComponentFactory.
package unnamed;

public class RegistryFactory implements Provider<Registry> {
    public final Registry registry;

    public RegistryFactory(Registry registry) {
        this.registry = registry;
    }

    public Registry getRegistry() {
        return registry;
    }

    @Override
    public Registry get() {
        return getRegistry();
    }
}
