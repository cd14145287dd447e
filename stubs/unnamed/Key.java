// Stand-in for the image loader's cache key interface, used by ResourceDiskCacheGenerator.
package unnamed;

public interface Key {
}
