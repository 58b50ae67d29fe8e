/*
 * Rebuilds a SignInResult from a safe-parcel object. The object header gives the end position, and
 * the loop reads one tagged field at a time until it reaches that end. Fields 1, 2 and 3 fill
 * version, result code and intent, and any field that is absent keeps its default of 0, 0 or null.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back a SignInResult as SafeParcelWriter wrote it: fields found by id, and ids it doesn't
 * know skipped.
 */
final class SignInResultCreator implements Parcelable.Creator<SignInResult> {
    @Override
    public SignInResult createFromParcel(Parcel parcel) {
        int version = 0;
        int resultCode = 0;
        Intent resultData = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    resultData = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Skipping instead of failing lets a writer add fields. For example, a field 9
                    // written ahead of field 1 is passed over and version is still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the fields overran the object's end. Otherwise anything written after this
        // object remains at the parcel's position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResult(version, resultCode, resultData);
    }

    @Override
    public SignInResult[] newArray(int size) {
        return new SignInResult[size];
    }
}
