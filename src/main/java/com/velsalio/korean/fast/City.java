/*
 * Holds one row of the letter-indexed list. name and pinyi are always set, while id and head stay
 * null when the two-argument constructor is used.
 */
package com.velsalio.korean.fast;

/**
 * 字母索引列表的一行：名称、拼音，以及可选的 id 和头像路径。
 */
public class City {

    private String name;
    private String pinyi;
    private String id;
    private String head;

    public City(String name, String pinyi) {
        this.name = name;
        this.pinyi = pinyi;
    }

    public City(String name, String pinyi, String id, String head) {
        this(name, pinyi);
        this.id = id;
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public String getPinyi() {
        return pinyi;
    }

    public String getHead() {
        return head;
    }
}
