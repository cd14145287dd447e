/*
 * Holds one category row for display: its database id, its title, a preview text and an item
 * count.
 */
package unnamed;

public class CategoryItem {
    public int id;
    public String title;
    public String preview;
    public int count;

    public CategoryItem(int id, String title, String preview, int count) {
        this.id = id;
        this.title = title;
        this.preview = preview;
        this.count = count;
    }
}
