/*
 * Shared HTTP timeout values and integer request-method codes, such as the POST code passed to
 * RequestAsyn.
 */
package com.velsalio.korean.okhttp;

public final class HttpConstant
{

    public static final int CONNECT_TIMEOUT = 20;
    public static final int READ_TIMEOUT = 20;

    public interface Type
    {
        int POST = 8193;
        int GET = 8194;
    }
}
