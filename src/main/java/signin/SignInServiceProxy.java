/*
 * Client side of the ISignInService binder: signIn writes the request, then the callbacks, and
 * sends them as transaction 12.
 */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelCodec;
import binder.RemoteProxy;

public final class SignInServiceProxy extends RemoteProxy {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = obtainData();
        // The request goes before the callbacks, so the receiving side must read them in this
        // order.
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeInterface(data, callbacks);
        sendTransaction(12, data);
    }
}
