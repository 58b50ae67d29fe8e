/*
 * Exercises RequestMultiplePermissionsContract three ways: through an activity's
 * ActivityResultRegistry, through getSynchronousResult directly, and through createIntent with
 * parseResult. Results are compared as ordered entry lists, so the tests fix both the granted
 * values and the order of names in the returned maps.
 */
package permissions;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;

import com.gardania.hirsizpolis.AnasayfaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestMultiplePermissionsContractTest {
    private final RequestMultiplePermissionsContract contract = new RequestMultiplePermissionsContract();

    @Test
    public void anActivitysRegistryAnswersGrantedPermissionsAtOnceAndRequestsTheOthers() {
        AnasayfaActivity activity = Robolectric.setupActivity(AnasayfaActivity.class);
        List<Map<String, Boolean>> results = new ArrayList<>();
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register("permissions", contract, results::add);

        // When every requested permission is already granted, the answer arrives after the main
        // looper runs and the activity is never asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        launcher.launch(new String[] {CAMERA});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of(CAMERA, true), results.get(0));
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Once any name is not granted, all names are requested together in the given order. Grant
        // code 0 maps to true and -1 maps to false.
        launcher.launch(new String[] {CAMERA, RECORD_AUDIO});
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {CAMERA, RECORD_AUDIO}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, -1});
        assertEquals(List.of(Map.entry(CAMERA, true), Map.entry(RECORD_AUDIO, false)), entries(results.get(1)));
    }

    @Test
    public void synchronousResultIsEmptyForNoNamesAndNullWhileOneIsNotGranted() {
        Activity activity = Robolectric.setupActivity(AnasayfaActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);

        // No names gives an empty map at once. While RECORD_AUDIO is not granted the result is
        // null, so the launcher has to go on and ask.
        assertTrue(contract.getSynchronousResult(activity, new String[0]).getValue().isEmpty());
        assertNull(contract.getSynchronousResult(activity, new String[] {CAMERA, RECORD_AUDIO}));
    }

    @Test
    public void parseResultMapsNamesInOrderAndGivesAnEmptyMapOtherwise() {
        // The grant codes are added under the extra that parseResult reads, and they pair with
        // names by index: RECORD_AUDIO with -1 gives false, and CAMERA with 0 gives true.
        Intent result = contract.createIntent(RuntimeEnvironment.getApplication(), new String[] {RECORD_AUDIO, CAMERA})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {-1, 0});

        assertEquals(List.of(Map.entry(RECORD_AUDIO, false), Map.entry(CAMERA, true)), entries(contract.parseResult(Activity.RESULT_OK, result)));
        // A cancelled result, a null intent and an intent without grant codes each give an empty
        // map.
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, result).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, null).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, contract.createIntent(RuntimeEnvironment.getApplication(), new String[] {CAMERA})).isEmpty());
    }

    /** The map's entries in its order. */
    private static List<Map.Entry<String, Boolean>> entries(Map<String, Boolean> map) {
        // Copying entrySet into a list keeps iteration order, so list equality checks order as
        // well as content, which Map.equals would ignore.
        return new ArrayList<>(map.entrySet());
    }
}
