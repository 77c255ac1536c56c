/*
 * Typed event made of a string type tag and an optional payload, both passed up to EventBase. The
 * constants are the tags callers compare against, and each tag's value equals its constant's name.
 */
package com.garroren.model.event;

public class MessageEvent<T> extends EventBase<T> {
    //群选party select cadre
    public static final String EVENT_MESSAGE_CADRE_MULTIPLE_SELECTED = "EVENT_MESSAGE_CADRE_MULTIPLE_SELECTED";
    //干部的单选
    public static final String EVENT_MESSAGE_CADRE_SINGLE_SELECTED = "EVENT_MESSAGE_CADRE_SINGLE_SELECTED";
    //组织选择 company select
    public static final String EVENT_MESSAGE_COMPANY_SELECTED = "EVENT_MESSAGE_COMPANY_SELECTED";
    //新建作品的时候删除标签
    public static final String EVENT_MESSAGE_NEW_WORK_DELETE = "EVENT_MESSAGE_NEW_WORK_DELETE";
    // 新建完作品之后
    public static final String EVENT_MESSAGE_NEW_WORK_CREATED = "EVENT_MESSAGE_NEW_WORK_CREATED";
    // 信息
    public static final String EVENT_MESSAGE_SYSTEM = "EVENT_MESSAGE_SYSTEM";

    /**
     * Passes no type or data to EventBase, so both are left to EventBase's defaults.
     */
    public MessageEvent(){
    }

    public MessageEvent(String type){
        super(type);
    }

    public MessageEvent(String type,T data){
        super(type,data);
    }
}
