/*
 * Walks the names of a HeaderList in the order its names collection yields them. The iterator is
 * read-only: remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final HeaderList source;
    public final Iterator<String> keys;

    public StringIterator(HeaderList source) {
        this.source = source;
        this.keys = source.names.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
