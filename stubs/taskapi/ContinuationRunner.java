// Stand-in for the Tasks API's runner that chains a continuation to a result task.
package taskapi;

import java.util.concurrent.CancellationException;

public class ContinuationRunner
        implements PendingTask.SuccessListener, PendingTask.FailureListener, PendingTask.CancelListener {
    public Continuation continuation;
    public final SettableTask resultTask = new SettableTask();

    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setException(new CancellationException());
    }
}
