/*
 * Holds a row's fixed name and its changeable selected flag. setSelect is the only way to change
 * the flag, so keeping just one row selected is up to whoever changes the flags.
 */
package com.velsalio.korean.bean;

/**
 * 单选列表的一项（本地数据，不从服务器解析）：显示的名称和是否选中。
 */
public class WeddingDaySelectDataBean {
    private boolean select;
    private String name;

    public WeddingDaySelectDataBean(boolean select, String name) {
        this.select = select;
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
