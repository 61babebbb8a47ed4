/*
 * Turns a raw response string into a typed result; parse may throw any exception.
 */
package com.velsalio.korean.okhttp;

public abstract class BaseParser<T>
{
    public abstract T parse(String response) throws Exception;
}
