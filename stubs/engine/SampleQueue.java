// Stand-in for the media player's sample queue.
package engine;

public interface SampleQueue {
    void release();
}
