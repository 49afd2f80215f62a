// Stand-in for the Tasks API's shared executors.
package taskapi;

import java.util.concurrent.Executor;

public final class TaskExecutorRegistry {
    public static final Executor immediateExecutor = Runnable::run;
}
