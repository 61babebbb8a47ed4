package com.lidroid.xutils.http.client;

/**
 * Stand-in for xUtils 2's HttpRequest (not served here): only the method enum, with the one
 * method the app uses.
 */
public class HttpRequest {

    public enum HttpMethod {
        POST
    }
}
