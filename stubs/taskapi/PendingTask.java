// Stand-in for the Tasks API's task that listeners wait on.
package taskapi;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class PendingTask {
    public final List<Map.Entry<Executor, SuccessListener>> successListeners = new ArrayList<>();
    public final List<Map.Entry<Executor, FailureListener>> failureListeners = new ArrayList<>();
    public final List<Map.Entry<Executor, CancelListener>> cancelListeners = new ArrayList<>();

    public interface SuccessListener {
    }

    public interface FailureListener {
    }

    public interface CancelListener {
    }

    /**
     * Only stores the pair; in the Tasks API the listener runs on the executor once the task
     * succeeds.
     */
    public void addSuccessListener(Executor executor, SuccessListener listener) {
        successListeners.add(new SimpleEntry<>(executor, listener));
    }

    public void addFailureListener(Executor executor, FailureListener listener) {
        failureListeners.add(new SimpleEntry<>(executor, listener));
    }

    public void addCancelListener(Executor executor, CancelListener listener) {
        cancelListeners.add(new SimpleEntry<>(executor, listener));
    }
}
