package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back a SignInResult in the layout of safeparcel.ParcelWriter: the object's length, then
 * fields as id, length and value. Ids it doesn't know are skipped.
 */
final class SignInResultCreator implements Parcelable.Creator<SignInResult> {
    @Override
    public SignInResult createFromParcel(Parcel parcel) {
        int version = 0;
        int resultCode = 0;
        Intent resultData = null;
        int length = parcel.readInt();
        int end = parcel.dataPosition() + length;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int fieldLength = parcel.readInt();
            int fieldEnd = parcel.dataPosition() + fieldLength;
            switch (id) {
                case 1:
                    version = parcel.readInt();
                    break;
                case 2:
                    resultCode = parcel.readInt();
                    break;
                case 3:
                    resultData = fieldLength == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new SignInResult(version, resultCode, resultData);
    }

    @Override
    public SignInResult[] newArray(int size) {
        return new SignInResult[size];
    }
}
