/*
 * A parcelable sign-in result holding a version, a result code and an optional intent, read back
 * through SignInResultCreator. getStatus reduces the code to success or cancelled.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    private Intent resultData;
    private int resultCode;
    final int version;

    public SignInResult() {
        // The default is version 2, code 0 and no intent, so it reports RESULT_SUCCESS.
        this(2, 0, null);
    }

    SignInResult(int version, int resultCode, Intent resultData) {
        this.version = version;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public final Status getStatus() {
        // Result code 0 maps to RESULT_SUCCESS. Every other code maps to RESULT_CANCELED.
        return this.resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written under ids 1, 2 and 3 between the header calls, which record the
        // object's length. The creator must read the same ids. The final false in writeParcelable
        // means a null resultData is skipped rather than written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resultData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
