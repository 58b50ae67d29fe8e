/*
 * Asks for several runtime permissions at once and maps each permission name to whether it was
 * granted. createIntent packs the names into a request intent. getSynchronousResult skips the
 * launch when every permission is already held. parseResult pairs the returned names with their
 * grant codes.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RequestMultiplePermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {

    /**
     * Shared intent builder; the contract's createIntent delegates to it.
     */
    public static final IntentFactory companion = new IntentFactory(null);

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The marker argument is ignored; it only gives a public path to the private constructor.
         */
        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            // The names go under the same PERMISSIONS extra key that parseResult reads back.
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return intent;
        }
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return companion.createIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        boolean allGranted;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request gets an empty map at once, so nothing is launched.
        if (input.length == 0) {
            return new SynchronousResult<>(MapsKt.emptyMap());
        }
        int length = input.length;
        int i = 0;
        // Stops at the first permission not granted, and allGranted is true only if the loop runs
        // past the end. For example, with three names and the second denied, it stops at i = 1.
        while (true) {
            if (i >= length) {
                allGranted = true;
                break;
            } else if (ContextCompat.checkSelfPermission(context, input[i]) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            } else {
                i++;
            }
        }
        if (allGranted) {
            // Every requested permission is already granted
            Map<String, Boolean> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16));
            // The map's capacity is mapCapacity of the count, at least 16. Entries keep input
            // order, each value is TRUE, and a duplicate name keeps one entry.
            for (String permission : input) {
                Pair<String, Boolean> pair = TuplesKt.to(permission, Boolean.TRUE);
                map.put(pair.getFirst(), pair.getSecond());
            }
            return new SynchronousResult<>(map);
        }
        // Null means there is no synchronous answer, so the permission request is launched.
        return null;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled or failed result gives an empty map.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        // A null intent also gives an empty map.
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays must be present; if either is missing, the result is an empty map.
        if (!(grantResults == null || permissions == null)) {
            ArrayList<Boolean> granted = new ArrayList<>(grantResults.length);
            for (int result : grantResults) {
                granted.add(result == PackageManager.PERMISSION_GRANTED);
            }
            // zip stops at the shorter list, so extra names or codes are dropped, and a repeated
            // name keeps its last pair. For example, names [A, B, C] with codes [granted, denied]
            // give {A=true, B=false}.
            return MapsKt.toMap(CollectionsKt.zip(ArraysKt.toList(permissions), granted));
        }
        return MapsKt.emptyMap();
    }
}
