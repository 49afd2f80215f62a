// Stand-in for the media player's source of sample queues.
package engine;

import android.util.SparseArray;

public class SampleSource {
    public final SparseArray<SampleQueue> queues = new SparseArray<>();
}
