package com.bytedance.msdk.api;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: a failed request.
 */
public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
