package unnamed;

public final class ForwardingListener implements Listener {
    public final Dispatcher target;

    public ForwardingListener(Dispatcher data) {
        this.target = data;
    }

    @Override
    public final void onToggle(boolean isAvailable) { }

    /**
     * Only index changes reach the dispatcher. Toggle events are dropped.
     */
    @Override
    public final void onIndexChanged(int sequenceNum) {
        this.target.dispatchIndex(sequenceNum);
    }
}
