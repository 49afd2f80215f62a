// Stand-in for the ad SDK's runner of tasks in a remote process.
package engine;

import android.os.RemoteException;

import wrapping.ValueWrapper;

public class RemoteTaskRunner {
    public PostService service;

    public interface PostService {
        boolean post(ValueWrapper<Runnable> task) throws RemoteException;
    }

    public static void runLocally(Runnable payload) {
        payload.run();
    }
}
