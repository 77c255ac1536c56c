/*
 * Bundles a group name with a list of member strings. The no-argument constructor leaves both
 * null, and the list is kept as the same reference the caller passed.
 */
package com.garroren.model.entity;

import java.io.Serializable;
import java.util.List;

public class ModelCreateGroup implements Serializable {

    private String name;
    private List<String> memberList;

    public ModelCreateGroup(){}

    public ModelCreateGroup(String name, List<String> memberList) {
        this.name = name;
        this.memberList = memberList;
    }

    public List<String> getMemberList() {
        return memberList;
    }

    public String getName() {
        return name;
    }

    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
