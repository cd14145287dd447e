/*
 * Holds one wish: its row id, its text, and a favourite flag in which 1 means marked.
 */
package unnamed;

public class ContentItem {
    public int id;
    public String content;
    public int favorite;

    public ContentItem(int id, String content, int favorite) {
        this.id = id;
        this.content = content;
        this.favorite = favorite;
    }
}
