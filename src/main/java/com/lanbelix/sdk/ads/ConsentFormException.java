package com.lanbelix.sdk.ads;

/**
 * A consent SDK failure (form or info update), carried to ConsentManager.ConsentCallback.onError.
 */
public final class ConsentFormException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public ConsentFormException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
