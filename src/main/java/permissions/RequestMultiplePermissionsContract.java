package permissions;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import collections.ArrayUtils;
import collections.ListUtils;
import collections.Maps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ranges.RangeUtils;

import runtime.ConstructorMarker;
import runtime.NullChecks;

import tuples.Pair;
import tuples.Tuples;

/**
 * Maps each requested permission name to whether it was granted.
 */
public final class RequestMultiplePermissionsContract extends ResultContract<String[], Map<String, Boolean>> {

    public static final IntentFactory companion = new IntentFactory(null);

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(ConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(String[] input) {
            NullChecks.checkParameter(input, "input");
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            NullChecks.checkExpression(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return putExtra;
        }
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(input, "input");
        return companion.createIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        boolean allGranted;
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(input, "input");
        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input.length == 0) {
            return new SynchronousResult<>(Maps.emptyMap());
        }
        int length = input.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                allGranted = true;
                break;
            } else if (ContextCompat.checkSelfPermission(context, input[i]) != 0) {
                allGranted = false;
                break;
            } else {
                i++;
            }
        }
        if (allGranted) {
            // Every requested permission is already granted
            Map<String, Boolean> map = new LinkedHashMap<>(RangeUtils.atLeast(Maps.capacityFor(input.length), 16));
            for (String permission : input) {
                Pair<String, Boolean> pair = Tuples.pairOf(permission, Boolean.TRUE);
                map.put(pair.first(), pair.second());
            }
            return new SynchronousResult<>(map);
        }
        // null means there is no synchronous answer, so the permission request is launched.
        return null;
    }

    @Override
    public Map<String, Boolean> parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK. A cancelled or failed result gives an empty map.
        if (i != -1) {
            return Maps.emptyMap();
        }
        if (intent == null) {
            return Maps.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Names and grant codes are paired by index. If either extra is missing, the result is
        // empty.
        if (!(intArrayExtra == null || stringArrayExtra == null)) {
            ArrayList<Boolean> arrayList = new ArrayList<>(intArrayExtra.length);
            for (int result : intArrayExtra) {
                arrayList.add(result == 0);
            }
            return Maps.toMap(ListUtils.zip(ArrayUtils.toList(stringArrayExtra), arrayList));
        }
        return Maps.emptyMap();
    }
}
