/*
 * Holds one mall catalog reply as plain getters and setters: a list of top-level categories, one
 * current category and a list of current sub-categories. Nothing is derived or checked; every
 * field keeps exactly what was set. Object fields stay null and int ids stay 0 until a setter
 * runs.
 */
package com.dalsarex.welfare.bean;

import java.util.List;

/**
 * Catalog of the mall (wx/catalog/index and wx/catalog/current).
 */
public class ShopTypeBean {
    /**
     * Top-level entries, each with only an id and a name.
     */
    private List<CategoryList> categoryList;
    /**
     * A single entry that, unlike the list entries, also carries a picture URL.
     */
    private CurrentCategory currentCategory;
    /**
     * Each entry links back to a parent through pid, so the list can be matched against
     * categoryList ids.
     */
    private List<CurrentSubCategory> currentSubCategory;

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public CurrentCategory getCurrentCategory() {
        return currentCategory;
    }

    public void setCurrentCategory(CurrentCategory currentCategory) {
        this.currentCategory = currentCategory;
    }

    public List<CurrentSubCategory> getCurrentSubCategory() {
        return currentSubCategory;
    }

    public void setCurrentSubCategory(List<CurrentSubCategory> currentSubCategory) {
        this.currentSubCategory = currentSubCategory;
    }

    /**
     * Shape of one categoryList element; it has no picture field, so list items cannot show an
     * image from this object.
     */
    public static class CategoryList {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class CurrentCategory {
        private int id;
        private String name;
        private String picUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * pid is the parent category (the "id" extra), id the sub-category (the "cid" extra).
     */
    public static class CurrentSubCategory {
        /**
         * Left at 0 when the reply has no id, which a caller cannot tell apart from a real id of
         * 0.
         */
        private int id;
        private int pid;
        private String name;
        private String picUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
