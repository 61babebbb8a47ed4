package com.velsalio.korean.bean;

/**
 * 景点分页列表（SEARCH_SPOTS 带 pagenum 的返回）：景点列表加上是否还有下一页。
 */
public class TravelSpotListDataBean extends TravelSpotDataBean {
    private static final long serialVersionUID = 1L;
    private String hasnext;

    /**
     * "N" on the last page.
     */
    public String getHasnext() {
        return hasnext;
    }
}
