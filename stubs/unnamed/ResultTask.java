// Stand-in for the task ResultDispatcher runs on the main executor.
package unnamed;

public class ResultTask implements Runnable {
    public final ResultDispatcher dispatcher;
    public final ResultData data;

    public ResultTask(ResultDispatcher dispatcher, ResultData data) {
        this.dispatcher = dispatcher;
        this.data = data;
    }

    /**
     * The delivery of the data lies outside these files; the task only carries it.
     */
    @Override
    public void run() {
    }
}
