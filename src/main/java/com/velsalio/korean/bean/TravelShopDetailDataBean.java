/*
 * Holds one detail response as a result string, a describe string and a single MarkEntity record
 * made of plain string fields. Nothing converts or validates any value, so each getter returns
 * exactly what its setter last stored, or null if it was never set.
 */
package com.velsalio.korean.bean;

public class TravelShopDetailDataBean implements BaseBean {
    private String result;
    /**
     * mark stays null until setMark is called, so a chained call such as getMark().getName() needs
     * a null check first.
     */
    private MarkEntity mark;
    private String describe;

    /**
     * Unlike the travel order record, this nested class is not Parcelable, so it can't be written
     * into a Parcel directly. Every field, saleprice and suggestflag included, is a String, so any
     * number or flag meaning must be parsed by callers.
     */
    public static class MarkEntity {
        private String id;
        private String name;
        private String image;
        private String address;
        private String saleprice;
        private String description;
        private String suggestflag;
        private String opentime;
        /**
         * pics is a single String, and the class neither splits it nor parses it.
         */
        private String pics;

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setSaleprice(String saleprice) {
            this.saleprice = saleprice;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSuggestflag(String suggestflag) {
            this.suggestflag = suggestflag;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getAddress() {
            return address;
        }

        public String getSaleprice() {
            return saleprice;
        }

        public String getDescription() {
            return description;
        }

        public String getSuggestflag() {
            return suggestflag;
        }

        public String getOpentime() {
            return opentime;
        }
    }

    /**
     * With the version pinned, Java serialization does not derive it from the class shape, so
     * adding a field does not by itself change the stream version.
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
