/*
 * Lets the user pick shops from a server list and returns the chosen ids and names to the calling
 * screen. initEvents wires the views and starts RequestData, which fetches the suggested shops.
 * Only when that succeeds does it start RequestAllData, which fetches every shop, runs cityInit to
 * build the rows and preselect shops from the id and ids extras, and then installs ListAdapter.
 * The list shows two grid rows first, for the selected shops and the suggested shops, then one row
 * per shop under letter headers. selected_list is shared by both grids, the shop rows and
 * mHandler, so any add or remove followed by notifyDataSetChanged refreshes every part of the
 * list. Searching filters the rows and hides the letter bar, cancel restores them, and back or the
 * back image calls exit, which returns the selection.
 */
package com.velsalio.korean.activity;

import android.app.Activity;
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
import com.velsalio.korean.adapter.FastSelectShopAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelShopDataBean;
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

/**
 * Implements OnScrollListener itself so that list scrolling can drive the floating letter overlay.
 */
public class FastShopSelectActivity extends BaseActivity implements AbsListView.OnScrollListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * Id of the shop that arrives preselected from the extras; when mustSelect is true, mHandler
     * refuses to remove it from the selection.
     */
    String id = "";
    /**
     * Comma-separated ids from the extras that cityInit also puts into selected_list, skipping any
     * id equal to id.
     */
    String ids = "";
    TravelShopDataBean dataBean;
    boolean mustSelect = false;
    FastSelectShopAdapter adapterSuggest;
    FastSelectShopAdapter adapterSelect;
    /**
     * Receives clicks from the two grid adapters, which are given this handler together with type
     * 1 (selected grid) or 2 (suggested grid); arg1 is the item's index in that grid's list.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Removes a selected shop, except the preselected id while mustSelect is set.
                case 1:
                    if (selected_list.get(msg.arg1).getId().equals(id) && mustSelect)
                        CommonUtils.showToast("该选项无法删除");
                    else {
                        selected_list.remove(msg.arg1);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Adds a suggested shop unless a shop with the same id is already selected;
                // duplicates are found by id, not by object identity.
                case 2:
                    boolean added = false;
                    for (TravelShopDataBean.ListEntity t : selected_list)
                        if (t.getId().equals(suggest_list.get(msg.arg1).getId())) {
                            added = true;
                            break;
                        }
                    if (added) CommonUtils.showToast("该选项已添加");
                    else {
                        selected_list.add(suggest_list.get(msg.arg1));
                        adapter.notifyDataSetChanged();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_fast_shop_select);

    }

    @Override
    protected void initEvents() {

        // Search runs on the IME send action or on an Enter key event; event can be null for IME
        // actions, hence the null check.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (TextUtils.isEmpty(et_content.getText().toString())) CommonUtils.showToast("请输入关键词");
                    else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
                        //查询后 隐藏A-Z
                        letterListView.setVisibility(View.INVISIBLE);
                        Search(et_content.getText().toString());
                    }
                    // Returning true for those keys consumes them; every other action is reported
                    // as unhandled.
                    handled = true;
                }
                return handled;
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The letter bar is hidden only after a search, so cancel does nothing until a
                // search has run. It then rebuilds the rows from the full data_lists, once loaded.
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

        // The lists start out empty so that the click handlers and cityInit have non-null lists
        // before the network replies arrive.
        personList = (ListView) findViewById(R.id.list_view);
        allCity_lists = new ArrayList<>();
        suggest_list = new ArrayList<>();
        selected_list = new ArrayList<>();
        data_lists = new ArrayList<>();

        letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView01);
        letterListView
                .setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        // adapter is still null at this point; setAdapter installs the real ListAdapter once the
        // full shop list has loaded.
        personList.setAdapter(adapter);
        personList.setOnScrollListener(this);
        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exit();
            }
        });
        // Creates the overlay and sets mReady before any scroll or letter touch can write to it.
        initOverlay();
        RequestData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // These three extras drive preselection in cityInit and decide which grid item refuses
        // removal.
        id = extras.getString("id");
        ids = extras.getString("ids");
        mustSelect = extras.getBoolean("mustSelect");
    }

    @Override
    public void onEventMainThread(EventBean event) {

    }

    /**
     * Keeps only the shops in data_lists whose name contains the current text (the match is
     * case-sensitive) and rebuilds the rows from that subset. It reads the text from et_content
     * again rather than using word; the caller fills word from the same field. It does nothing
     * before the full list has loaded.
     */
    private void Search(String word) {
        if (data_lists != null && data_lists.size() > 0) {
            List<TravelShopDataBean.ListEntity> list = new ArrayList<>();
            for (TravelShopDataBean.ListEntity t : data_lists) {
                if (t.getName().contains(et_content.getText().toString())) {
                    list.add(t);
                }
            }
            cityInit(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds allCity_lists as the adapter's rows: two header rows whose pinyin is "0" and "1",
     * then one row per shop in the given order. shown_lists keeps the same shops, so the row at
     * position p maps to shown_lists index p - 2. selected_list only grows here, so a selection
     * survives searches and cancels.
     */
    private void cityInit(List<TravelShopDataBean.ListEntity> data_lists) {
        allCity_lists.clear();
        shown_lists = data_lists;
        // getAlpha turns the pinyin "0" and "1" into these same labels, which is how the header
        // rows get their own sections in alphaIndexer.
        City city = new City("已选", "0");
        allCity_lists.add(city);
        City city1 = new City("推荐", "1");
        allCity_lists.add(city1);

        for (TravelShopDataBean.ListEntity t : data_lists) {
            if (t.getId().equals(id)) {
                //判断是否已添加
                boolean added = false;
                for (TravelShopDataBean.ListEntity t2 : selected_list)
                    if (t2.getId().equals(t.getId())) {
                        added = true;
                        break;
                    }
                if (!added) selected_list.add(t);
            }
            allCity_lists.add(new City(t.getName(), PingYinUtil.getPingYin(t.getName()), t.getId(), t.getImage()));
        }
        // Example: with id "3" and ids "3,5", shop 3 comes from the loop above and shop 5 from
        // this one; the added scans keep either from being listed twice when cityInit runs again
        // after a search or cancel.
        for (int i = 0; i < ids.split(",").length; i++) {
            for (TravelShopDataBean.ListEntity t : data_lists) {
                if (t.getId().equals(ids.split(",")[i])
                        && !ids.split(",")[i].equals(id)) {
                    //判断是否已添加
                    boolean added = false;
                    for (TravelShopDataBean.ListEntity t2 : selected_list)
                        if (t2.getId().equals(t.getId())) {
                            added = true;
                            break;
                        }
                    if (!added) selected_list.add(t);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Joins the selection in list order, ids with "," and names with "、". Example: shops 7 "A" and
     * 9 "B" give spotids "7,9" and name "A、B", and an empty selection gives two empty strings. The
     * result code is RESULT_OK in every case, including a hardware back press.
     */
    private void exit() {
        String spotids = "";
        String name = "";
        for (int i = 0; i < selected_list.size(); i++) {
            if (i == 0) {
                spotids = selected_list.get(i).getId();
                name = selected_list.get(i).getName();
            } else {
                spotids += "," + selected_list.get(i).getId();
                name += "、" + selected_list.get(i).getName();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("spotids", spotids);
        intent.putExtra("name", name);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The new ListAdapter holds the same list objects as the activity, so later edits to
     * selected_list appear after notifyDataSetChanged without rebuilding the adapter; building it
     * also rebuilds alphaIndexer and sections.
     */
    private void setAdapter(List<City> list, List<TravelShopDataBean.ListEntity> suggest_list, List<TravelShopDataBean.ListEntity> selected_list) {
        adapter = new ListAdapter(this, list, suggest_list, selected_list);
        personList.setAdapter(adapter);
    }

    private BaseAdapter adapter;
    private ListView personList;
    private ArrayList<City> allCity_lists;
    private List<TravelShopDataBean.ListEntity> suggest_list;
    private List<TravelShopDataBean.ListEntity> selected_list;
    /**
     * data_lists is the full shop list; shown_lists is the full or filtered list currently
     * displayed, used to map a clicked row back to its shop.
     */
    private List<TravelShopDataBean.ListEntity> data_lists, shown_lists;
    /**
     * Maps a section label to the position of its first row; it is filled in the ListAdapter
     * constructor.
     */
    private HashMap<String, Integer> alphaIndexer;
    private TextView overlay;
    private MyLetterListView letterListView;
    private Handler handler;
    private OverlayThread overlayThread;
    private String[] sections;
    /**
     * Orders City rows by the first character of their pinyin.
     */
    Comparator comparator = new Comparator() {
        @Override
        public int compare(final Object o1, final Object o2) {
            //根据参序得到排序结果
            String a = ((City) o1).getPinyi().substring(0, 1);
            String b = ((City) o2).getPinyi().substring(0, 1);
            int flag = a.compareTo(b);
            if (flag == 0) {
                return a.compareTo(b);
            } else {
                return flag;
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
    }

    /**
     * Creates the floating letter label as its own window. The window is not focusable and not
     * touchable, so the label shows over the list while touches still reach the list and the
     * letter bar.
     */
    private void initOverlay() {
        mReady = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    private class LetterListViewListener implements
            MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Clearing isScroll stops onScroll, which the setSelection below triggers, from
            // overwriting the letter just shown; the next touch scroll or fling sets it again.
            isScroll = false;
            // A letter with no section in the current rows does nothing.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                personList.setSelection(position);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayThread);
                // Removing the pending hide first means the overlay disappears one second after
                // the last letter touch rather than after the first.
                handler.postDelayed(overlayThread, 1000);
            }
        }
    }

    /**
     * A Runnable posted on handler, so it runs on the main thread; it starts no thread of its own.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Row adapter for the ListView: position 0 holds the selected-shop grid, position 1 the
     * suggested-shop grid, and each later position one shop.
     */
    public class ListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<City> list;
        private Context context;
        private List<TravelShopDataBean.ListEntity> suggest_list;
        private List<TravelShopDataBean.ListEntity> selected_list;
        final int VIEW_TYPE = 3;

        public ListAdapter(Context context, List<City> list, List<TravelShopDataBean.ListEntity> suggest_list, List<TravelShopDataBean.ListEntity> selected_list) {
            this.inflater = LayoutInflater.from(context);
            this.list = list;
            this.context = context;
            this.suggest_list = suggest_list;
            this.selected_list = selected_list;
            alphaIndexer = new HashMap<>();
            sections = new String[list.size()];

            // Records each position whose first letter differs from the previous row's. Example:
            // rows with pinyin "0", "1", "an", "ao", "bei" give the two header labels at 0 and 1,
            // "A" at 2 and "B" at 4.
            for (int i = 0; i < list.size(); i++) {
                // 当前汉语拼音首字母
                String currentStr = getAlpha(list.get(i).getPinyi());
                // 上一个汉语拼音首字母，如果不存在为" "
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
            return VIEW_TYPE;
        }

        /**
         * Positions 0 and 1 get their own types and all shop rows share type 2, matching the three
         * types declared above.
         */
        public int getItemViewType(int position) {
            return position >= 2 ? 2 : position;
        }

        @Override
        public int getCount() {
            return this.list.size();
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
            int viewType = getItemViewType(position);
            switch (viewType) {
                // Both grid rows are inflated anew on every call and ignore convertView, so each
                // refresh builds a fresh RecyclerView and adapter over the current list. Row 0
                // binds selected_list with type 1 and stores its adapter in adapterSuggest.
                case 0:
                    convertView = inflater.inflate(R.layout.item_fast_top, null);
                    RecyclerView rc_list = (RecyclerView) convertView.findViewById(R.id.rc_fast);
                    FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
                    rc_list.setLayoutManager(layoutManager);
                    adapterSuggest = new FastSelectShopAdapter(BaseActivity.getInstance(), selected_list, 1, mHandler, mustSelect);
                    rc_list.setAdapter(adapterSuggest);
                    adapterSuggest.notifyDataSetChanged();
                    break;
                // Row 1 binds suggest_list with type 2 and stores its adapter in adapterSelect.
                case 1:
                    convertView = inflater.inflate(R.layout.item_fast_top, null);
                    RecyclerView rc_list1 = (RecyclerView) convertView.findViewById(R.id.rc_fast);
                    FullyGridLayoutManager layoutManager1 = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
                    rc_list1.setLayoutManager(layoutManager1);
                    adapterSelect = new FastSelectShopAdapter(BaseActivity.getInstance(), suggest_list, 2, mHandler, mustSelect);
                    rc_list1.setAdapter(adapterSelect);
                    adapterSelect.notifyDataSetChanged();
                    break;

                default:
                    // Shop rows reuse convertView; the ViewHolder is stored as its tag and read
                    // back when the view is reused.
                    if (convertView == null) {
                        convertView = inflater.inflate(R.layout.list_item, null);
                        holder = new ViewHolder();
                        holder.alpha = (TextView) convertView.findViewById(R.id.alpha);
                        holder.name = (TextView) convertView.findViewById(R.id.name);
                        holder.rl_alpha = (RelativeLayout) convertView.findViewById(R.id.rl_alpha);
                        holder.rl_name = (RelativeLayout) convertView.findViewById(R.id.rl_name);
                        holder.dv_img_head = (SimpleDraweeView) convertView.findViewById(R.id.dv_img_head);
                        holder.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
                        convertView.setTag(holder);
                        Adaption.adaption(parent);
                    } else holder = (ViewHolder) convertView.getTag();
                    if (position >= 1) {
                        holder.name.setText(this.list.get(position).getName());
                        // The image URL is the API host followed by the row's head path.
                        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + this.list.get(position).getHead()));
                        // 当前汉语拼音首字母
                        final String currentStr = getAlpha(this.list.get(position).getPinyi());
                        // 上一个汉语拼音首字母，如果不存在为" "
                        final String previewStr = (position - 1) >= 0 ? getAlpha(this.list.get(position - 1).getPinyi()) : " ";
                        // A letter header shows only on the first row of each letter. The row
                        // before the first shop is header row 1, whose letter is its header label,
                        // so the first shop row shows its own letter unless its pinyin is exactly
                        // "1".
                        if (!previewStr.equals(currentStr)) {
                            holder.rl_alpha.setVisibility(View.VISIBLE);
                            holder.alpha.setText(currentStr);
                        } else {
                            holder.rl_alpha.setVisibility(View.GONE);
                        }
                        holder.rl_name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean added = false;
                                for (TravelShopDataBean.ListEntity t : selected_list)
                                    if (t.getId().equals(shown_lists.get(position - 2).getId())) {
                                        added = true;
                                        break;
                                    }
                                if (added) CommonUtils.showToast("该选项已添加");
                                else {
                                    selected_list.add(shown_lists.get(position - 2));
                                    // The refresh also rebuilds row 0, so the new shop appears in
                                    // the selected grid.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                    break;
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

    // 获得汉语拼音首字母
    private String getAlpha(String key) {
        // Null or blank keys fall into the "#" group. Otherwise the first non-space character
        // decides: a Latin letter gives its upper case ("bei" gives "B"), the whole keys "0" and
        // "1" give the two header labels, and anything else gives "#".
        if (key == null) {
            return "#";
        }
        if (key.trim().length() == 0) {
            return "#";
        }
        char c = key.trim().substring(0, 1).charAt(0);
        // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else if (key.equals("0")) {
            return "已选";
        } else if (key.equals("1")) {
            return "推荐";
        } else {
            return "#";
        }
    }

    /**
     * Set once the overlay window exists; onScroll writes to the overlay only after that.
     */
    private boolean mReady;
    /**
     * Set by touch scrolls and flings and cleared only by a letter touch; an idle scroll state
     * leaves it unchanged.
     */
    private boolean isScroll = false;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                || scrollState == SCROLL_STATE_FLING) {
            isScroll = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // allCity_lists is the same list the adapter shows, so firstVisibleItem indexes it
        // directly.
        if (isScroll && mReady) {
            String name = allCity_lists.get(firstVisibleItem).getName();
            String pinyin = allCity_lists.get(firstVisibleItem).getPinyi();
            // The two grid rows show their own label; shop rows show the upper-cased first letter
            // of the first-spell form of their pinyin.
            if (firstVisibleItem < 2) name = name;
            else name = PingYinUtil.converterToFirstSpell(pinyin).substring(0, 1).toUpperCase();
            overlay.setText(name);
            overlay.setVisibility(View.VISIBLE);
            handler.removeCallbacks(overlayThread);
            // 延迟一秒后执行，让overlay为不可见
            handler.postDelayed(overlayThread, 1000);

        }
    }

    /**
     * Fetches the suggested shops first. RequestAllData starts only after this succeeds with
     * result "1", so suggest_list is filled before setAdapter hands it to the grid. Any failure
     * stops the chain with no list built and no retry.
     */
    public void RequestData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("suggestflag", "1");
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.SEARCH_SHOPS, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // dataBean is shared by both requests. A parse failure here leaves it holding
                    // its previous value, null on this first request.
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelShopDataBean.class);
                } catch (Exception e) {
                }
                Log.i("dhb", responseInfo.result);
                if (dataBean != null && dataBean.getResult().equals("1")) {
                    // Reassigning suggest_list replaces the empty list made in initEvents;
                    // mHandler and the later ListAdapter read the field, so they see this list.
                    suggest_list = dataBean.getList();
                    RequestAllData();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Shows the failure message as a toast; the screen stays without rows.
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Fetches every shop without the suggest flag; on result "1" it builds the rows with cityInit
     * and installs a new ListAdapter.
     */
    public void RequestAllData() {
        RequestParams params = new RequestParams();
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.SEARCH_ALL_SHOPS, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelShopDataBean.class);
                } catch (Exception e) {
                    // Clearing dataBean on a parse failure keeps the earlier suggest response,
                    // whose result may already be "1", from being taken as the full list.
                    dataBean = null;
                }
                Log.i("dhb", responseInfo.result);
                if (dataBean != null && dataBean.getResult().equals("1")) {
                    data_lists = dataBean.getList();
                    // cityInit must run before setAdapter: it fills allCity_lists and
                    // selected_list, and the ListAdapter constructor indexes its sections from
                    // those rows.
                    cityInit(data_lists);
                    setAdapter(allCity_lists, suggest_list, selected_list);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }
}
