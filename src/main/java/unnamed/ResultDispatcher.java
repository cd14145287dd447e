/*
 * Forwards each event, cast to ResultData, to the main executor as a ResultTask; the event source
 * is unused.
 */
package unnamed;

public final class ResultDispatcher implements EventListener {
    public ResultDispatcher(EventSource eventSource) {
        super();
    }

    @Override
    public final void onEvent(Object eventData) {
        AppExecutors.mainExecutor.execute(new ResultTask(this, (ResultData) eventData));
    }
}
