// Stand-in for the SDK's state listener, implemented by ForwardingListener.
package unnamed;

public interface Listener {
    void onToggle(boolean isAvailable);

    void onIndexChanged(int sequenceNum);
}
