// Stand-in for the header list whose names StringIterator walks.
package unnamed;

import java.util.List;

public class HeaderList {
    public final List<String> names;

    public HeaderList(List<String> names) {
        this.names = names;
    }
}
