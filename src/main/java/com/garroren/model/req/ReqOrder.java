/*
 * Pairs a key with an order value, held as two private strings.
 */
package com.garroren.model.req;

public class ReqOrder {
    private String key;
    private String order;
}
