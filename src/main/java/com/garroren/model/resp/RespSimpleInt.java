/*
 * Serializable wrapper for a response whose whole payload is one int in data.
 */
package com.garroren.model.resp;

import java.io.Serializable;

public class RespSimpleInt implements Serializable {
    public int data;
}
