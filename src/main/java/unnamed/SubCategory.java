/*
 * Holds one wish's text, as DbHelper reads it, for a preview row.
 */
package unnamed;

public class SubCategory {
    public String preview;

    public SubCategory(String preview) {
        this.preview = preview;
    }
}
