/*
 * Holds a result string, a describe string and a list of ListEntity records, each with four String
 * fields. Setters store and getters return values with no checks, and the list stays null until
 * setList is called.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class WeddingDayDetailDataBean implements BaseBean {
    private String result;
    private List<ListEntity> list;
    private String describe;

    public static class ListEntity {
        private String id;
        private String dayname;
        private String description;
        /**
         * comboid is a plain String id; nothing here resolves it to another record.
         */
        private String comboid;

        public void setId(String id) {
            this.id = id;
        }

        public void setDayname(String dayname) {
            this.dayname = dayname;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setComboid(String comboid) {
            this.comboid = comboid;
        }

        public String getId() {
            return id;
        }

        public String getDayname() {
            return dayname;
        }

        public String getDescription() {
            return description;
        }

        public String getComboid() {
            return comboid;
        }
    }

    /**
     * A fixed version, so Java serialization does not derive it from the class layout.
     */
    private static final long serialVersionUID = 1L;
    public void setResult(String result) {
        this.result = result;
    }
    public void setList(List<ListEntity> list) {
        this.list = list;
    }
    public void setDescribe(String describe) {
        this.describe = describe;
    }
    public String getResult() {
        return result;
    }
    public List<ListEntity> getList() {
        return list;
    }
    public String getDescribe() {
        return describe;
    }
}
