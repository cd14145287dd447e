/*
 * Returns whatever the held ValueHolder's value field contains at the moment get is called.
 */
package unnamed;

public final class FieldValueFactory implements Factory {

    public final ValueHolder source;

    public FieldValueFactory(ValueHolder fieldValue) {
        this.source = fieldValue;
    }

    @Override
    public final Object get() {
        return source.value;
    }
}
