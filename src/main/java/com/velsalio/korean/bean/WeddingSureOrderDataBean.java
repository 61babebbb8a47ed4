/*
 * Holds a single wedding order as one MarkEntity next to result and describe strings. The record
 * keeps eight String fields plus travelday and status as ints, and the class only stores and
 * returns them. Its fields largely match the list record of the order page, but travelday is typed
 * differently.
 */
package com.velsalio.korean.bean;

public class WeddingSureOrderDataBean implements BaseBean {
    private String result;
    /**
     * Null until setMark is called, so callers check getMark() before reading order fields.
     */
    private MarkEntity mark;
    private String describe;

    public static class MarkEntity {
        private String id;
        private String comboid;
        private String userid;
        private String price;
        private String createdate;
        private String chinesename;
        private String customerphone;
        private String signno;
        /**
         * travelday is an int here, so it defaults to 0 and can take values directly from
         * arithmetic, but it can't be null, and an unset value reads the same as 0.
         */
        private int travelday;
        /**
         * status is an int with a default of 0, the same type as status in the order list record.
         */
        private int status;

        public void setId(String id) {
            this.id = id;
        }

        public void setComboid(String comboid) {
            this.comboid = comboid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public void setChinesename(String chinesename) {
            this.chinesename = chinesename;
        }

        public void setCustomerphone(String customerphone) {
            this.customerphone = customerphone;
        }

        public void setSignno(String signno) {
            this.signno = signno;
        }

        public void setTravelday(int travelday) {
            this.travelday = travelday;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public String getComboid() {
            return comboid;
        }

        public String getUserid() {
            return userid;
        }

        public String getPrice() {
            return price;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getChinesename() {
            return chinesename;
        }

        public String getCustomerphone() {
            return customerphone;
        }

        public String getSignno() {
            return signno;
        }

        public int getTravelday() {
            return travelday;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * A fixed version, so Java serialization does not derive it from the class layout.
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
