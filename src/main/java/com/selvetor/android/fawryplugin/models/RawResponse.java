package com.selvetor.android.fawryplugin.models;

/**
 * The undecoded body of a gateway answer; ResponseValidator parses it.
 */
public class RawResponse {
    /**
     * The constructor stores the given array itself, not a copy.
     */
    public byte[] response;

    public RawResponse(byte[] response) {
        this.response = response;
    }
}
