// Stand-in for the ad SDK's ad error parcel.
package app.ads.tasks;

public class AdErrorParcel {
}
