/*
 * Holds one page of travel orders as a pagestate string and a list of ListEntity records, each a
 * flat set of mostly String fields with an int flag and a boolean opened. ListEntity is
 * Parcelable, so one record can be written into an Android Parcel and rebuilt later through
 * CREATOR. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because the Parcel carries only values and no names. The outer class has no logic: setters store
 * values and getters return them unchanged.
 */
package com.velsalio.korean.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TravelOrderDataBean implements BaseBean {
    /**
     * Kept as a raw String; nothing here parses or checks it, so any value, null included, comes
     * back unchanged from getPagestate.
     */
    private String pagestate;
    /**
     * Null until setList is called, so callers that loop over getList need a null check first.
     */
    private List<ListEntity> list;

    /**
     * One order record that also implements Parcelable, so it can be passed between Android
     * components and restored field for field.
     */
    public static class ListEntity implements Parcelable{
        private String id;
        private String time;
        private String tourmodel;
        private String begintime;
        private String endtime;
        private String pricechoose;
        private String hotel;
        private String spotid;
        private String shopid;
        private String singid;
        private String userid;
        private String money;
        private String evalutephase;
        private String cancelreson;
        /**
         * flag is the one int among the data fields, so an unset flag reads as 0 rather than null,
         * and 0 can't be told apart from a missing value.
         */
        private int flag;
        private String createdate;
        private String spots;
        private String shops;
        private String sings;
        /**
         * opened starts false and changes only through setOpened; it is written to the Parcel as
         * well, so its value survives a round trip.
         */
        private boolean opened = false;

        public boolean isOpened() {
            return opened;
        }

        public void setOpened(boolean opened) {
            this.opened = opened;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTourmodel(String tourmodel) {
            this.tourmodel = tourmodel;
        }

        public void setBegintime(String begintime) {
            this.begintime = begintime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setPricechoose(String pricechoose) {
            this.pricechoose = pricechoose;
        }

        public void setHotel(String hotel) {
            this.hotel = hotel;
        }

        public void setSpotid(String spotid) {
            this.spotid = spotid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setSingid(String singid) {
            this.singid = singid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setEvalutephase(String evalutephase) {
            this.evalutephase = evalutephase;
        }

        public void setCancelreson(String cancelreson) {
            this.cancelreson = cancelreson;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public void setSpots(String spots) {
            this.spots = spots;
        }

        public void setShops(String shops) {
            this.shops = shops;
        }

        public void setSings(String sings) {
            this.sings = sings;
        }

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getTourmodel() {
            return tourmodel;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getPricechoose() {
            return pricechoose;
        }

        public String getHotel() {
            return hotel;
        }

        public String getSpotid() {
            return spotid;
        }

        public String getShopid() {
            return shopid;
        }

        public String getSingid() {
            return singid;
        }

        public String getUserid() {
            return userid;
        }

        public String getMoney() {
            return money;
        }

        public String getEvalutephase() {
            return evalutephase;
        }

        public String getCancelreson() {
            return cancelreson;
        }

        public int getFlag() {
            return flag;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getSpots() {
            return spots;
        }

        public String getShops() {
            return shops;
        }

        public String getSings() {
            return sings;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.time);
            dest.writeString(this.tourmodel);
            dest.writeString(this.begintime);
            dest.writeString(this.endtime);
            dest.writeString(this.pricechoose);
            dest.writeString(this.hotel);
            dest.writeString(this.spotid);
            dest.writeString(this.shopid);
            dest.writeString(this.singid);
            dest.writeString(this.userid);
            dest.writeString(this.money);
            dest.writeString(this.evalutephase);
            dest.writeString(this.cancelreson);
            // flag goes in as an int between two strings and has to be read with readInt at the
            // same position, or the strings after it come back wrong.
            dest.writeInt(this.flag);
            dest.writeString(this.createdate);
            dest.writeString(this.spots);
            dest.writeString(this.shops);
            dest.writeString(this.sings);
            // opened is stored as one byte, 1 for true and 0 for false.
            dest.writeByte(this.opened ? (byte) 1 : (byte) 0);
        }

        /**
         * Rebuilds a record by reading values in exactly the order writeToParcel wrote them. It is
         * the only declared constructor, so the class has no no-argument constructor. Because it
         * is protected, code outside this package and its subclasses creates instances through
         * CREATOR instead.
         */
        protected ListEntity(Parcel in) {
            this.id = in.readString();
            this.time = in.readString();
            this.tourmodel = in.readString();
            this.begintime = in.readString();
            this.endtime = in.readString();
            this.pricechoose = in.readString();
            this.hotel = in.readString();
            this.spotid = in.readString();
            this.shopid = in.readString();
            this.singid = in.readString();
            this.userid = in.readString();
            this.money = in.readString();
            this.evalutephase = in.readString();
            this.cancelreson = in.readString();
            this.flag = in.readInt();
            this.createdate = in.readString();
            this.spots = in.readString();
            this.shops = in.readString();
            this.sings = in.readString();
            // Any nonzero byte reads back as true: the 1 written for true gives true, and the 0
            // written for false gives false.
            this.opened = in.readByte() != 0;
        }

        /**
         * Android looks up a public static field named CREATOR to unparcel a Parcelable, so
         * renaming or removing it breaks reading ListEntity back from a Parcel.
         */
        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                // Returns an array of the requested size with every slot null; it is used when a
                // Parcel holds an array of these records.
                return new ListEntity[size];
            }
        };
    }

    /**
     * With a fixed serialVersionUID, Java serialization, if BaseBean makes this class
     * Serializable, uses this value instead of one computed from the class's members.
     */
    private static final long serialVersionUID = 1L;
    public void setPagestate(String pagestate) {
        this.pagestate = pagestate;
    }
    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getList.
     */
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
