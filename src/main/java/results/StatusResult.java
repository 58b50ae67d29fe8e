package results;

import com.google.android.gms.common.api.Status;

/**
 * A result that carries a Status.
 */
public interface StatusResult {
    Status getStatus();
}
