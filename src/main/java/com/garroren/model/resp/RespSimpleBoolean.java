/*
 * Serializable wrapper for a response whose whole payload is one boolean in data.
 */
package com.garroren.model.resp;

import java.io.Serializable;

public class RespSimpleBoolean implements Serializable {
    public boolean data;
}
