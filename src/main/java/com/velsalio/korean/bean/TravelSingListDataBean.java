package com.velsalio.korean.bean;

/**
 * 演唱会分页列表（SEARCH_SINGS 带 pagenum 的返回）：演唱会列表加上是否还有下一页。
 */
public class TravelSingListDataBean extends TravelSingDataBean {
    private static final long serialVersionUID = 1L;
    private String hasnext;

    /**
     * "N" on the last page.
     */
    public String getHasnext() {
        return hasnext;
    }
}
