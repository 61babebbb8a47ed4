/*
 * Lets the user build a list of chosen tourist spots and returns it as the activity result. On
 * start it requests the suggested spots and then all spots. cityInit turns the full list into
 * rows: one grid row for chosen spots, one for suggested spots, then one row per spot. It also
 * preselects the spots named by the incoming id and ids extras. selected_list is shared by the
 * chosen grid, row taps, the mHandler add and remove messages, and exit, which joins it into the
 * result strings. A side letter bar and a floating overlay window jump to and show first-letter
 * sections, and the search box filters the spot rows while the letter bar is hidden.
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
import com.velsalio.korean.adapter.FastSelectTextAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelSpotDataBean;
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
 * Also serves as the list's scroll listener, so scrolling can show the current section letter in
 * the overlay.
 */
public class FastSpotSecletActivity extends BaseActivity implements AbsListView.OnScrollListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_cancel)
    TextView tv_cancel;
    private BaseAdapter adapter;
    private MyLetterListView letterListView;
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    private ListView personList;
    private TextView overlay; // 对话框首字母textview
    private OverlayThread overlayThread; // 显示首字母对话框
    private Handler handler;
    private boolean mReady;// 检查ListView是否准备好，防止在ListView还没准备好的时候就进行字母响应
    private String[] sections;// 存放存在的汉语拼音首字母
    private ArrayList<City> allCity_lists; // 所有城市列表
    private List<TravelSpotDataBean.ListEntity> suggest_list;//推荐景点
    private List<TravelSpotDataBean.ListEntity> selected_list;//已选景点
    /**
     * data_lists holds every loaded spot and is what search filters and cancel restores.
     * shown_lists is whatever list cityInit last received, either full or filtered, so spot row
     * taps index into the list actually on screen.
     */
    private List<TravelSpotDataBean.ListEntity> data_lists, shown_lists;
    TravelSpotDataBean dataBean;
    /**
     * The spot id from the extras. cityInit always preselects it, and when mustSelect is true the
     * remove message refuses to delete it.
     */
    String id = "";
    /**
     * A comma-separated list of already chosen spot ids from the extras, each preselected by
     * cityInit.
     */
    String ids = "";
    boolean mustSelect = false;
    FastSelectTextAdapter adapterSuggest;
    FastSelectTextAdapter adapterSelect;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_fast_seclet);
    }

    @Override
    protected void initEvents() {
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isHandled = false;
                // Both the IME send action and a hardware Enter key start a search. event is null
                // for pure IME actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // search action
                    if (TextUtils.isEmpty(et_content.getText().toString()))
                        CommonUtils.showToast("请输入关键词");
                    else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
                        // The letter bar's INVISIBLE state doubles as the search-mode flag that
                        // tv_cancel checks before restoring the full list.
                        letterListView.setVisibility(View.INVISIBLE);
                        Search(et_content.getText().toString());
                    }
                    isHandled = true;
                }
                return isHandled;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only in search mode. Once loaded, rebuilding from data_lists restores every
                // spot, and since selected_list isn't cleared, picks made while filtering survive.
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
        personList = (ListView) findViewById(R.id.list_view);
        allCity_lists = new ArrayList<City>();
        suggest_list = new ArrayList<TravelSpotDataBean.ListEntity>();
        selected_list = new ArrayList<TravelSpotDataBean.ListEntity>();
        data_lists = new ArrayList<TravelSpotDataBean.ListEntity>();
        letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView01);
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<String, Integer>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        // adapter is still null at this point. setAdapter installs the real adapter only once the
        // full spot list has loaded.
        personList.setAdapter(adapter);
        personList.setOnScrollListener(this);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

        initOverlay();
        // Loading is chained: the full spot list is requested only after the suggested spots have
        // arrived successfully.
        RequestData();
    }

    /**
     * Keeps the spots whose name contains the box's current text as a case-sensitive substring,
     * then rebuilds the rows from the matches. For example, the text "park" keeps "Central park"
     * but not "Park Lane". Before any data has loaded, data_lists is empty and nothing happens.
     */
    private void Search(String word) {
        if (data_lists != null && data_lists.size() > 0) {
            List<TravelSpotDataBean.ListEntity> list = new ArrayList<TravelSpotDataBean.ListEntity>();
            for (TravelSpotDataBean.ListEntity t : data_lists) {
                if (t.getName().contains(et_content.getText().toString())) {
                    list.add(t);
                }
            }
            // cityInit refills allCity_lists in place, and the adapter holds that same list
            // object, so notifyDataSetChanged is enough to show the filtered rows.
            cityInit(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
        ids = extras.getString("ids");
        mustSelect = extras.getBoolean("mustSelect");
    }


    @Override
    public void onEventMainThread(EventBean event) {

    }

    /**
     * Rebuilds allCity_lists from the given spots and merges the preselected spots into
     * selected_list, skipping ids already present. For example, with id "7" and ids "3,7", spot 7
     * is added in the first loop, while the second loop adds 3 and skips 7 because it equals id.
     * Since duplicates are checked by id, calling this again after a search or cancel never adds a
     * spot twice.
     */
    private void cityInit(List<TravelSpotDataBean.ListEntity> data_lists) {
        allCity_lists.clear();
        shown_lists = data_lists;
        // These two placeholder rows become list positions 0 and 1, the chosen and suggested
        // grids. Their pinyin values "0" and "1" are what getAlpha maps back to the section
        // labels.
        City selectedCity = new City("已选", "0");
        allCity_lists.add(selectedCity);
        City recommendCity = new City("推荐", "1");
        allCity_lists.add(recommendCity);
        for (TravelSpotDataBean.ListEntity t : data_lists) {
            if (t.getId().equals(id)) {
                boolean hasAdd = false;
                for (TravelSpotDataBean.ListEntity t2 : selected_list) {
                    if (t2.getId().equals(t.getId()))
                        hasAdd = true;
                }
                if (!hasAdd)
                    selected_list.add(t);
            }
            // Spot rows start at position 2, in the order of the given list; nothing here sorts
            // them.
            City city = new City(t.getName(), PingYinUtil.getPingYin(t.getName()), t.getId(), t.getImage());
            allCity_lists.add(city);
        }
        // The split is recomputed on every check. An empty ids value yields a single empty token,
        // which only matches a spot whose id is empty.
        for (int i = 0; i < ids.split(",").length; i++) {
            for (TravelSpotDataBean.ListEntity t : data_lists) {
                if (t.getId().equals(ids.split(",")[i])) {
                    if (!ids.split(",")[i].equals(id)) {
                        boolean hasAdd = false;
                        for (TravelSpotDataBean.ListEntity t2 : selected_list) {
                            if (t2.getId().equals(t.getId()))
                                hasAdd = true;
                        }
                        if (!hasAdd)
                            selected_list.add(t);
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
     * Joins the selected spots into ids separated by "," and names separated by "、". For example,
     * spots 3 "A" and 7 "B" give "3,7" and "A、B". An empty selection returns two empty strings.
     * The result is always RESULT_OK, whether the user leaves by the back arrow or the system back
     * key.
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
     * Compares Cities by the first character of their pinyin only. Cities sharing that first
     * character compare as equal.
     */
    Comparator comparator = new Comparator<City>() {

        @Override
        public int compare(City lhs, City rhs) {
            String a = lhs.getPinyi().substring(0, 1);
            String b = rhs.getPinyi().substring(0, 1);
            int flag = a.compareTo(b);
            if (flag == 0) {
                return a.compareTo(b);
            } else {
                return flag;
            }
        }

    };

    /**
     * Each call builds a new ListAdapter, whose constructor also recomputes the activity's
     * alphaIndexer and sections from the given rows.
     */
    private void setAdapter(List<City> list, List<TravelSpotDataBean.ListEntity> suggest_list, List<TravelSpotDataBean.ListEntity> selected_list) {
        adapter = new ListAdapter(this, list, suggest_list, selected_list);
        personList.setAdapter(adapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
    }

    // 初始化汉语拼音首字母弹出提示框
    private void initOverlay() {
        // Allows onScroll to update the overlay from now on.
        mReady = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // An application-level window that can neither be touched nor focused, so touches and key
        // input pass through to the list underneath.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Clearing isScroll stops the scroll events caused by setSelection from overwriting
            // the letter just shown in the overlay.
            isScroll = false;
            // Letters that have no rows in the current index are ignored, with no jump and no
            // overlay.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                personList.setSelection(position);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                // Removing the pending hide first restarts the one-second timer on each new
                // letter, so the overlay hides one second after the last touch.
                handler.removeCallbacks(overlayThread);
                // 延迟一秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1000);
            }
        }
    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the list. Rows 0 and 1 each hold a three-column grid of selected or suggested spots,
     * and later rows show one spot with an optional letter header.
     */
    public class ListAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<City> list;
        private List<TravelSpotDataBean.ListEntity> suggest_list;
        private List<TravelSpotDataBean.ListEntity> selected_list;
        ViewHolder holder;
        final int VIEW_TYPE = 3;

        public ListAdapter(Context context, List<City> list, List<TravelSpotDataBean.ListEntity> suggest_list, List<TravelSpotDataBean.ListEntity> selected_list) {
            inflater = LayoutInflater.from(context);
            this.list = list;
            this.context = context;
            this.suggest_list = suggest_list;
            this.selected_list = selected_list;
            // Replaces the activity's alphaIndexer and sections, so the letter bar follows
            // whichever adapter was built last.
            alphaIndexer = new HashMap<String, Integer>();
            sections = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // 当前汉语拼音首字母
                String currentStr = getAlpha(list.get(i).getPinyi());
                // 上一个汉语拼音首字母，如果不存在为“ ”
                String previewStr = (i - 1) >= 0 ? getAlpha(list.get(i - 1).getPinyi()) : " ";
                // A section starts wherever the first letter differs from the row above. For
                // example, pinyin values "0", "1", "beijing", "binhai", "chengdu" give 已选→0, 推荐→1,
                // B→2, C→4.
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(list.get(i).getPinyi());
                    //将存在的首字母，和该字母在加入到li名单中时的位置map
                    alphaIndexer.put(name, i);
                    //这个是列表中存在的拼音首字母
                    sections[i] = name;
                }
            }
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE;
        }

        /**
         * Type 0 is the selected grid, type 1 is the suggested grid, and every later position is
         * type 2, a spot row. This matches the three view types declared above.
         */
        @Override
        public int getItemViewType(int rowId) {
            if (rowId < 2)
                return rowId;
            else
                return 2;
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);

            // The grid rows are inflated fresh on every call and never reuse convertView, so each
            // refresh gets new grid adapters built from the current lists.
            if (type == 0) {
                convertView = inflater.inflate(R.layout.item_fast_top, null);
                RecyclerView rc_list = (RecyclerView) convertView.findViewById(R.id.rc_fast);
                FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
                rc_list.setLayoutManager(mLayoutManager);

                // The grid adapter is given mHandler and a mode of 1 for the selected list or 2
                // for the suggested list; mHandler treats message what 1 as remove and what 2 as
                // add.
                adapterSuggest = new FastSelectTextAdapter(BaseActivity.getInstance(), selected_list, 1,mHandler,mustSelect);
                rc_list.setAdapter(adapterSuggest);
                adapterSuggest.notifyDataSetChanged();
            } else if (type == 1) {
                convertView = inflater.inflate(R.layout.item_fast_top, null);
                RecyclerView rc_list = (RecyclerView) convertView.findViewById(R.id.rc_fast);
                FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
                rc_list.setLayoutManager(mLayoutManager);

                adapterSelect = new FastSelectTextAdapter(BaseActivity.getInstance(), suggest_list, 2,mHandler,mustSelect);
                rc_list.setAdapter(adapterSelect);
                adapterSelect.notifyDataSetChanged();
            } else {
                // Only spot rows reuse convertView through the ViewHolder stored in its tag. Grid
                // rows and spot rows have different view types, so the list does not hand one kind
                // of view to the other.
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
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                if (position >= 1) {
                    holder.name.setText(list.get(position).getName());
                    // The image URI is the API host followed by the spot's head path.
                    holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + list.get(position).getHead()));

                    String currentStr = getAlpha(list.get(position).getPinyi());
                    String previewStr = (position - 1) >= 0 ? getAlpha(list.get(position - 1).getPinyi()) : " ";
                    // The first spot row, at position 2, always shows its header, because the row
                    // above is the suggested placeholder whose letter is "推荐".
                    if (!previewStr.equals(currentStr)) {
                        holder.rl_alpha.setVisibility(View.VISIBLE);
                        holder.alpha.setText(currentStr);
                    } else {
                        holder.rl_alpha.setVisibility(View.GONE);
                    }
                    holder.rl_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position - 2 skips the two grid rows to reach the spot in
                            // shown_lists. Duplicates are matched by id.
                            boolean hasAdd = false;
                            for (TravelSpotDataBean.ListEntity t : selected_list) {
                                if (t.getId().equals(shown_lists.get(position - 2).getId()))
                                    hasAdd = true;
                            }
                            if (hasAdd) {
                                CommonUtils.showToast("该选项已添加");
                            } else {
                                selected_list.add(shown_lists.get(position - 2));
                                // Refreshing redraws row 0, whose new grid adapter then shows the
                                // added spot.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
            return convertView;
        }


        private class ViewHolder {
            TextView alpha; // 首字母标题
            TextView name; // 城市名字
            SimpleDraweeView dv_img_head;
            RelativeLayout rl_alpha;
            RelativeLayout rl_name;
            LinearLayout ll_item;
        }
    }

    /**
     * Maps a pinyin string to its section label. A null or blank string gives "#". A string whose
     * first non-space character is an ASCII letter gives that letter in upper case, so "beijing"
     * gives "B". Otherwise the exact strings "0" and "1" give the two grid section labels, and
     * anything else gives "#".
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
        } else {
            // This compares the whole string, not just its first character, so only the exact
            // placeholder values "0" and "1" map to the section labels.
            if (str.equals("0"))
                return "已选";
            else if (str.equals("1"))
                return "推荐";
            else
                return "#";
        }
    }

    /**
     * Set when the user drags or flings the list and cleared by the letter bar, so only user
     * scrolling drives the overlay from onScroll.
     */
    private boolean isScroll = false;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                || scrollState == SCROLL_STATE_FLING) {
            isScroll = true;
        }
    }

    /**
     * Shows the section of the top visible row. For rows 0 and 1 that is the row's name; for spot
     * rows it is the upper-cased first letter of converterToFirstSpell applied to the row's
     * pinyin. The overlay then hides one second after the last scroll event.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.isScroll && mReady) {
            String name = allCity_lists.get(firstVisibleItem).getName();
            String pinyi = allCity_lists.get(firstVisibleItem).getPinyi();
            String text = "";
            if (firstVisibleItem < 2)
                text = name;
            else
                text = PingYinUtil.converterToFirstSpell(pinyi).substring(0, 1).toUpperCase();
            overlay.setText(text);
            overlay.setVisibility(View.VISIBLE);
            handler.removeCallbacks(overlayThread);
            // 延迟一秒后执行，让overlay为不可见
            handler.postDelayed(overlayThread, 1000);
        }
    }


    //推荐
    public void RequestData() {
        // Requests the suggested spots by posting suggestflag=1. Only a parsed reply whose result
        // is "1" stores suggest_list and goes on to load all spots; otherwise loading stops
        // without a message.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("suggestflag", "1");
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.SEARCH_SPOTS,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, TravelSpotDataBean.class);
                        } catch (Exception e) {

                        }
                        Log.i("dhb", responseInfo.result);
                        // A parse failure leaves dataBean as it was before. Whether a reply counts
                        // as successful is decided only by its result field being "1".
                        if (dataBean != null && dataBean.getResult().equals("1")) {
                            suggest_list = dataBean.getList();
                            RequestAllData();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    //全部景点
    public void RequestAllData() {
        // Requests every spot. A reply that fails to parse is treated as absent, and a reply whose
        // result is not "1" leaves the list unbuilt, with no message shown.
        RequestParams params = new RequestParams();
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.SEARCH_ALL_SPOTS,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, TravelSpotDataBean.class);
                        } catch (Exception e) {
                            dataBean = null;
                        }
                        Log.i("dhb", responseInfo.result);
                        if (dataBean != null && dataBean.getResult().equals("1")) {
                            data_lists = dataBean.getList();
                            // Builds the rows before creating the adapter, because the adapter
                            // constructor indexes letter sections from allCity_lists.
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


    /**
     * Runs on the main thread and applies edits from the grids: msg.arg1 is a position in
     * selected_list for what 1, and in suggest_list for what 2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Removing the spot that equals id is refused when mustSelect is set. Any other
                // spot at position arg1 is removed and the list is redrawn.
                case 1:
                    //删除
                    if (selected_list.get(msg.arg1).getId().equals(id) && mustSelect)
                        CommonUtils.showToast("该选项无法删除");
                    else {
                        selected_list.remove(msg.arg1);
                        adapter.notifyDataSetChanged();
                    }

                    break;
                // Adds the suggested spot at arg1 unless a spot with the same id is already
                // selected, in which case a toast is shown instead.
                case 2:
                    //添加
                    boolean hasAdd = false;
                    for (TravelSpotDataBean.ListEntity t : selected_list) {
                        if (t.getId().equals(suggest_list.get(msg.arg1).getId()))
                            hasAdd = true;
                    }
                    if (hasAdd) {
                        CommonUtils.showToast("该选项已添加");
                    } else {
                        selected_list.add(suggest_list.get(msg.arg1));
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

}
