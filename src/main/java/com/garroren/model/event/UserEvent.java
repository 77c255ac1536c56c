/*
 * Typed event made of a type tag and an optional payload; LOGIN is its only defined tag.
 */
package com.garroren.model.event;

public class UserEvent<T> extends EventBase<T> {
    public static final String LOGIN = "LOGIN";

    public UserEvent(String type){
        super(type);
    }

    public UserEvent(String type,T data){
        super(type,data);
    }
}
