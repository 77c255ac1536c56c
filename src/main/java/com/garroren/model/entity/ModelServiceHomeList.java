/*
 * Decodes a service home payload made of two lists: banners, and theme groups that each hold their
 * own list of ModelService items. The JSON key serviceList appears at both levels, meaning a list
 * of groups at the top and a list of items inside each group. Getters return the stored lists
 * themselves, so changes made through them show in this object, and an absent key leaves a list
 * null.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelServiceHomeList extends ModelBase {

    @SerializedName("bannerList")
    private List<ModelBanner> bannerList;
    @SerializedName("serviceList")
    private List<ServiceDataListEntity> serviceList;

    /**
     * Being static nested, it can be created by Gson without an outer instance.
     */
    public static class ServiceDataListEntity implements Serializable {

        @SerializedName("serviceList")
        private List<ModelService> serviceList;
        @SerializedName("themeId")
        private String themeId;
        @SerializedName("themeName")
        private String themeName;

        public List<ModelService> getServiceList() {
            return serviceList;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setServiceList(List<ModelService> serviceList) {
            this.serviceList = serviceList;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }
    }

    public List<ModelBanner> getBannerList() {
        return bannerList;
    }

    public List<ServiceDataListEntity> getServiceList() {
        return serviceList;
    }

    public void setBannerList(List<ModelBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setServiceList(List<ServiceDataListEntity> serviceList) {
        this.serviceList = serviceList;
    }
}
