/*
 * Each server endpoint is a full URL string built once, when the class loads. Every constant is
 * URL_API_HOST followed by a fixed lowercase path, so a change of host moves all of them together.
 * ForumMainFragment posts to FORUM_GETALLTOP, and PublishTopicFragment posts to FORM_ADDTOPIC.
 */
package com.velsalio.korean.okhttp;

/**
 * 服务器地址和接口。主机取自系统属性 korean.api.host，默认是本机的测试服务器。
 */
public class Urls {
    /**
     * Read once at class load; setting the property later does not change any constant. The value
     * has no trailing slash, because each path below starts with one.
     */
    public static final String URL_API_HOST = System.getProperty("korean.api.host", "http://127.0.0.1:8090");

    public static final String ADDREAL_CHECK = URL_API_HOST + "/addrealcheck";
    /**
     * Forum endpoints, covering topic listing, posting, replies, the user's own topics, search,
     * and hot and new lists.
     */
    public static final String FORM_ADDTOPIC = URL_API_HOST + "/formaddtopic";
    public static final String FORUM_CLICKTOPIC = URL_API_HOST + "/forumclickyopic";
    public static final String FORUM_GETALLTOP = URL_API_HOST + "/forumgetalltop";
    public static final String FORUM_GETTOPIC = URL_API_HOST + "/forumgettopic";
    public static final String FORUM_MYREPLY_TOPICS = URL_API_HOST + "/forummyreplytopics";
    public static final String FORUM_MYTOPICS = URL_API_HOST + "/forummytopics";
    public static final String FORUM_MYVIEW_TOPICS = URL_API_HOST + "/forummyviewtopics";
    public static final String FORUM_REPLYTOPIC = URL_API_HOST + "/forumreplytopic";
    public static final String FORUM_SEARCH_WORDS = URL_API_HOST + "/forumsearchwords";
    public static final String FORUM_SEARCH_BOARD = URL_API_HOST + "/forumsearchboard";
    public static final String FORUM_TOPICSHOT = URL_API_HOST + "/forumtopicshot";
    public static final String FORUM_TOPICSNEW = URL_API_HOST + "/forumtopicsnew";
    /**
     * Day, profile and wedding data endpoints; the MODIFY_ ones pair with the GET_ ones for days
     * and user info.
     */
    public static final String GET_DAYS = URL_API_HOST + "/getdays";
    public static final String GET_REALINFO = URL_API_HOST + "/getrealinfo";
    public static final String GET_USERINFO = URL_API_HOST + "/getuserinfo";
    public static final String GET_WEDDING = URL_API_HOST + "/getwedding";
    public static final String GET_WEDDINGS = URL_API_HOST + "/getweddings";
    public static final String GET_WEDDINGSSUB = URL_API_HOST + "/getweddingssub";
    public static final String MODIFY_DAYS = URL_API_HOST + "/modifydays";
    public static final String MODIFY_USERINFO = URL_API_HOST + "/modifyuserinfo";
    public static final String MODIFY_USERINFO_TWO = URL_API_HOST + "/modifyuserinfotwo";
    /**
     * Search endpoints come in pairs, an ALL variant and a plain one, for shops, sings and spots.
     */
    public static final String SEARCH_ALL_SHOPS = URL_API_HOST + "/searchallshops";
    public static final String SEARCH_ALL_SINGS = URL_API_HOST + "/searchallsings";
    public static final String SEARCH_ALL_SPOTS = URL_API_HOST + "/searchallspots";
    public static final String SEARCH_SHOPS = URL_API_HOST + "/searchshops";
    public static final String SEARCH_SINGS = URL_API_HOST + "/searchsings";
    public static final String SEARCH_SPOTS = URL_API_HOST + "/searchspots";
    /**
     * Travel order and detail endpoints, from placing and confirming an order to cancel, delete,
     * evaluate and finish.
     */
    public static final String SURE_ORDER = URL_API_HOST + "/sureorder";
    public static final String TRAVEL_ADDORDER = URL_API_HOST + "/traveladdorder";
    /**
     * The path here is /travellog, which is not derived from the constant's name; match server
     * routes by path.
     */
    public static final String TRAVEL_AGENDA = URL_API_HOST + "/travellog";
    public static final String TRAVEL_CANCEL_ORDER = URL_API_HOST + "/travelcancelorder";
    public static final String TRAVEL_DELETE_ORDER = URL_API_HOST + "/traveldeleteorder";
    public static final String TRAVEL_EVL_ORDER = URL_API_HOST + "/travelevlorder";
    public static final String TRAVEL_FINISH_ORDER = URL_API_HOST + "/travelfinishorder";
    public static final String TRAVEL_GETSHOP = URL_API_HOST + "/travelgetshop";
    public static final String TRAVEL_GETSING = URL_API_HOST + "/travelgetsing";
    public static final String TRAVEL_GETSPOT = URL_API_HOST + "/travelgetspot";
    public static final String TRAVEL_ORDERS = URL_API_HOST + "/travelorders";
    /**
     * Account endpoints: register, password reset, verification code, login and daily sign-in.
     */
    public static final String USER_ADDUSER = URL_API_HOST + "/useradduser";
    public static final String USER_FORGET = URL_API_HOST + "/userforget";
    public static final String USER_GETVERIFY = URL_API_HOST + "/usergetverify";
    public static final String USER_LOGIN = URL_API_HOST + "/userlogin";
    public static final String USER_SIGNDAY = URL_API_HOST + "/usersignday";
    /**
     * Wedding orders have cancel, delete, finish and list endpoints, like the travel orders but
     * without an evaluation endpoint.
     */
    public static final String WEDDING_CANCEL_ORDER = URL_API_HOST + "/weddingcancelorder";
    public static final String WEDDING_DELETE_ORDER = URL_API_HOST + "/weddingdeleteorder";
    public static final String WEDDING_FINISH_ORDER = URL_API_HOST + "/weddingfinishorder";
    public static final String WEDDING_ORDERS = URL_API_HOST + "/weddingorders";
}
