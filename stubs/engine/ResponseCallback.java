// Stand-in for the ad SDK's response callback.
package engine;

import android.os.RemoteException;

public interface ResponseCallback {
    void onResponse(String response) throws RemoteException;
}
