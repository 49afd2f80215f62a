// Stand-in for the ad SDK's ad render task.
package engine;

public class RenderTask {
    public final AdLoadTask.Callbacks callbacks = new AdLoadTask.Callbacks();
}
