// Stand-in for the ad SDK's provider of a response.
package engine;

import android.os.RemoteException;

public interface ResponseProvider {
    String provide() throws RemoteException;
}
