/*
 * Holds a result string, a describe string and one MarkEntity record of six string fields. Values
 * pass through setters and getters unchanged, and a field that was never set reads as null.
 */
package com.velsalio.korean.bean;

public class TravelSpotSingDataBean implements BaseBean {
    private String result;
    /**
     * Null until setMark runs, so calls on getMark() need a null check.
     */
    private MarkEntity mark;
    private String describe;

    /**
     * Every field is a String, so saleprice and opentime reach callers as raw text with no parsing
     * or range check.
     */
    public static class MarkEntity {
        private String id;
        private String image;
        private String name;
        private String opentime;
        private String address;
        private String saleprice;

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setSaleprice(String saleprice) {
            this.saleprice = saleprice;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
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
    }

    /**
     * The version is fixed rather than derived from the class layout when Java serialization
     * applies.
     */
    private static final long serialVersionUID = 1L;
    public void setResult(String result) {
        this.result = result;
    }
    public void setMark(MarkEntity mark) {
        this.mark = mark;
    }
    public void setDescribe(String describe) {
        this.describe = describe;
    }
    public String getResult() {
        return result;
    }
    public MarkEntity getMark() {
        return mark;
    }
    public String getDescribe() {
        return describe;
    }
}
