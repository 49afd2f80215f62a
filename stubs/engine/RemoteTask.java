// Stand-in for the ad SDK's task meant for a remote process.
package engine;

public class RemoteTask implements Runnable {
    public final Runnable payload;

    public RemoteTask(Runnable payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        payload.run();
    }
}
