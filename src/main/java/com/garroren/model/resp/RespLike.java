/*
 * Gson-mapped response that extends ModelBase and carries a praise count and a praise flag.
 */
package com.garroren.model.resp;

import com.garroren.model.entity.ModelBase;
import com.google.gson.annotations.SerializedName;

/**
 * 点赞数量
 */

public class RespLike extends ModelBase {
    

    /**
     * praiseCount : 0
     * praiseMark : false
     */

    @SerializedName("praiseCount")
    private int praiseCount;
    /**
     * When the JSON lacks these keys, both fields keep their Java defaults of 0 and false, which
     * match the sample above.
     */
    @SerializedName("praiseMark")
    private boolean praiseMark;

    public int getPraiseCount() {
        return praiseCount;
    }

    public boolean isPraiseMark() {
        return praiseMark;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseMark(boolean praiseMark) {
        this.praiseMark = praiseMark;
    }
}
