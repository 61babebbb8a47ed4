/*
 * Holds a confirmation response: result and describe strings, one MarkEntity record, two lists of
 * nested records (Mark2Entity and Mark3Entity), a list of Integer values in mark4, and a separate
 * orderid string. Each field is independent, with its own setter and getter, and nothing checks
 * how the lists relate to one another or to mark. A list that was never set reads as null, not
 * empty.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class WeddingConfirmDataBean implements BaseBean {
    private String result;
    private MarkEntity mark;
    private String describe;
    /**
     * Null until setMark2 is called; a set list is kept by reference.
     */
    private List<Mark2Entity> mark2;
    private List<Mark3Entity> mark3;
    /**
     * The list holds boxed Integer objects, so an element may be null, and unboxing a null element
     * into an int throws NullPointerException.
     */
    private List<Integer> mark4;

    /**
     * orderid stands apart from result, mark and describe, and stays null until setOrderid is
     * called.
     */
    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Both values are Strings; the class neither parses daystr as a date nor checks daytype
     * against any set of values.
     */
    public static class Mark3Entity {
        private String daystr;
        private String daytype;

        public void setDaystr(String daystr) {
            this.daystr = daystr;
        }

        public void setDaytype(String daytype) {
            this.daytype = daytype;
        }

        public String getDaystr() {
            return daystr;
        }

        public String getDaytype() {
            return daytype;
        }
    }

    /**
     * Six plain String fields with no validation or Parcelable support.
     */
    public static class Mark2Entity {
        private String id;
        private String servername;
        private String serverenglish;
        private String description;
        private String headpic;
        private String servertype;

        public void setId(String id) {
            this.id = id;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }

        public void setServerenglish(String serverenglish) {
            this.serverenglish = serverenglish;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public void setServertype(String servertype) {
            this.servertype = servertype;
        }

        public String getId() {
            return id;
        }

        public String getServername() {
            return servername;
        }

        public String getServerenglish() {
            return serverenglish;
        }

        public String getDescription() {
            return description;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getServertype() {
            return servertype;
        }
    }

    public static class MarkEntity {
        private String id;
        private String comboname;
        private String content;
        private String price;
        private String headpic;
        private String changepics;
        /**
         * flag is a String in this record, whereas the travel order and user records keep flag as
         * an int.
         */
        private String flag;
        private String bigid;

        public void setId(String id) {
            this.id = id;
        }

        public void setComboname(String comboname) {
            this.comboname = comboname;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public void setChangepics(String changepics) {
            this.changepics = changepics;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setBigid(String bigid) {
            this.bigid = bigid;
        }

        public String getId() {
            return id;
        }

        public String getComboname() {
            return comboname;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getChangepics() {
            return changepics;
        }

        public String getFlag() {
            return flag;
        }

        public String getBigid() {
            return bigid;
        }
    }

    /**
     * A fixed version, so Java serialization does not derive one from the class layout.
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
    public void setMark2(List<Mark2Entity> mark2) {
        this.mark2 = mark2;
    }
    public void setMark3(List<Mark3Entity> mark3) {
        this.mark3 = mark3;
    }
    /**
     * Stores the given list reference itself, so later changes to that list, including adding null
     * elements, show through getMark4.
     */
    public void setMark4(List<Integer> mark4) {
        this.mark4 = mark4;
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
    public List<Mark2Entity> getMark2() {
        return mark2;
    }
    public List<Mark3Entity> getMark3() {
        return mark3;
    }
    public List<Integer> getMark4() {
        return mark4;
    }
}
