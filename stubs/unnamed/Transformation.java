// Stand-in for the image loader's transformation, handed on by ResourceDiskCacheGenerator.
package unnamed;

public interface Transformation<T> {
}
