// Stand-in for the target ForwardingListener forwards index changes to.
package unnamed;

public interface Dispatcher {
    void dispatchIndex(int index);
}
