/*
 * Serializable wrapper for a response whose whole payload is one string in data.
 */
package com.garroren.model.resp;

import java.io.Serializable;

public class RespSimpleString implements Serializable {
    public String data;
}
