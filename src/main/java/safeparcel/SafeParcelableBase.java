package safeparcel;

import android.os.Parcelable;

/**
 * Base of the Parcelables that cross the service binders. None of them holds file descriptors.
 */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
