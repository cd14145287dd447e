// Stand-in for the event data ResultDispatcher wraps in a ResultTask.
package unnamed;

public class ResultData {
}
