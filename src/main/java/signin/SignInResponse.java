/*
 * Carries the signed-in account name back as a single parcel string. The creator and writeToParcel
 * mirror each other, so a field added to one must be added to the other in the same position.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The sign-in service's answer, which reaches SignInCallbacks.onSignInComplete: the account that
 * was signed in.
 */
public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel parcel) {
            // A null name written by writeToParcel comes back as null, since readString keeps
            // null.
            return new SignInResponse(parcel.readString());
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    /**
     * Final and set only by the constructor, so a response read from a parcel cannot change
     * afterwards.
     */
    private final String accountName;

    public SignInResponse(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accountName);
    }
}
