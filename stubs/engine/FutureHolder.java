// Stand-in for the ad SDK's holder of a future count.
package engine;

import java.util.concurrent.CompletableFuture;

public class FutureHolder {
    public final CompletableFuture<Integer> future = new CompletableFuture<>();
}
