/*
 * Drives the forum screens through the phone helper, logged in with `loginAs`, and checks what the
 * topic lists bind, what a topic screen shows and what gets posted. `rows()` reads a list by
 * binding every adapter position into a fresh holder. `board()` finds a board's list through the
 * id argument of its tab fragment. `push()` must run before the picker opens so that `pick()` can
 * tap the pushed file names. `failuresEndTheLoadingAndLoseNoPage` alternates `serverAnswers` and
 * `serverBack` between pulls and scrolls to prove that a failed load neither blocks the next one
 * nor loses a page.
 */
package com.velsalio.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.activity.BBSActivity;
import com.velsalio.korean.activity.BoardDetailActivity;
import com.velsalio.korean.activity.ForumMainActivity;
import com.velsalio.korean.activity.ForumPostActivity;
import com.velsalio.korean.activity.LoginActivity;
import com.velsalio.korean.activity.MainActivity;
import com.velsalio.korean.activity.MyNoteActivity;
import com.velsalio.korean.activity.MyTopicListActivity;
import com.velsalio.korean.activity.PosterMainActivity;
import com.velsalio.korean.activity.SearchTopicsActivity;
import com.velsalio.korean.activity.WeddingSucTipActivity;
import com.velsalio.korean.adapter.ForumAllTopAdapter;
import com.velsalio.korean.adapter.MyTopAdapter;
import com.velsalio.korean.bean.BaseBean;
import com.velsalio.korean.bean.ForumAllTopDataBean;
import com.velsalio.korean.bean.ForumGetTopicBean;
import com.velsalio.korean.fragment.ForumClassFragment;
import com.velsalio.korean.util.JsonUtils;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

/**
 * The forum: boards and topic lists, a topic with its replies and likes, posting with pictures,
 * search, the user's own lists, a poster's page and the BBS screen, on the server's seed data
 * (topics 1-8, user 2 韩小美 posted 1, 3, 5-8 and user 1 小明 posted 2 and 4).
 */
public class ForumTest extends ScreenTestBase {
    /**
     * These are the bytes of every file `push()` creates. All pushed pictures carry the same
     * content, so they differ only by file name, and the tests count pictures and never compare
     * them.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Logs in first, because a logged-out tap on the forum entry leads to the login screen
     * instead, as `forumAndMyTopicsNeedALogin` shows.
     */
    private void openForum() {
        loginAs("1");
        phone.tap("rl_forum", 1);
        assertTop(ForumMainActivity.class);
    }

    /**
     * `n` picks the n-th view of that name on screen, counting from 1, as in every `phone.find`
     * call here.
     */
    private RecyclerView list(String name, int n) {
        return (RecyclerView) phone.find(name, n);
    }

    /** Each row of a topic list bound afresh: its title, then its picture count ("-" when the grid is collapsed). */
    private static List<String> rows(RecyclerView list) {
        // Each entry is "title count", for example "首尔五月樱花开了 2" for a topic with two pictures, or
        // "釜山海云台看海 -" for one whose grid is collapsed.
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Makes a new holder for every position instead of reading the laid-out children. Rows
            // scrolled off screen or not yet laid out are therefore read too, and each bind starts
            // from a fresh view.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            RecyclerView pics = holder.itemView.findViewById(R.id.rc_pics);
            // Checks the grid height first, so a collapsed grid's adapter is never touched. That
            // adapter can be null, as the reply test shows.
            out.add(((TextView) holder.itemView.findViewById(R.id.tv_content)).getText() + " "
                    + (pics.getLayoutParams().height == 0 ? "-" : String.valueOf(pics.getAdapter().getItemCount())));
        }
        return out;
    }

    /**
     * Counts adapter items rather than laid-out children, so rows below the visible area are
     * included.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * A like icon counts as selected when Robolectric's shadow records that its drawable was
     * created from the selected like resource id.
     */
    private static boolean liked(View icon) {
        return shadowOf(((ImageView) icon).getDrawable()).getCreatedFromResId() == R.drawable.btn_icon_dianzan_selected;
    }

    private void push(String... names) throws IOException {
        // Writes each picture into one fresh temporary directory and pushes it by its full path.
        // `pick()` later taps the same bare names.
        Path dir = Files.createTempDirectory("forum");
        for (String name : names) {
            Files.write(dir.resolve(name), PNG);
            phone.command("push " + dir.resolve(name));
        }
    }

    private void pick(String... names) {
        // Must run while the picker screen is on top. It taps each name in the given order and
        // then the done button, so four names against the limit of three raise the limit toast in
        // the posting test.
        assertTop(PhotoPickerActivity.class);
        for (String name : names) {
            phone.tap(name, 1);
        }
        phone.tap("完成", 1);
    }

    @Test
    public void forumMainListsAllTopicsAndEachBoardsPagesAndOpensATopic() {
        openForum();
        // Only proves the four tab labels exist, because `find` throws `IllegalArgumentException`
        // when no such view is present.
        for (String tab : new String[]{"全部", "韩国资讯", "新手入门", "川沪话题"}) {
            phone.find(tab, 1);
        }
        RecyclerView all = list("rc_list", 1);
        assertEquals(Arrays.asList("韩国换钱哪里划算 1", "釜山海云台看海 -", "济州岛自驾游 1", "韩国地铁换乘技巧 -",
                "上海飞首尔的航班推荐 -"), rows(all));
        // Likes the first row from the list itself; afterwards that row shows one like and the
        // selected icon.
        phone.tap("rl_zan", 1);
        assertEquals("1", text("tv_clicknum"));
        assertTrue(liked(phone.find("img_click", 1)));
        phone.tap("韩国换钱哪里划算", 1);
        assertTop(BoardDetailActivity.class);
        assertEquals("明洞的私人换钱所汇率最好。", text("tv_content"));
        phone.back();
        // A scroll loads the next page, so positions 5 to 7 are the three topics after the first
        // five, eight in all.
        phone.command("scroll rc_list");
        assertEquals(Arrays.asList("明洞免税店攻略 1", "第一次去韩国要带什么 -", "首尔五月樱花开了 2"), rows(all).subList(5, 8));
        // Pulls until the list can no longer scroll up, at most ten times, so the final pull
        // starts at the top and counts as a refresh. After it only the first page of five remains.
        for (int i = 0; i < 10 && all.canScrollVertically(-1); i++) {
            phone.command("pull rc_list");
        }
        phone.command("pull rc_list");
        assertEquals(5, count(all));

        phone.tap("韩国资讯", 1);
        // Each board's tab lists only that board's topics. Board 1 holds three and board 3 holds
        // two.
        assertEquals(Arrays.asList("济州岛自驾游 1", "明洞免税店攻略 1", "首尔五月樱花开了 2"), rows(board("1")));
        phone.tap("川沪话题", 1);
        assertEquals(Arrays.asList("釜山海云台看海 -", "上海飞首尔的航班推荐 -"), rows(board("3")));
    }

    /** The topic list of the board's tab. */
    private RecyclerView board(String id) {
        // Scans every fragment of the top activity for a `ForumClassFragment` whose "id" argument
        // matches. The `AssertionError` makes a missing tab fail the test rather than return null.
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ForumClassFragment && id.equals(f.getArguments().getString("id"))) {
                return f.getView().findViewById(R.id.rc_list);
            }
        }
        throw new AssertionError("no tab of board " + id);
    }

    @Test
    public void topicShowsItsRepliesTakesRepliesAndLikesAndShares() {
        openForum();
        phone.command("scroll rc_list");
        phone.tap("首尔五月樱花开了", 1);
        assertTop(BoardDetailActivity.class);
        assertEquals("首尔五月樱花开了", text("tv_title"));
        assertEquals("汝矣岛的樱花正盛，推荐傍晚去。", text("tv_content"));
        assertEquals("韩小美", text("tv_name"));
        // The expected time is epoch second 1462068000 formatted in the JVM's default zone, so the
        // string follows whatever zone the tests run in.
        assertEquals(LocalDateTime.ofInstant(Instant.ofEpochSecond(1462068000), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), text("tv_time"));
        assertEquals(2, count(list("rc_board_img", 1)));
        // `tv_content` number 1 is the topic body, so the higher numbers are reply texts in screen
        // order; a reply to someone is prefixed with "回复" and that name.
        assertEquals("回复 小明：谢谢，欢迎来玩", ((TextView) phone.find("tv_content", 3)).getText().toString());

        // An empty send is refused with a toast. A successful one clears the input, raises the
        // reply count to 3 and puts the new reply after the seeded ones.
        phone.tap("btn_send", 1);
        assertToast("请输入回复内容");
        phone.type("et_send", "我也想去");
        phone.tap("btn_send", 1);
        assertToast("回复成功");
        assertEquals("", text("et_send"));
        assertEquals("3", text("tv_pinglun_num"));
        assertEquals("我也想去", ((TextView) phone.find("tv_content", 4)).getText().toString());

        // Replying to a reply goes through a dialog with its own `EditText`. Confirming it empty
        // gives the same toast as the send button, and a filled one makes the list four replies
        // long.
        phone.tap("回复", 1);
        phone.tap("确认", 1);
        assertToast("请输入回复内容");
        phone.tap("回复", 1);
        phone.type("EditText", "好的");
        phone.tap("确认", 1);
        assertToast("回复成功");
        assertEquals(4, count(list("rc_reply", 1)));
        assertEquals("回复 韩小美：好的", ((TextView) phone.find("tv_content", 5)).getText().toString());

        // The topic starts liked by this user. A first tap unlikes it and shows 1, and a second
        // tap likes it again and shows 2.
        assertTrue(liked(phone.find("img_click", 1)));
        phone.tap("rl_zan", 1);
        assertEquals("1", text("tv_zan_num"));
        assertFalse(liked(phone.find("img_click", 1)));
        phone.tap("rl_zan", 1);
        assertEquals("2", text("tv_zan_num"));
        assertTrue(liked(phone.find("img_click", 1)));

        // Uses `performClick` directly, then reads the started intent from the shadow. The share
        // is a chooser wrapping an `ACTION_SEND` intent.
        phone.find("img_hsare", 1).performClick();
        Intent chooser = shadowOf(phone.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void postedTopicWithPicturesShowsInAllAndInMyPosts() throws IOException {
        // The pictures are pushed before anything opens, so the picker can list them when
        // `img_pic` is tapped.
        push("a.png", "b.png", "c.png", "d.png");
        openForum();
        phone.tap("img_post", 1);
        assertTop(ForumPostActivity.class);
        phone.tap("img_pic", 1);
        pick("a.png", "b.png", "c.png", "d.png");
        assertToast("最多只能选择3张");
        // Four items means three pictures plus the add tile: the fourth pick was refused by the
        // limit toast above.
        assertEquals(4, count(list("rc_list", 1)));
        // The checks run in order: an empty title is reported first, then an empty body, and only
        // then does the post go through.
        phone.tap("tv_post", 1);
        assertToast("请输入标题");
        phone.type("et_title", "首尔美食");
        phone.tap("tv_post", 1);
        assertToast("请输入内容");
        phone.type("et_content", "推荐几家烤肉店");
        phone.tap("tv_post", 1);
        assertToast("发布成功");
        assertTop(WeddingSucTipActivity.class);

        // The success screen's back button returns to the main screen, and the forum is opened
        // again from there with the login kept.
        phone.tap("img_back", 1);
        phone.tap("rl_forum", 1);
        assertEquals("首尔美食 3", rows(list("rc_list", 1)).get(0));
        phone.tap("首尔美食", 1);
        assertEquals("推荐几家烤肉店", text("tv_content"));
        assertEquals(3, count(list("rc_board_img", 1)));
        // Two backs leave the topic and then the forum list, returning to the main screen's tabs.
        phone.back();
        phone.back();
        phone.tap("我的", 1);
        phone.tap("rl_my_note", 1);
        phone.tap("rl_my_top1", 1);
        assertEquals("首尔美食 3", rows(list("rc_list", 1)).get(0));
    }

    @Test
    public void pickingAgainReplacesThePicturesAndClearsTheAddTile() throws IOException {
        push("a.png", "b.png");
        openForum();
        phone.tap("img_post", 1);
        phone.tap("img_pic", 1);
        pick("a.png", "b.png");
        // With two pictures picked, the add tile is the third `img_pic` view. Picking b.png alone
        // replaces both earlier pictures, leaving one picture plus the tile, which is 2 items.
        phone.tap("img_pic", 3);
        pick("b.png");
        RecyclerView pics = list("rc_list", 1);
        assertEquals(2, count(pics));
        // The add tile's image controller, turned into text, must not name any .png file, so the
        // tile no longer shows a picture picked earlier.
        String addTile = String.valueOf(((SimpleDraweeView) pics.getChildAt(1).findViewById(R.id.img_pic)).getController());
        assertFalse(addTile, addTile.contains(".png"));
    }

    @Test
    public void searchListsMatchesKeepsHistoryAndSearchesAgainFromIt() {
        openForum();
        phone.tap("img_search", 1);
        assertTop(SearchTopicsActivity.class);
        // `send` fires the keyboard's search action. On an empty field it only raises the keyword
        // toast.
        phone.send("et_content");
        assertToast("请输入关键词");
        phone.type("et_content", "韩国");
        phone.send("et_content");
        // While results show, the button reads 取消. After cancelling it reads 返回 and the list shows
        // the search history, newest first, so "环岛" comes before "韩国".
        assertEquals("取消", text("tv_cancel"));
        assertEquals(Arrays.asList("韩国换钱哪里划算 1", "韩国地铁换乘技巧 -", "第一次去韩国要带什么 -"), rows(list("rc_list", 1)));
        phone.type("et_content", "环岛");
        phone.send("et_content");
        assertEquals(Arrays.asList("济州岛自驾游 1"), rows(list("rc_list", 1)));
        phone.tap("取消", 1);
        assertEquals("返回", text("tv_cancel"));
        assertEquals("环岛", ((TextView) phone.find("tv_content", 1)).getText().toString());
        assertEquals("韩国", ((TextView) phone.find("tv_content", 2)).getText().toString());
        // Tapping a history entry fills the field and searches again, bringing back the three "韩国"
        // results.
        phone.tap("韩国", 1);
        assertEquals("韩国", text("et_content"));
        assertEquals(3, count(list("rc_list", 1)));
        // The first tap clears the search and the second leaves the screen.
        phone.tap("取消", 1);
        phone.tap("返回", 1);
        assertTop(ForumMainActivity.class);
    }

    @Test
    public void myNoteListsPostedViewedAndRepliedTopics() {
        loginAs("1");
        phone.tap("我的", 1);
        phone.tap("rl_my_note", 1);
        assertTop(MyNoteActivity.class);
        phone.tap("rl_my_top1", 1);
        assertTop(MyTopicListActivity.class);
        // `rl_my_top1` lists topics this user posted, `rl_my_top2` viewed ones and `rl_my_top3`
        // replied ones. The topic opened just below heads the viewed list.
        assertEquals(Arrays.asList("上海飞首尔的航班推荐 -", "第一次去韩国要带什么 -"), rows(list("rc_list", 1)));
        phone.tap("上海飞首尔的航班推荐", 1);
        assertTop(BoardDetailActivity.class);
        phone.back();
        phone.back();
        phone.tap("rl_my_top2", 1);
        assertEquals(Arrays.asList("上海飞首尔的航班推荐 -", "明洞免税店攻略 1", "首尔五月樱花开了 2"), rows(list("rc_list", 1)));
        phone.back();
        phone.tap("rl_my_top3", 1);
        assertEquals(Arrays.asList("首尔五月樱花开了 2"), rows(list("rc_list", 1)));
    }

    @Test
    public void posterPageListsNewestAndHottestTopicsWithLoadMore() {
        openForum();
        phone.tap("韩国换钱哪里划算", 1);
        phone.tap("tv_name", 1);
        assertTop(PosterMainActivity.class);
        assertEquals("韩小美", text("tv_name"));
        // The newest and hottest lists share the id `rc_list`, so index 1 is the newest and index
        // 2 the hottest.
        RecyclerView newest = list("rc_list", 1), hottest = list("rc_list", 2);
        assertEquals(Arrays.asList("韩国换钱哪里划算 1", "釜山海云台看海 -", "济州岛自驾游 1", "韩国地铁换乘技巧 -",
                "明洞免税店攻略 1"), rows(newest));
        // One scroll loads the newest list's second page: one more topic, six in all.
        phone.command("scroll rc_list");
        assertEquals(Arrays.asList("首尔五月樱花开了 2"), rows(newest).subList(5, 6));
        phone.tap("最热帖子", 1);
        assertEquals(Arrays.asList("首尔五月樱花开了 2", "明洞免税店攻略 1", "韩国换钱哪里划算 1"), rows(hottest).subList(0, 3));
        // The trailing 2 aims the scroll at the second list, which also ends with six rows.
        phone.command("scroll rc_list 2");
        assertEquals(6, count(hottest));
    }

    @Test
    public void bbsPublishesATopicThatShowsInAll() {
        loginAs("1");
        phone.command("start BBSActivity");
        assertTop(BBSActivity.class);
        assertEquals(5, count(list("rc_list", 1)));
        // Keeps a reference to the publish button to read its visibility. Opening the form hides
        // it, and a successful post, back, or closing the form shows it again.
        View publish = phone.find("tv_publish", 1);
        phone.tap("tv_publish", 1);
        assertFalse(publish.isShown());
        phone.tap("tv_post", 1);
        assertToast("请输入标题");
        phone.type("et_title", "BBS新帖");
        phone.tap("tv_post", 1);
        assertToast("请输入内容");
        phone.type("et_content", "在BBS发的");
        phone.tap("tv_post", 1);
        assertToast("发布成功");
        assertTrue(publish.isShown());
        phone.tap("tv_publish", 1);
        assertFalse(publish.isShown());
        phone.back();
        assertTrue(publish.isShown());
        // `recreate()` builds a new activity instance, so the old reference is stale and the
        // button is looked up again. The same hide-and-show behaviour must hold after recreation.
        Activity before = phone.top();
        before.recreate();
        phone.settle();
        assertNotSame(before, phone.top());
        publish = phone.find("tv_publish", 1);
        phone.tap("tv_publish", 1);
        assertFalse(publish.isShown());
        phone.back();
        assertTrue(publish.isShown());

        phone.back();
        assertTop(MainActivity.class);
        phone.tap("rl_forum", 1);
        // Back from BBS returns to the main screen, and the forum shows the new topic first with a
        // collapsed picture grid.
        assertEquals("BBS新帖 -", rows(list("rc_list", 1)).get(0));
    }

    @Test
    public void forumAndMyTopicsNeedALogin() {
        // No `loginAs` here, so the user id stays empty from the base's setup and both entries
        // lead to the login screen.
        phone.tap("rl_forum", 1);
        assertTop(LoginActivity.class);
        phone.back();
        phone.tap("我的", 1);
        phone.tap("rl_my_note", 1);
        assertTop(LoginActivity.class);
    }

    @Test
    public void topicsAndRepliesWithoutPicturesShowNoneAndOnlyMarkedPostersOpen() {
        loginAs("1");
        phone.tap("我的", 1);
        phone.tap("rl_my_note", 1);
        phone.tap("rl_my_top1", 1);
        phone.tap("上海飞首尔的航班推荐", 1);
        // A topic without pictures binds an empty image list.
        assertEquals(0, count(list("rc_board_img", 1)));
        // Here the poster name opens nothing, and the topic screen stays on top.
        phone.tap("tv_name", 1);
        assertTop(BoardDetailActivity.class);
        phone.back();
        phone.back();

        phone.tap("rl_my_top2", 1);
        phone.tap("明洞免税店攻略", 1);
        phone.type("et_send", "谢谢分享");
        phone.tap("btn_send", 1);
        RecyclerView replies = list("rc_reply", 1);
        // One holder is bound for reply 0, which has one picture, then rebound for reply 1, which
        // has none. The rebind must drop the adapter left by the first bind rather than keep
        // showing its picture.
        RecyclerView.ViewHolder holder = replies.getAdapter().createViewHolder(replies, 0);
        replies.getAdapter().bindViewHolder(holder, 0);
        assertEquals(1, count(holder.itemView.findViewById(R.id.rc_pics)));
        replies.getAdapter().bindViewHolder(holder, 1);
        assertEquals(null, ((RecyclerView) holder.itemView.findViewById(R.id.rc_pics)).getAdapter());
    }

    @Test
    public void rowsTappedAfterAnEarlierRowIsRemovedOpenTheirOwnTopic() {
        openForum();
        phone.tap("img_search", 1);
        phone.type("et_content", "韩国");
        phone.send("et_content");
        ((ForumAllTopAdapter) list("rc_list", 1).getAdapter()).remove(0);
        phone.settle();
        phone.tap("韩国地铁换乘技巧", 1);
        assertEquals("韩国地铁换乘技巧", text("tv_title"));
        phone.back();
        // The three backs leave the topic, the search screen and the forum in turn.
        phone.back();
        phone.back();
        phone.tap("我的", 1);
        phone.tap("rl_my_note", 1);
        phone.tap("rl_my_top2", 1);
        ((MyTopAdapter) list("rc_list", 1).getAdapter()).remove(0);
        phone.settle();
        phone.tap("明洞免税店攻略", 1);
        assertEquals("明洞免税店攻略", text("tv_title"));
    }

    /**
     * A pull that fails (lost network, a result other than "1", a body that does not parse) ends the
     * refresh, so the next pull loads; a scroll that fails adds nothing and ends the load-more, and
     * the next scroll brings the page that failed.
     */
    private void failuresEndTheLoadingAndLoseNoPage(String name, int n, int total) throws IOException {
        RecyclerView list = list(name, n);
        // Tries three kinds of failing pull: no server at all, acting as a lost network, a result
        // of "0", and a body that is not JSON.
        for (String answer : new String[]{null, "{\"result\":\"0\"}", "<html>"}) {
            serverAnswers(answer);
            // After a failed pull, the next pull, answered with empty lists, must take effect and
            // leave 0 rows. That proves the failed pull ended the refresh instead of blocking it.
            phone.command("pull " + name + " " + n);
            serverAnswers("{\"result\":\"1\",\"hasnext\":\"N\",\"list\":[],\"topics\":[],\"newlist\":[],\"hotlist\":[]}");
            phone.command("pull " + name + " " + n);
            // The failing answer is the assertion message, so a failure names its case; a null
            // answer prints as "null".
            assertEquals(answer, 0, count(list));
            serverBack();
            phone.command("pull " + name + " " + n);
            assertEquals(answer, 5, count(list));
        }
        // Two failed scrolls, one unreadable and one with no server, must keep the first page of
        // five untouched.
        serverAnswers("<html>");
        phone.command("scroll " + name + " " + n);
        serverAnswers(null);
        phone.command("scroll " + name + " " + n);
        assertEquals(5, count(list));
        serverBack();
        phone.command("scroll " + name + " " + n);
        // After the server returns, one scroll must bring the page that failed. Distinct rows
        // equal to the total, with the same item count, shows that no page was lost or doubled.
        assertEquals(total, new HashSet<>(rows(list)).size());
        assertEquals(total, count(list));
    }

    @Test
    public void myTopicsEndAFailedRefreshOrLoadMoreAndLoseNoPage() throws IOException {
        // User 2 posted six topics in the seed data, so that user's full list has six rows.
        loginAs("2");
        phone.tap("我的", 1);
        phone.tap("rl_my_note", 1);
        phone.tap("rl_my_top1", 1);
        failuresEndTheLoadingAndLoseNoPage("rc_list", 1, 6);
    }

    @Test
    public void searchEndsAFailedRefreshOrLoadMoreAndLosesNoPage() throws IOException {
        openForum();
        phone.tap("img_search", 1);
        // This keyword matches seven seed topics, the total passed below.
        phone.type("et_content", "。");
        phone.send("et_content");
        failuresEndTheLoadingAndLoseNoPage("rc_list", 1, 7);
    }

    @Test
    public void posterListsEndAFailedRefreshOrLoadMoreAndLoseNoPage() throws IOException {
        openForum();
        phone.tap("韩国换钱哪里划算", 1);
        phone.tap("tv_name", 1);
        failuresEndTheLoadingAndLoseNoPage("rc_list", 1, 6);
        // The hottest list, at index 2, gets the same failure cycle after its tab is selected.
        phone.tap("最热帖子", 1);
        failuresEndTheLoadingAndLoseNoPage("rc_list", 2, 6);
    }

    @Test
    public void topicBeansWithTopicsAndRepliesSerialize() throws IOException {
        // Each bean carries a nested topic or reply list. `writeObject` throws
        // `NotSerializableException` if any nested object cannot be serialized, which fails the
        // test.
        for (BaseBean bean : new BaseBean[]{
                JsonUtils.fromJson("{\"result\":\"1\",\"topics\":[{\"id\":\"1\"}]}", ForumAllTopDataBean.class),
                JsonUtils.fromJson("{\"topic\":{\"id\":\"1\"},\"replys\":[{\"id\":\"2\"}]}", ForumGetTopicBean.class)}) {
            new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(bean);
        }
    }
}
