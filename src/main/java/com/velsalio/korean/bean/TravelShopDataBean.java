/*
 * Maps a shop search reply into result and rows of ListEntity, each with an id, name, description
 * and image path. Unlike the paged TravelShopListDataBean, it has no hasnext, and its rows carry a
 * description instead of an address and price.
 */
package com.velsalio.korean.bean;

import java.util.List;

/**
 * 购物店列表（SEARCH_SHOPS / SEARCH_ALL_SHOPS 的返回）：result 为 "1" 时 list 有效。
 */
public class TravelShopDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;
    private String result;
    private List<ListEntity> list;

    public static class ListEntity {
        private String id;
        private String name;
        private String description;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }
    }

    public String getResult() {
        return result;
    }

    public List<ListEntity> getList() {
        return list;
    }
}
