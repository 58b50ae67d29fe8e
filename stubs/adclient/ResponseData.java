/*
 * Stand-in for the ad SDK's ad response (the SDK is not served): one loaded response and its id.
 */
package adclient;

public final class ResponseData {
    private final String responseId;

    public ResponseData(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
