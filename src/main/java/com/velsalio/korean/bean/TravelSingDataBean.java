/*
 * Maps a concert search reply: result plus rows of ListEntity holding name, open time, address,
 * price, image path and a numeric status. TravelSingListDataBean extends this class to add paging,
 * so a field change here affects both replies.
 */
package com.velsalio.korean.bean;

import java.util.List;

/**
 * 演唱会列表（SEARCH_SINGS / SEARCH_ALL_SINGS 的返回）；status 为 1 表示售票中。
 */
public class TravelSingDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;
    private String result;
    private List<ListEntity> list;

    public static class ListEntity {
        private String id;
        private String name;
        private String opentime;
        private String address;
        private String saleprice;
        private String image;
        /**
         * status is the only field that is not a string, so a row whose status is never assigned
         * reads 0, not null.
         */
        private int status;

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

        public int getStatus() {
            return status;
        }
    }

    public String getResult() {
        return result;
    }

    public List<ListEntity> getList() {
        return list;
    }
}
