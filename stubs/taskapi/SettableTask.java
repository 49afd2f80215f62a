// Stand-in for the Tasks API's task completed by its owner.
package taskapi;

public class SettableTask {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
