/*
 * Response model extending ModelBase that carries one boolean, which Gson fills from the JSON key
 * collectionMark. The value stays false when the key is absent.
 */
package com.garroren.model.resp;

import com.garroren.model.entity.ModelBase;
import com.google.gson.annotations.SerializedName;

public class RespCollection extends ModelBase {

    /**
     * collectionMark : false
     */

    @SerializedName("collectionMark")
    private boolean collectionMark;

    public boolean isCollectionMark() {
        return collectionMark;
    }

    public void setCollectionMark(boolean collectionMark) {
        this.collectionMark = collectionMark;
    }


}
