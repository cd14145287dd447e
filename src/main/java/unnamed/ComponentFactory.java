/*
 * Builds a new ComponentManager on each get from the context, the set of handler component infos
 * and the registry that its three providers supply.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ComponentFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Set<ComponentInfo<Handler>>> listenersProvider;
    public final Provider<Registry> registryProvider;

    public ComponentFactory(Provider<Context> contextProvider, Provider<Set<ComponentInfo<Handler>>> listenersProvider, Provider<Registry> registryProvider) {
        this.contextProvider = contextProvider;
        this.listenersProvider = listenersProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // The casts require listenersProvider to be a SetProvider and registryProvider to be a
        // RegistryFactory; any other Provider type throws ClassCastException here.
        Set<ComponentInfo<Handler>> component = ((SetProvider) listenersProvider).get();
        Registry registry = ((RegistryFactory) registryProvider).getRegistry();
        return new ComponentManager(context, component, registry);
    }
}
