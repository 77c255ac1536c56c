package com.garroren.model.resp;

/**
 * The envelope of every reply: code 1 means success, data carries the payload.
 */
public class Result<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        // Any other code counts as failure, including a missing code, which Gson leaves as 0.
        return code == 1;
    }
}
