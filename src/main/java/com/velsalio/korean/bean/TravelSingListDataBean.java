package com.velsalio.korean.bean;

import java.util.List;

/**
 * 演唱会分页列表（SEARCH_SINGS 带 pagenum 的返回）。
 */
public class TravelSingListDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;
    private String result;
    private String hasnext;
    private List<ListEntity> list;

    public static class ListEntity {
        private String id;
        private String name;
        private String opentime;
        private String address;
        private String saleprice;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getAddress() {
            return address;
        }

        public String getSaleprice() {
            return saleprice;
        }

        public String getImage() {
            return image;
        }
    }

    public String getResult() {
        return result;
    }

    /**
     * "N" on the last page.
     */
    public String getHasnext() {
        return hasnext;
    }

    public List<ListEntity> getList() {
        return list;
    }
}
