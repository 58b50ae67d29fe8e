/*
 * Receives sign-in callback transactions under the ISignInCallbacks descriptor and decodes their
 * arguments by transaction code. Only code 8 reaches a subclass method: onSignInComplete with the
 * decoded SignInResponse. The other known codes read their parcelables and drop them.
 */
package signin;

import android.os.Parcel;

import binder.ParcelCodec;
import binder.RemoteStub;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends RemoteStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Codes 4 and 6 share one path. An unknown code returns false with no reply written. Every
        // handled code writes a no-exception reply and returns true.
        switch (code) {
            case 3:
                // The reads must follow the order the sender wrote: ConnectionResult first, then
                // SignInResult.
                ParcelCodec.readParcelable(parcel, ConnectionResult.CREATOR);
                ParcelCodec.readParcelable(parcel, SignInResult.CREATOR);
                break;
            case 4:
            case 6:
                ParcelCodec.readParcelable(parcel, Status.CREATOR);
                break;
            case 7:
                ParcelCodec.readParcelable(parcel, Status.CREATOR);
                ParcelCodec.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                onSignInComplete(ParcelCodec.readParcelable(parcel, SignInResponse.CREATOR));
                break;
            case 9:
                ParcelCodec.readParcelable(parcel, CallbackPayload.CREATOR);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
