/*
 * Maps a single scenic spot's detail: result and one MarkEntity holding name and koreanname, the
 * cover image, the description, the tips and the packed picture paths.
 */
package com.velsalio.korean.bean;

/**
 * 景点详情（TRAVEL_GETSPOT 的返回）：result、一条 mark 记录；mark.pics 是以 ";" 分隔的图片路径。
 */
public class TravelSpotDetailDataBean implements BaseBean {
    private static final long serialVersionUID = 1L;
    private String result;
    private MarkEntity mark;

    public static class MarkEntity {
        private String id;
        private String name;
        private String koreanname;
        private String image;
        private String description;
        private String tips;
        /**
         * pics is not split here: "a.jpg;b.jpg" arrives as one string and becomes two paths only
         * once a caller splits it on ";".
         */
        private String pics;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getKoreanname() {
            return koreanname;
        }

        public String getImage() {
            return image;
        }

        public String getDescription() {
            return description;
        }

        public String getTips() {
            return tips;
        }

        public String getPics() {
            return pics;
        }
    }

    public String getResult() {
        return result;
    }

    public MarkEntity getMark() {
        return mark;
    }
}
