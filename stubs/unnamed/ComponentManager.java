// Stand-in for the object ComponentFactory builds.
package unnamed;

import android.content.Context;

import java.util.Set;

public class ComponentManager {
    public final Context context;
    public final Set<ComponentInfo<Handler>> components;
    public final Registry registry;

    public ComponentManager(Context context, Set<ComponentInfo<Handler>> components, Registry registry) {
        this.context = context;
        this.components = components;
        this.registry = registry;
    }
}
