package core;

/**
 * A module that SdkCore starts once the SDK is set up.
 */
public interface AppScanInfo {
    void start();
}
