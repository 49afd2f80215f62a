// Stand-in for the Tasks API's exception that wraps a task's failure.
package taskapi;

public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
