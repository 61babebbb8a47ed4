/*
 * Holds one page of wedding orders as a pagestate string and a list of ListEntity records. Each
 * record has twelve String fields and one int status. Values are stored and returned unchanged,
 * and the class does not parse price, createdate or travelday. Unlike the travel order record,
 * these records are not Parcelable.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class WeddingOrderDataBean implements BaseBean {
    private String pagestate;
    /**
     * Null until setList is called; the given list is kept by reference, not copied.
     */
    private List<ListEntity> list;

    /**
     * Not Parcelable, so a record can't be written into a Parcel directly.
     */
    public static class ListEntity {
        private String id;
        private String comboid;
        private String userid;
        private String price;
        private String createdate;
        private String chinesename;
        private String customerphone;
        private String signno;
        /**
         * travelday is a String in this list record, while the single-order record keeps travelday
         * as an int, so moving a value between the two needs parsing or formatting.
         */
        private String travelday;
        /**
         * status is an int and defaults to 0, so an unset status reads the same as one set to 0.
         */
        private int status;
        private String syname;
        private String syaddress;
        private String headpic;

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

        public void setTravelday(String travelday) {
            this.travelday = travelday;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSyname(String syname) {
            this.syname = syname;
        }

        public void setSyaddress(String syaddress) {
            this.syaddress = syaddress;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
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

        public String getTravelday() {
            return travelday;
        }

        public int getStatus() {
            return status;
        }

        public String getSyname() {
            return syname;
        }

        public String getSyaddress() {
            return syaddress;
        }

        public String getHeadpic() {
            return headpic;
        }
    }

    /**
     * A fixed version, so Java serialization does not derive it from the class layout.
     */
    private static final long serialVersionUID = 1L;
    public void setPagestate(String pagestate) {
        this.pagestate = pagestate;
    }
    public void setList(List<ListEntity> list) {
        this.list = list;
    }
    public String getPagestate() {
        return pagestate;
    }
    public List<ListEntity> getList() {
        return list;
    }
}
