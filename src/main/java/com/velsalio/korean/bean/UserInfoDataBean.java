/*
 * Holds a user record as one MarkEntity next to result and describe strings. The record has eleven
 * String fields and one int flag, and the class only stores and returns them, with no checks or
 * conversions. A String field that was never set reads as null, while flag reads as 0.
 */
package com.velsalio.korean.bean;

public class UserInfoDataBean implements BaseBean {
    private String result;
    /**
     * Stays null until setMark is called, so callers check getMark() before reading user fields.
     */
    private MarkEntity mark;
    private String describe;

    /**
     * The record is not Parcelable, and every setter overwrites its field with no check, null
     * included.
     */
    public static class MarkEntity {
        private String id;
        private String phone;
        private String password;
        private String username;
        /**
         * age, money and score are Strings, so arithmetic or comparison on them needs parsing by
         * the caller, and text that isn't a number would make that parsing fail.
         */
        private String age;
        private String type;
        private String headpic;
        private String money;
        private String score;
        private String sex;
        /**
         * flag is an int, so its default is 0, and a record whose flag was never set can't be told
         * apart from one set to 0.
         */
        private int flag;
        private String createdate;

        public void setId(String id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getPassword() {
            return password;
        }

        public String getUsername() {
            return username;
        }

        public String getAge() {
            return age;
        }

        public String getType() {
            return type;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getMoney() {
            return money;
        }

        public String getScore() {
            return score;
        }

        public String getSex() {
            return sex;
        }

        public int getFlag() {
            return flag;
        }

        public String getCreatedate() {
            return createdate;
        }
    }

    /**
     * A fixed value, so Java serialization does not recompute the version from this class's
     * members.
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
