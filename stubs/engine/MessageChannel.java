// Stand-in for the ad SDK's web view message channel.
package engine;

public interface MessageChannel {
    void addHandler(String path, MessageHandlers handler);

    void release();
}
