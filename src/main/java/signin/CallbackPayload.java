package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The argument of the sign-in callbacks' code 9, which is read and acknowledged. It carries no
 * fields.
 */
public final class CallbackPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallbackPayload> CREATOR = new Parcelable.Creator<CallbackPayload>() {
        @Override
        public CallbackPayload createFromParcel(Parcel parcel) {
            return new CallbackPayload();
        }

        @Override
        public CallbackPayload[] newArray(int size) {
            return new CallbackPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
