// Stand-in for the provider of the component set, read by ComponentFactory.
package unnamed;

import java.util.Set;

public class SetProvider implements Provider<Set<ComponentInfo<Handler>>> {
    public final Set<ComponentInfo<Handler>> set;

    public SetProvider(Set<ComponentInfo<Handler>> set) {
        this.set = set;
    }

    @Override
    public Set<ComponentInfo<Handler>> get() {
        return set;
    }
}
