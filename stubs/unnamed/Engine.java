// Stand-in for the image loader's engine, the listener whose recycler SizeBoundedCache uses.
package unnamed;

public class Engine implements MemoryCache.ResourceRemovedListener {
    public final ResourceRecycler resourceRecycler;

    public Engine(ResourceRecycler resourceRecycler) {
        this.resourceRecycler = resourceRecycler;
    }
}
