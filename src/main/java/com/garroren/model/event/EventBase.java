package com.garroren.model.event;

/**
 * An event posted on the EventBus: a type string that subscribers match on, with optional data.
 */
public class EventBase<T> {
    /**
     * type has no setter; the no-argument constructor leaves it null, so subscribers matching on
     * it must allow null.
     */
    private String type;
    private T data;

    public EventBase() {
    }

    public EventBase(String type) {
        this.type = type;
    }

    public EventBase(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
