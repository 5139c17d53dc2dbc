package com.velrono.android.basicarc.network.http;

/**
 * A failed request: the backend's error code and message, or -1 when no answer could be read.
 */
public class HttpException extends Exception {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
