// Stand-in for the ad SDK's URL loader.
package engine;

public interface UrlLoader {
    void load(String url);
}
