/*
 * Passes index changes on to the dispatcher; availability toggles have no effect.
 */
package unnamed;

public final class ForwardingListener implements Listener {
    public final Dispatcher target;

    public ForwardingListener(Dispatcher target) {
        this.target = target;
    }

    @Override
    public final void onToggle(boolean isAvailable) { }

    @Override
    public final void onIndexChanged(int sequenceNum) {
        this.target.dispatchIndex(sequenceNum);
    }
}
