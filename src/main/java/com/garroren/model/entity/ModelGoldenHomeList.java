/*
 * Models the golden-years home response: a banner list plus a list of theme groups, each holding a
 * theme id, a theme name and the ModelGolden items under it. Callers walk goldenYearsDataList and
 * then each group's goldenYearsList. Any of these lists is null when its key is absent, so check
 * before iterating.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * function: 首页-->精彩晚晴
 **/
public class ModelGoldenHomeList extends ModelBase {

    /**
     * Holds whatever list object the setter or Gson supplied, so edits through the returned
     * reference change this object too.
     */
    @SerializedName("bannerList")
    private List<ModelBanner> bannerList;
    @SerializedName("goldenYearsDataList")
    private List<GoldenYearsDataListEntity> goldenYearsDataList;

    public List<ModelBanner> getBannerList() {
        return bannerList;
    }

    public List<GoldenYearsDataListEntity> getGoldenYearsDataList() {
        return goldenYearsDataList;
    }

    public void setBannerList(List<ModelBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setGoldenYearsDataList(List<GoldenYearsDataListEntity> goldenYearsDataList) {
        this.goldenYearsDataList = goldenYearsDataList;
    }

    /**
     * Being static, Gson can create it without an outer ModelGoldenHomeList. Java serialization of
     * a group also writes its item list, which works only if ModelGolden can be serialized.
     */
    public static class GoldenYearsDataListEntity implements Serializable {
        @SerializedName("goldenYearsList")
        private List<ModelGolden> goldenYearsList;
        @SerializedName("themeId")
        private String themeId;
        @SerializedName("themeName")
        private String themeName;

        public List<ModelGolden> getGoldenYearsList() {
            return goldenYearsList;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setGoldenYearsList(List<ModelGolden> goldenYearsList) {
            this.goldenYearsList = goldenYearsList;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }
    }
}
