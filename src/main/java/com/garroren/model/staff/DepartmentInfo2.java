/*
 * Gson model of a department and its managers. The JSON keys departmentID and departmentName map
 * onto the fields id and name, and managers maps onto a list of ModelContact.
 */
package com.garroren.model.staff;

import com.garroren.model.entity.ModelContact;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 牵头领导接口返回的实体信息
 */
public class DepartmentInfo2 implements Serializable {

    /**
     * departmentID : 840cc95abda346079b0542840e19a50d
     * departmentName : 总经理部
     */

    @SerializedName("departmentID")
    private String               id;
    /**
     * The JSON keys differ from the Java names, so renaming these fields keeps the wire format
     * only as long as the annotation values stay the same.
     */
    @SerializedName("departmentName")
    private String               name;
    /**
     * managers is null, not empty, when the payload omits it, so check for null before iterating.
     */
    @SerializedName("managers")
    private List<ModelContact> managers;

    public String getId() {
        return id;
    }

    public List<ModelContact> getManagers() {
        return managers;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManagers(List<ModelContact> managers) {
        this.managers = managers;
    }

    public void setName(String name) {
        this.name = name;
    }

}
