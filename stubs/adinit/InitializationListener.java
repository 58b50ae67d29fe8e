/*
 * Stand-in for the ad SDK's initialization listener (the SDK is not served).
 */
package adinit;

public interface InitializationListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
