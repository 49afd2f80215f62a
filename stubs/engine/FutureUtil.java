// Stand-in for the ad SDK's future utilities.
package engine;

import java.util.concurrent.CompletableFuture;

public final class FutureUtil {
    public static <T> void setValue(CompletableFuture<T> future, T value) {
        future.complete(value);
    }
}
