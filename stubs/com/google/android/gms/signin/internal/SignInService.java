/*
 * Stand-in for the sign-in service's binder (sign-in services are not rebuilt): transaction 12
 * reads the SignInRequest and the callbacks binder and answers through the callbacks' transaction
 * 8 with a SignInResponse for the request's account.
 */
package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelCodec;
import binder.RemoteProxy;
import binder.RemoteStub;

import signin.SignInRequest;
import signin.SignInResponse;

public final class SignInService extends RemoteStub {
    public SignInService() {
        super("com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 12) {
            return false;
        }
        SignInRequest request = ParcelCodec.readParcelable(data, SignInRequest.CREATOR);
        Callbacks callbacks = new Callbacks(data.readStrongBinder());
        callbacks.onSignInComplete(new SignInResponse(request.getAccountName()));
        reply.writeNoException();
        return true;
    }

    private static final class Callbacks extends RemoteProxy {
        Callbacks(IBinder remote) {
            super(remote, "com.google.android.gms.signin.internal.ISignInCallbacks");
        }

        void onSignInComplete(SignInResponse response) throws RemoteException {
            Parcel data = obtainData();
            ParcelCodec.writeParcelable(data, response);
            sendTransaction(8, data);
        }
    }
}
