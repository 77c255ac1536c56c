/*
 * Gson model of one dictionary category: its code, its display name and a nested list of
 * DictionaryInfo entries. As the sample shows, each nested entry carries its own itemCode and
 * itemName.
 */
package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DictionaryType implements Serializable {

    /**
     * dictionaryList : [{"itemCode":"11432","itemName":"型材/槽钢/英标槽钢"}]
     * itemCode : 160361115tn8yn8XDKm2VbX3g8T2SSongN
     * itemName : 轧钢板材
     */

    @SerializedName("itemCode")
    private String                 itemCode;
    @SerializedName("itemName")
    private String                 itemName;
    /**
     * dictionaryList is null when the key is absent and otherwise keeps the server's order.
     * Nothing here sorts, copies or removes duplicates from it, and getDictionaryList returns the
     * same list instance.
     */
    @SerializedName("dictionaryList")
    private List<DictionaryInfo> dictionaryList;

    public List<DictionaryInfo> getDictionaryList() {
        return dictionaryList;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setDictionaryList(List<DictionaryInfo> dictionaryList) {
        this.dictionaryList = dictionaryList;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

}
