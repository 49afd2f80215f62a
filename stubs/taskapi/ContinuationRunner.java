// Stand-in for the Tasks API's runner that chains a continuation to a result task.
package taskapi;

public class ContinuationRunner
        implements PendingTask.SuccessListener, PendingTask.FailureListener, PendingTask.CancelListener {
    public Continuation continuation;
    public final SettableTask resultTask = new SettableTask();

    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }
}
