// Stand-in for the ad SDK's ad request loader.
package loading;

import android.content.Context;
import android.os.RemoteException;

import app.ads.tasks.AdRequestParcel;

public class AdRequestLoader {
    public Context context;
    public LoaderService loaderService;
    public ParcelFactory parcelFactory;

    public interface LoaderService {
        void loadAd(Object parcel) throws RemoteException;
    }

    public interface ParcelFactory {
        Object build(Context context, AdRequestParcel request);
    }
}
