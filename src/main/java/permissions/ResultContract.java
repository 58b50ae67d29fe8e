package permissions;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * An activity-result contract: the app's activities register it with registerForActivityResult.
 */
public abstract class ResultContract<I, O> extends ActivityResultContract<I, O> {
}
