/*
 * Lets the user pick a set of entries from a server list. It shows an alphabet-indexed ListView
 * with two header rows, one for selected entries and one for suggested entries, above one row per
 * entry, plus a name search. Loading runs in a fixed order: RequestData fetches suggestions, then
 * RequestAllData fetches the full list, cityInit builds the rows and preselects entries from the
 * id and ids extras, and setAdapter attaches ListAdapter. Row clicks and mHandler messages add to
 * or remove from selected_list, and exit returns the chosen ids and names as the activity result.
 * A floating overlay window shows the current index label while the list scrolls or the index is
 * touched.
 */
package com.velsalio.korean.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.FastSelectSingAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelSingDataBean;
import com.velsalio.korean.fast.City;
import com.velsalio.korean.fast.MyLetterListView;
import com.velsalio.korean.fast.PingYinUtil;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.view.FullyGridLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class FastSingSelectActivity extends BaseActivity implements AbsListView.OnScrollListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * Grid adapters for the two header rows; getView replaces both each time those rows are bound.
     */
    FastSelectSingAdapter adapterSelect;
    FastSelectSingAdapter adapterSuggest;
    /**
     * id is a preselected entry that cityInit adds to selected_list and that mHandler refuses to
     * remove when mustSelect is true; ids is a comma-separated list of further ids to preselect.
     */
    String id = "";
    String ids = "";
    boolean mustSelect=false;
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_fast_sing_select);
    }

    @Override
    protected void initEvents() {
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Search runs on the keyboard's send action or on an Enter key event. Both the
                // empty-text branch and the search branch return true, so the event is consumed
                // either way.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        CommonUtils.showToast("请输入关键词");
                    } else {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
                        // Hiding the letter index marks search mode; tv_cancel checks this
                        // visibility to decide whether there is a search to undo.
                        letterListView.setVisibility(View.INVISIBLE);
                        Search(et_content.getText().toString());
                    }
                    handled = true;
                }
                return handled;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only after a search. It shows the index again, clears the field and
                // rebuilds the rows from the full data_lists, which also points shown_lists back
                // at the full list.
                if (letterListView.getVisibility() == View.INVISIBLE) {
                    letterListView.setVisibility(View.VISIBLE);
                    et_content.setText("");
                    if (data_lists != null && adapter != null) {
                        cityInit(data_lists);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The collections must exist before any network callback runs cityInit, which clears and
        // fills them.
        personList = (ListView) this.findViewById(R.id.list_view);
        allCity_lists = new ArrayList<>();
        suggest_list = new ArrayList<>();
        selected_list = new ArrayList<>();
        data_lists = new ArrayList<>();
        letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView01);
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<String, Integer>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        // adapter is still null at this point; the real ListAdapter is attached by setAdapter once
        // the full list has loaded.
        personList.setAdapter(adapter);
        personList.setOnScrollListener(this);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        // The overlay must exist before onScroll can use it; initOverlay also sets mReady, which
        // onScroll checks first.
        initOverlay();
        //读取数据
        RequestData();
    }

    /**
     * Keeps the entries of data_lists whose name contains the field's current text, read from
     * et_content directly, and rebuilds the rows from them. cityInit refills allCity_lists in
     * place, and the adapter holds that same list, so notifyDataSetChanged is enough to show the
     * result. Nothing happens before the full list has loaded.
     */
    private void Search(String s) {
        if (data_lists != null && data_lists.size() > 0) {
            List<TravelSingDataBean.ListEntity> list = new ArrayList<>();
            for (TravelSingDataBean.ListEntity t : data_lists) {
                if (t.getName().contains(et_content.getText().toString())) {
                    list.add(t);
                }
            }
            cityInit(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // ids may hold several ids joined by commas, for example "3,7"; cityInit splits it.
        id = extras.getString("id");
        ids = extras.getString("ids");
        mustSelect=extras.getBoolean("mustSelect");
    }

    @Override
    public void onEventMainThread(EventBean event) {

    }


    /**
     * Rebuilds allCity_lists from the given entries. Two header Cities come first, and getAlpha
     * maps their pinyin "0" and "1" to the header names; then one City follows per entry, in the
     * given order. The entries are also recorded as shown_lists, so row position p maps to
     * shown_lists index p - 2. The preselected entries are added to selected_list, which is never
     * cleared here, so choices the user made survive a search.
     */
    private void cityInit(List<TravelSingDataBean.ListEntity> data_lists) {
        allCity_lists.clear();
        shown_lists = data_lists;
        City city1 = new City("已选", "0");
        allCity_lists.add(city1);
        City city2 = new City("推荐", "1");
        allCity_lists.add(city2);
        // The entry whose id equals id is added first, at its place in the list order, unless an
        // entry with the same id is already selected.
        for (TravelSingDataBean.ListEntity t : data_lists) {
            if (t.getId().equals(id)) {
                boolean isAdd = false;
                for (TravelSingDataBean.ListEntity t2 : selected_list) {
                    if (t2.getId().equals(t.getId())) {
                        isAdd = true;
                        break;
                    }
                }
                if (!isAdd) {
                    selected_list.add(t);
                }
            }
            City city = new City(t.getName(), PingYinUtil.getPingYin(t.getName()), t.getId(), t.getImage());
            allCity_lists.add(city);
        }
        // Each id from ids is then added in the order written, if it is present in the given
        // entries and differs from id. With id "3" and ids "3,7", entry 3 comes from the loop
        // above and entry 7 from this one, giving selected_list [3, 7].
        for (int i = 0; i < ids.split(",").length; i++) {
            for (TravelSingDataBean.ListEntity t : data_lists) {
                if (t.getId().equals(ids.split(",")[i])) {
                    if (!ids.split(",")[i].equals(id)) {
                        boolean isAdd = false;
                        for (TravelSingDataBean.ListEntity t2 : selected_list) {
                            if (t2.getId().equals(t.getId())) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            selected_list.add(t);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Joins the selected entries, in list order, into the result: ids with "," and names with "、".
     * Entries with ids 3 and 7 and names A and B give spotids "3,7" and name "A、B"; an empty
     * selection gives two empty strings. Both the back button and the back image end here, so the
     * activity always finishes with RESULT_OK.
     */
    private void exit() {
        String spotids = "";
        String name = "";
        for (int i = 0; i < selected_list.size(); i++) {
            if (i == 0) {
                spotids = selected_list.get(i).getId();
                name = selected_list.get(i).getName();
            } else {
                spotids = spotids + "," + selected_list.get(i).getId();
                name = name + "、" + selected_list.get(i).getName();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("spotids", spotids);
        intent.putExtra("name", name);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * The ListAdapter constructor recomputes alphaIndexer and sections from list, so the letter
     * index is built from the rows present at this moment.
     */
    private void setAdapter(List<City> list, List<TravelSingDataBean.ListEntity> suggest_list, List<TravelSingDataBean.ListEntity> selected_list) {
        adapter = new ListAdapter(this, list, suggest_list, selected_list);
        personList.setAdapter(adapter);
    }

    /**
     * suggest_list holds the server's suggested entries for the second header row; selected_list
     * holds the current choices in the order exit reports them.
     */
    private List<TravelSingDataBean.ListEntity> suggest_list;
    private List<TravelSingDataBean.ListEntity> selected_list;

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The overlay was added straight to the WindowManager in initOverlay, so it is removed
        // here to keep it from outliving the activity.
        super.onDestroy();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
    }

    private ListView personList;
    private ArrayList<City> allCity_lists;
    /**
     * data_lists is the full server list; shown_lists is whatever cityInit last displayed, either
     * the full list or a search result.
     */
    private List<TravelSingDataBean.ListEntity> data_lists, shown_lists;
    private TextView overlay;
    private MyLetterListView letterListView;
    private String[] sections;
    private Handler handler;
    private OverlayThread overlayThread;
    /**
     * Null until RequestAllData succeeds and setAdapter runs.
     */
    private BaseAdapter adapter;
    /**
     * Set by initOverlay; onScroll touches the overlay only once this is true.
     */
    private boolean mReady;
    /**
     * Maps an index label such as "B" or "已选" to the position of the first row under it.
     */
    private HashMap<String, Integer> alphaIndexer;

    private void initOverlay() {
        mReady = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);

        // The overlay is its own application window, sized to its text. It neither takes focus nor
        // receives touches, so input still reaches the activity beneath it.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            isScroll = false;
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                personList.setSelection(position);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                // Removing the pending hide before posting a new one restarts the 1000 ms timer,
                // so the overlay stays up while labels keep changing.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1000);
            }
        }

    }

    /**
     * Shows the header rows at positions 0 and 1 and one entry row per City from position 2 on. It
     * keeps references to the activity's lists, so changes to selected_list appear after
     * notifyDataSetChanged.
     */
    public class ListAdapter extends BaseAdapter {
        final int VIEW_TYPE = 3;
        private Context context;
        private LayoutInflater inflater;
        private List<City> list;
        private List<TravelSingDataBean.ListEntity> suggest_list;
        private List<TravelSingDataBean.ListEntity> selected_list;

        public ListAdapter(Context context, List<City> list, List<TravelSingDataBean.ListEntity> suggest_list, List<TravelSingDataBean.ListEntity> selected_list) {
            this.inflater = LayoutInflater.from(context);
            this.list = list;
            this.context = context;
            this.suggest_list = suggest_list;
            this.selected_list = selected_list;
            // Writes the outer alphaIndexer and sections, recording the first position of each
            // label. With pinyin values "0", "1", "beijing", "busan", "chuncheon" the index
            // becomes 已选→0, 推荐→1, B→2, C→4.
            alphaIndexer = new HashMap<String, Integer>();
            sections = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // 当前汉语拼音首字母
                String currentStr = getAlpha(list.get(i).getPinyi());
                // 上一个汉语拼音首字母，如果不存在为“ ”
                String previewStr = (i - 1) >= 0 ? getAlpha(list.get(i - 1).getPinyi()) : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(list.get(i).getPinyi());
                    alphaIndexer.put(name, i);
                    sections[i] = name;
                }
            }
        }

        @Override
        public int getViewTypeCount() {
            // menu type count
            return VIEW_TYPE;
        }

        /**
         * Positions 0 and 1 each get their own type and every later position is type 2. This
         * matches the three types from getViewTypeCount and keeps recycled entry rows away from
         * the header layouts.
         */
        @Override
        public int getItemViewType(int position) {
            // current menu type
            return position >= 2 ? 2 : position;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        ViewHolder holder;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final int viewType = getItemViewType(position);
            // Header rows ignore convertView and are inflated anew on every bind with a fresh
            // three-column grid adapter, so each refresh rebuilds the grids from the current
            // lists.
            if (viewType == 0) {
                convertView = inflater.inflate(R.layout.item_fast_top, null);
                RecyclerView rc_list = (RecyclerView) convertView.findViewById(R.id.rc_fast);
                FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
                rc_list.setLayoutManager(layoutManager);
                // Both grids share mHandler. Its case 1 removes from selected_list and its case 2
                // adds from suggest_list, each by the index in arg1.
                adapterSuggest = new FastSelectSingAdapter(BaseActivity.getInstance(), selected_list, 1, mHandler, mustSelect);
                rc_list.setAdapter(adapterSuggest);
                adapterSuggest.notifyDataSetChanged();
            } else if (viewType == 1) {
                convertView = inflater.inflate(R.layout.item_fast_top, null);
                RecyclerView rc_list = (RecyclerView) convertView.findViewById(R.id.rc_fast);
                FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
                rc_list.setLayoutManager(layoutManager);
                adapterSelect = new FastSelectSingAdapter(BaseActivity.getInstance(), suggest_list, 2, mHandler, mustSelect);
                rc_list.setAdapter(adapterSelect);
                adapterSelect.notifyDataSetChanged();
            } else {
                // Entry rows reuse convertView when one is given and keep their child views in a
                // ViewHolder stored as the view's tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item, null);
                    holder = new ViewHolder();
                    holder.alpha = (TextView) convertView
                            .findViewById(R.id.alpha);
                    holder.name = (TextView) convertView
                            .findViewById(R.id.name);
                    holder.rl_alpha = (RelativeLayout) convertView
                            .findViewById(R.id.rl_alpha);
                    holder.rl_name = (RelativeLayout) convertView
                            .findViewById(R.id.rl_name);
                    holder.dv_img_head = (SimpleDraweeView) convertView.
                            findViewById(R.id.dv_img_head);
                    holder.ll_item = (LinearLayout) convertView.
                            findViewById(R.id.ll_item);
                    convertView.setTag(holder);
                    Adaption.adaption(parent);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Entry rows start at position 2, so this branch runs for every one of them.
                if (position >= 1) {
                    holder.name.setText(list.get(position).getName());
                    // The image address is the API host joined directly with the City's head
                    // value.
                    holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + list.get(position).getHead()));

                    // 当前汉语拼音首字母
                    String currentStr = getAlpha(list.get(position).getPinyi());
                    // 上一个汉语拼音首字母，如果不存在为“ ”
                    String previewStr = (position - 1) >= 0 ? getAlpha(list.get(position - 1).getPinyi()) : " ";
                    // The label heading appears only on the first row of each label. Position 2
                    // always shows one, because the row before it is the 推荐 header; a "busan" row
                    // after "beijing" hides it.
                    if (!previewStr.equals(currentStr)) {
                        holder.rl_alpha.setVisibility(View.VISIBLE);
                        holder.alpha.setText(currentStr);
                    } else {
                        holder.rl_alpha.setVisibility(View.GONE);
                    }
                    holder.rl_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is shifted by two because the header rows come first.
                            // The entry is added only if no selected entry has the same id, and
                            // the refresh then rebuilds the selected grid.
                            boolean isAdd = false;
                            for (TravelSingDataBean.ListEntity t : selected_list) {
                                if (t.getId().equals(shown_lists.get(position - 2).getId())) {
                                    isAdd = true;
                                    break;
                                }
                            }
                            if (isAdd) {
                                CommonUtils.showToast("该选项已添加");
                            } else {
                                selected_list.add(shown_lists.get(position - 2));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
            return convertView;
        }

        private class ViewHolder {
            TextView alpha;
            TextView name;
            RelativeLayout rl_alpha;
            RelativeLayout rl_name;
            SimpleDraweeView dv_img_head;
            LinearLayout ll_item;
        }

    }

    /**
     * Hides the overlay; it is posted 1000 ms after each label change or scroll event.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a pinyin string into its index label. A trimmed string starting with A-Z or a-z gives
     * that letter in uppercase, the exact strings "0" and "1" give the header names, and null,
     * blank or anything else gives "#". For example, "seoul" gives "S" and "3abc" gives "#".
     */
    private String getAlpha(String str) {
        if (str == null) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }

        char c = str.trim().substring(0, 1).charAt(0);
        // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else if (str.equals("0")) {
            return "已选";
        } else if (str.equals("1")) {
            return "推荐";
        } else {
            return "#";
        }
    }

    /**
     * Set once the user drags or flings the list and cleared by a touch on the letter index, so
     * only user scrolling updates the overlay from onScroll.
     */
    private boolean isScroll = false;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            isScroll = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shows a label for the top visible row: the header name for positions 0 and 1, otherwise
        // the uppercase first letter of the first spell of its pinyin. It hides the overlay 1000
        // ms after the last scroll event.
        if (isScroll) {
            if (mReady) {
                String name = allCity_lists.get(firstVisibleItem).getName();
                String pinyi = allCity_lists.get(firstVisibleItem).getPinyi();
                if (firstVisibleItem < 2) {  //前两项为已选、推荐，不取首字母
                    overlay.setText(name);
                } else { //取首字母
                    overlay.setText(PingYinUtil.converterToFirstSpell(pinyi).substring(0, 1).toUpperCase());
                }
                overlay.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1000);
            }
        }
    }

    TravelSingDataBean dataBean;

    /**
     * Loads the suggestions first. Only a response whose result is "1" stores suggest_list and
     * starts RequestAllData, so the full list and the adapter depend on this call succeeding. A
     * parse error leaves dataBean as it was before.
     */
    public void RequestData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("suggestflag", "1");
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.SEARCH_SINGS, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelSingDataBean.class);
                } catch (Exception e) {
                }
                Log.i("dhb", responseInfo.result);
                if (dataBean != null) {
                    if (dataBean.getResult().equals("1")) {
                        suggest_list = dataBean.getList();
                        RequestAllData();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Loads the full list with no parameters. On result "1" it becomes data_lists, the rows are
     * built and a new adapter is attached. A network failure shows its message; an unreadable body
     * sets dataBean to null and changes nothing.
     */
    public void RequestAllData() {
        RequestParams params = new RequestParams();
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.SEARCH_ALL_SINGS, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelSingDataBean.class);
                } catch (Exception e) {
                    dataBean = null;
                }
                Log.i("dhb", responseInfo.result);
                if (dataBean != null) {
                    if (dataBean.getResult().equals("1")) {
                        data_lists = dataBean.getList();
                        cityInit(data_lists);
                        setAdapter(allCity_lists, suggest_list, selected_list);
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Handles messages on the thread that constructs the activity. Case 1 removes the selected
     * entry at arg1 unless it is the preselected id and mustSelect is set. Case 2 adds
     * suggest_list entry arg1 unless an entry with the same id is already selected. Both cases
     * refresh the list, which rebuilds both header grids.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (selected_list.get(msg.arg1).getId().equals(id)&&mustSelect){
                        CommonUtils.showToast("该选项无法删除");
                        return;
                    }
                    selected_list.remove(msg.arg1);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    boolean isAdd = false;
                    for (TravelSingDataBean.ListEntity t : selected_list) {
                        if (t.getId().equals(suggest_list.get(msg.arg1).getId())) {
                            isAdd = true;
                            break;
                        }
                    }
                    if (isAdd) {
                        CommonUtils.showToast("该选项已添加");
                    } else {
                        selected_list.add(suggest_list.get(msg.arg1));
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        }

        ;
    };
    /**
     * Orders Cities by the first character of their pinyin only, so Cities sharing an initial
     * compare as equal.
     */
    Comparator comparator = new Comparator<City>() {
        public int compare(City obj1, City obj2) {
            String obj1_str = obj1.getPinyi().substring(0, 1);
            String obj2_str = obj2.getPinyi().substring(0, 1);
            int compare = obj1_str.compareTo(obj2_str);
            if (compare == 0) {
                compare = obj1_str.compareTo(obj2_str);
            }
            return compare;
        }
    };
}
