/*
 * Shows one travel order handed in by the caller: its time, its begin and end times and dates, and
 * its spot, shop, sing and hotel texts. getBundleExtras stores the parcelable order in data,
 * initViews sets the layout, and initEvents fills the views from data and wires the clicks.
 * initEvents dereferences data without a check, so the extra must be read before it runs.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelOrderDataBean;
import com.velsalio.korean.util.Utils;

public class TravelOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.tv_time)
    TextView tv_time;
    @InjectView(R.id.tv_time_now)
    TextView tv_time_now;

    @InjectView(R.id.tv_time_date)
    TextView tv_time_date;

    @InjectView(R.id.tv_time_now_end)
    TextView tv_time_now_end;

    @InjectView(R.id.tv_time_date_end)
    TextView tv_time_date_end;
    @InjectView(R.id.tv_spot)
    TextView tv_spot;
    @InjectView(R.id.tv_shop)
    TextView tv_shop;
    @InjectView(R.id.tv_sing)
    TextView tv_sing;
    @InjectView(R.id.tv_hotel)
    TextView tv_hotel;
    @InjectView(R.id.rl_xingcheng)
    RelativeLayout rl_xingcheng;

    /**
     * The order this screen shows, taken from the "data" extra. It is read again when rl_xingcheng
     * is clicked, for the id passed on.
     */
    TravelOrderDataBean.ListEntity data;

    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_travel_order_detail);

    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);


        // Begin and end time each fill two views: one text comes from gettimeStampOfDate and the
        // other from timeStampToDate.
        tv_time.setText(Utils.timeStampToDate(data.getTime()));
        tv_time_now.setText(Utils.gettimeStampOfDate(data.getBegintime()));
        tv_time_now_end.setText(Utils.gettimeStampOfDate(data.getEndtime()));
        tv_time_date.setText(Utils.timeStampToDate(data.getBegintime()));
        tv_time_date_end.setText(Utils.timeStampToDate(data.getEndtime()));

        tv_spot.setText(data.getSpots());
        tv_shop.setText(data.getShops());
        tv_sing.setText(data.getSings());
        tv_hotel.setText(data.getHotel());

        // Opens the logistics detail for this order, passing the id of data as it is at click
        // time.
        rl_xingcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toTravelLogisticsDetailActivity(BaseActivity.getInstance(), data.getId());
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getParcelable returns null when the key is absent, and initEvents would then fail on its
        // first read of data.
        data = extras.getParcelable("data");
    }

    @Override
    public void onEventMainThread(EventBean eventBean) {

    }

    /**
     * Only the back image is routed here; rl_xingcheng has its own listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }


}
