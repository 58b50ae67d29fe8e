/*
 * Carries one account name through a binder call as a single parcel string. createFromParcel reads
 * exactly what writeToParcel writes, so the two must change together if a field is ever added.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * What SignInServiceProxy sends to the sign-in service: the account to sign in.
 */
public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new Parcelable.Creator<SignInRequest>() {
        @Override
        public SignInRequest createFromParcel(Parcel parcel) {
            // A null name round-trips as null, because Parcel's writeString and readString both
            // keep null.
            return new SignInRequest(parcel.readString());
        }

        @Override
        public SignInRequest[] newArray(int size) {
            return new SignInRequest[size];
        }
    };

    /**
     * Immutable, so a request can be shared once it is built.
     */
    private final String accountName;

    public SignInRequest(String accountName) {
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
