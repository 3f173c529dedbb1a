/*
 * Wraps a list of Category entries, each with a name, a description and two lists of
 * TreeHoleResource. Only allData has a getter, so name, desc and data can be written but cannot be
 * read back through this class.
 */
package com.dralemex.sentence.business.bean;

import java.util.List;

/**
 * 资源分类。Each Category groups tree-hole resources under a name and a description.
 */
public class ResourceCategory {
    /**
     * Null until setList is called, so code that iterates getList must handle a null list.
     */
    private List<Category> list;

    public List<Category> getList() {
        return list;
    }

    public void setList(List<Category> list) {
        this.list = list;
    }

    /**
     * data holds the resources offered for search, allData every resource of the category.
     */
    public static class Category {
        private String name;
        private String desc;
        /**
         * Kept apart from allData; the two lists are set independently, and nothing here keeps one
         * a subset of the other.
         */
        private List<TreeHoleResource> data;
        private List<TreeHoleResource> allData;

        public void setName(String name) {
            this.name = name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setData(List<TreeHoleResource> data) {
            this.data = data;
        }

        public List<TreeHoleResource> getAllData() {
            return allData;
        }

        public void setAllData(List<TreeHoleResource> allData) {
            this.allData = allData;
        }
    }
}
