// Stand-in for the ad SDK's source of a count.
package engine;

public interface CountSource {
    int getCount();
}
