package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import results.StatusResult;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class SignInResult extends SafeParcelableBase implements StatusResult {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    private Intent resultData;
    private int resultCode;
    final int version;

    public SignInResult() {
        // The default result is version 2, result code 0 and no intent.
        this(2, 0, null);
    }

    SignInResult(int version, int resultCode, Intent resultData) {
        this.version = version;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public final Status getStatus() {
        // Result code 0 maps to Status.k. Every other code maps to Status.o.
        return this.resultCode == 0 ? Status.k : Status.o;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        // Field ids 1 to 3 are the parcel layout read back through CREATOR. Renumbering them
        // changes the wire format.
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.resultData, flags, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
