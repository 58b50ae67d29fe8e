/*
 * Tests the sign-in binder pair within one process. SignInServiceProxy calls through a
 * SignInService binder, and the answer reaches a SignInCallbacksStub that records each response in
 * completed. The call helper sends raw transactions to the stub, with the callbacks token and
 * ParcelCodec-written arguments, to see which codes it reads, acknowledges or refuses. The last
 * two tests read SignInResult back through its CREATOR, including a field id it does not know.
 */
package signin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import binder.ParcelCodec;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.signin.internal.SignInService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The token the stub accepts. call writes it first so that enforceInterface lets the call
     * through.
     */
    private static final String CALLBACKS = "com.google.android.gms.signin.internal.ISignInCallbacks";

    private final List<SignInResponse> completed = new ArrayList<>();
    private final SignInCallbacksStub callbacks = new SignInCallbacksStub() {
        @Override
        public void onSignInComplete(SignInResponse response) {
            completed.add(response);
        }
    };

    @Test
    public void signInReachesTheCallbacksWithTheServicesResponse() throws RemoteException {
        // The response is expected to be recorded by the time signIn returns.
        new SignInServiceProxy(new SignInService()).signIn(new SignInRequest("ali@example.com"), callbacks);

        assertEquals(1, completed.size());
        assertEquals("ali@example.com", completed.get(0).getAccountName());
    }

    @Test
    public void callbacksReadAndAcknowledgeTheirCodesAndRefuseOthers() throws RemoteException {
        Intent intent = new Intent("done");
        // Codes 3, 4, 6, 7 and 9 must each read their arguments and reply without an exception,
        // yet none of them reaches onSignInComplete. Code 5 is not handled, so transact returns
        // false.
        assertTrue(call(3, new ConnectionResult(0), new SignInResult(2, 0, intent)));
        assertTrue(call(4, new Status(0)));
        // A null argument travels as a lone 0 marker, which the stub must still consume.
        assertTrue(call(6, (Parcelable) null));
        assertTrue(call(7, Status.RESULT_SUCCESS, new GoogleSignInAccount("ali@example.com")));
        assertTrue(call(9, new CallbackPayload()));
        assertFalse(call(5));
        assertTrue(completed.isEmpty());
    }

    @Test
    public void callbacksRefuseAnotherInterfaceToken() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // A foreign token must be rejected with a SecurityException before any argument is read,
        // leaving completed empty.
        data.writeInterfaceToken("other.Interface");
        ParcelCodec.writeParcelable(data, new SignInResponse("ali@example.com"));
        try {
            callbacks.transact(8, data, reply, 0);
            reply.readException();
            fail("Another interface's token was taken");
        } catch (SecurityException expected) {
            assertTrue(completed.isEmpty());
        }
    }

    @Test
    public void signInResultReadsBackThroughItsCreator() {
        SignInResult result = new SignInResult(3, 7, new Intent("signed-in"));
        // The bytes written before and after the round trip must match, so every field, the intent
        // included, survives. dataAvail 0 shows the reader consumed exactly this object.
        byte[] written = marshall(result);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(written, 0, written.length);
        parcel.setDataPosition(0);

        SignInResult read = SignInResult.CREATOR.createFromParcel(parcel);

        assertEquals(3, read.version);
        // Result code 7 reports RESULT_CANCELED, while a default SignInResult reports
        // RESULT_SUCCESS.
        assertSame(Status.RESULT_CANCELED, read.getStatus());
        assertArrayEquals(written, marshall(read));
        assertEquals(0, parcel.dataAvail());
        assertSame(Status.RESULT_SUCCESS, new SignInResult().getStatus());
    }

    @Test
    public void signInResultSkipsFieldsItDoesNotKnow() {
        Parcel parcel = Parcel.obtain();
        // Writes field 9 ahead of field 1, then an int 77 after the object. Reading must skip
        // field 9, take version 2 and stop right before 77.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeInt(parcel, 1, 2);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.writeInt(77);
        parcel.setDataPosition(0);

        SignInResult read = SignInResult.CREATOR.createFromParcel(parcel);

        assertEquals(2, read.version);
        // Field 2 is absent, so the result code stays 0 and the status is RESULT_SUCCESS.
        assertSame(Status.RESULT_SUCCESS, read.getStatus());
        assertEquals(77, parcel.readInt());
    }

    /** Sends a call to the callbacks; true when it was handled, with no exception in the reply and every argument read. */
    private boolean call(int code, Parcelable... arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(CALLBACKS);
        for (Parcelable argument : arguments) {
            ParcelCodec.writeParcelable(data, argument);
        }
        if (!callbacks.transact(code, data, reply, 0)) {
            return false;
        }
        reply.readException();
        // Ensures the stub read every argument it was sent, not only the code.
        assertEquals(0, data.dataAvail());
        return true;
    }

    /**
     * Writes the object's fields with no null marker, which is the form CREATOR.createFromParcel
     * expects.
     */
    private static byte[] marshall(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return parcel.marshall();
    }
}
