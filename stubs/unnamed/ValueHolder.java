// Stand-in for the holder whose field FieldValueFactory reads.
package unnamed;

public class ValueHolder {
    public Object value;
}
