/*
 * Lets the user choose an option for each of two days and forwards the choices to a confirm
 * screen. initEvents builds two fixed option lists and shows each in its own list through a
 * WeddingGetDaysAdapter. It makes each day's header open a day-detail screen with "1" or "2", and
 * wires the confirm button. The package id arrives through getBundleExtras and is passed on
 * unchanged.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.WeddingGetDaysAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.WeddingDaySelectDataBean;
import com.velsalio.korean.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WeddingGetdaysActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.rl_day_one)
    RelativeLayout rl_day_one;
    @InjectView(R.id.rc_day_one)
    RecyclerView rc_day_one;
    @InjectView(R.id.rl_day_two)
    RelativeLayout rl_day_two;
    @InjectView(R.id.rc_day_two)
    RecyclerView rc_day_two;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;
    WeddingGetDaysAdapter adapterOne;
    WeddingGetDaysAdapter adapterTwo;
    /**
     * Day one offers two options and day two offers three. In each list the first entry starts
     * with its flag set to true and the others start false.
     */
    List<WeddingDaySelectDataBean> dayOne;
    List<WeddingDaySelectDataBean> dayTwo;
    String id;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_wedding_getdays);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        dayOne = new ArrayList<WeddingDaySelectDataBean>();
        dayOne.add(new WeddingDaySelectDataBean(true, "包餐"));
        dayOne.add(new WeddingDaySelectDataBean(false, "酒店"));
        dayTwo = new ArrayList<WeddingDaySelectDataBean>();
        dayTwo.add(new WeddingDaySelectDataBean(true, "包餐"));
        dayTwo.add(new WeddingDaySelectDataBean(false, "酒店"));
        dayTwo.add(new WeddingDaySelectDataBean(false, "多试三件"));
        FullyLinearLayoutManager linearLayoutManager3 = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rc_day_one.setLayoutManager(linearLayoutManager3);
        adapterOne = new WeddingGetDaysAdapter(BaseActivity.getInstance(), dayOne);
        rc_day_one.setAdapter(adapterOne);
        adapterOne.notifyDataSetChanged();
        FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rc_day_two.setLayoutManager(linearLayoutManager2);
        adapterTwo = new WeddingGetDaysAdapter(BaseActivity.getInstance(), dayTwo);
        rc_day_two.setAdapter(adapterTwo);
        adapterTwo.notifyDataSetChanged();

        rl_day_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" and "2" identify the day. They match the fixed "1,2" day list that the
                // confirm button sends.
                Manager.toWeddingDayDetailActivity(BaseActivity.getInstance(), "1");
            }
        });
        rl_day_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toWeddingDayDetailActivity(BaseActivity.getInstance(), "2");
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The days are always sent as "1,2". The selections are joined with a comma, in
                // the same day order, from each adapter's getSelect at click time, so they reflect
                // the current picks. For example, if the adapters return a and b, the string sent
                // is "a,b".
                Manager.toWeddingConfirmActivity(BaseActivity.getInstance(), "1,2", adapterOne.getSelect() + "," + adapterTwo.getSelect(),id);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Forwarded as-is on confirm. It stays null if the extras have no "id".
        id = extras.getString("id");
    }

    @Override
    public void onEventMainThread(EventBean event) {

    }

    @Override
    public void onClick(View v) {
        // Only the back image uses this listener. The other views have their own anonymous
        // listeners.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
