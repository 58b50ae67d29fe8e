package signin;

import android.os.IInterface;

/**
 * The sign-in service's calls back to its client. SignInCallbacksStub receives them from the
 * binder.
 */
public interface SignInCallbacks extends IInterface {
    void onSignInComplete(SignInResponse response);
}
