/*
 * Sets type 2 and a count of 39 in the constructor, before the parent grid reads them.
 */
package unnamed;

/**
 * A grid of the 39 gifs; a tap opens PagerImageActivity at that gif.
 */
public class GifListFragment extends CardListFragment {
    public GifListFragment() {
        imageType = 2;
        imageCount = 39;
    }
}
