/*
 * Builds and submits a custom travel order. The launching extras give an entry type (1, 2 or 3)
 * with an item id and name. initEvents prefills the matching spot, shop or concert row, wires the
 * date, time and selector rows, and fills a three-row hotel list. Selector screens report back
 * through onActivityResult, which replaces the id string and label for the request code it
 * receives. The confirm button checks the date, start, end and hotel choices, and RequestData then
 * posts every value with the stored user id and opens the success screen on result "1".
 */
package com.velsalio.korean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.WeddingGetDaysAdapter;
import com.velsalio.korean.bean.AddOrderDataBean;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.WeddingDaySelectDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.util.Utils;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 定制旅游Activity
 */
public class TravelCustomActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.rc_hotel)
    RecyclerView rc_hotel;
    @InjectView(R.id.rl_time)
    RelativeLayout rl_time;//日期
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;
    /**
     * Created near the end of initEvents. The confirm check and RequestData both read its
     * selection, so they depend on initEvents having completed.
     */
    WeddingGetDaysAdapter adapter;
    @InjectView(R.id.rl_select_spot)
    RelativeLayout rl_select_spot;
    @InjectView(R.id.rl_select_shop)
    RelativeLayout rl_select_shop;
    @InjectView(R.id.rl_select_sing)
    RelativeLayout rl_select_sing;
    @InjectView(R.id.rl_time_begin)
    RelativeLayout rl_time_begin;
    @InjectView(R.id.rl_time_end)
    RelativeLayout rl_time_end;
    @InjectView(R.id.rl_select_hotel)
    RelativeLayout rl_select_hotel;
    @InjectView(R.id.tv_time)
    TextView tv_time;
    @InjectView(R.id.tv_spot)
    TextView tv_spot;
    @InjectView(R.id.tv_shop)
    TextView tv_shop;
    @InjectView(R.id.tv_sing)
    TextView tv_sing;
    @InjectView(R.id.tv_time_now)
    TextView  tv_time_now;//时间
    @InjectView(R.id.tv_time_date)
    TextView  tv_time_date;
    @InjectView(R.id.tv_time_now_end)
    TextView  tv_time_now_end;//时间
    @InjectView(R.id.tv_time_date_end)
    TextView  tv_time_date_end;
    String title;//标题
    /**
     * Id strings for each category, sent as they are. They start empty and are changed only by the
     * type prefill in initEvents or by a selector result.
     */
    String spotids="";
    String shopids="";
    String singids="";
    /**
     * getBundleExtras overwrites these empty defaults, and a missing key stores null. A null id
     * copied into one of the id strings is turned into "" when that selector is opened.
     */
    String id="",name="";
    /**
     * Stays 0 when the extra is absent, because getInt defaults to 0. In that case no row is
     * prefilled and none of the three selector rows reacts to a click, since no switch has a
     * default branch.
     */
    int type = 0; //1 首选景点  2 旅游购物  3 演唱最前线
    @Override
    protected void initViews() {
         // Sets the layout that the injected fields are bound to.
         setContentView(R.layout.activity_travel_custom);
    }


    @Override
    protected void initEvents() {
         // The row matching the entry type is prefilled with the name and id passed in.
         switch (type){
             case 1://首选景点
                           tv_spot.setText(name);
                           spotids=id;
                       break;
             case 2://旅游购物
                           tv_shop.setText(name);
                           shopids=id;
                       break;
             case 3://演唱最前线
                           tv_sing.setText(name);
                           singids=id;
                       break;
         }


          img_back.setOnClickListener(this);
          btn_confirm.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                    // The checks run in order and stop at the first empty value, so each click
                    // shows at most one toast. The start and end checks read the date labels, not
                    // the weekday and time labels.
                    if(TextUtils.isEmpty(tv_time.getText().toString())){
                           CommonUtils.showToast("请选择时间");
                    }else if(TextUtils.isEmpty(tv_time_date.getText().toString())){
                           CommonUtils.showToast("请选择开始时间");
                    }else if(TextUtils.isEmpty(tv_time_date_end.getText().toString())){
                           CommonUtils.showToast("请选择结束时间");
                    }else if(TextUtils.isEmpty(adapter.getSelect())){
                           CommonUtils.showToast("请选择酒店");
                    }else{//直接提交
                           RequestData();
                    }
              }
          });

          rl_select_spot.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  // The row that matches the entry type opens its selector with the entry id and
                  // true. The other types open it with an empty id and false, but still pass the
                  // ids chosen so far.
                  switch (type)//1首选景点  2旅游购物  3演唱最前线
                  {
                      case 1:
                          // spotids is null when type is 1 and the id extra was missing. The
                          // isEmpty branch passes "" in that case, and the same value otherwise.
                          if(!TextUtils.isEmpty(spotids)){
                               Manager.toFastSpotSecletActivity(TravelCustomActivity.this, id,spotids, true);
                          }else{
                               Manager.toFastSpotSecletActivity(TravelCustomActivity.this, id,"", true);
                          }
                          break;
                      case 2:
                          Manager.toFastSpotSecletActivity(TravelCustomActivity.this,"",spotids,false);//旅游购物-景点选择
                          break;
                      case 3:
                          Manager.toFastSpotSecletActivity(TravelCustomActivity.this,"",spotids,false);//演唱会-景点选择
                          break;
                  }
              }
          });

          rl_select_sing.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  switch (type)//1首选景点  2旅游购物  3演唱最前线
                  {
                      case 1:
                          Manager.toFastSingSelectActivity(TravelCustomActivity.this,"",singids, false);//景点-演唱会选择
                          break;
                      case 2:
                          Manager.toFastSingSelectActivity(TravelCustomActivity.this, "",singids, false);//演唱会
                          break;
                      case 3:
                          // Same null-to-empty handling as the spot row, applied to singids for
                          // entry type 3.
                          if(!TextUtils.isEmpty(singids)){
                              Manager.toFastSingSelectActivity(TravelCustomActivity.this,id,singids, true);
                          }else{
                              Manager.toFastSingSelectActivity(TravelCustomActivity.this, id,"", true);
                          }
                          break;
                  }
              }
          });

          rl_select_shop.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  switch (type)//1首选景点  2旅游购物  3演唱最前线
                  {
                      case 1:
                          Manager.toFastShopSelectActivity(TravelCustomActivity.this,"",shopids,false);
                          break;
                      case 2:
                          // Same null-to-empty handling, applied to shopids for entry type 2.
                          if(!TextUtils.isEmpty(shopids)){
                               Manager.toFastShopSelectActivity(TravelCustomActivity.this,id,shopids, true);
                          }else{
                               Manager.toFastShopSelectActivity(TravelCustomActivity.this,id,"", true);
                          }
                          break;
                      case 3:
                          Manager.toFastShopSelectActivity(TravelCustomActivity.this,"",shopids,false);
                          break;
                  }
              }
          });

          rl_time.setOnClickListener(new View.OnClickListener() {//选择日期
              @Override
              public void onClick(View v) {

                  DatePickerDialog datePickerDialog = new DatePickerDialog();
                  // The minimum date is the current moment, so the picker offers no earlier days.
                  Calendar minDate = Calendar.getInstance();
                  datePickerDialog.setMinDate(minDate);
                  datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                      @Override
                      public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                          // The picker's month is zero-based, hence the +1. Parts are not
                          // zero-padded, so month index 0 and day 5 end in "-1-5".
                          tv_time.setText(year+"-"+(month+1)+"-"+day);
                      }
                  });
                  datePickerDialog.show(getFragmentManager(),"Datepickerdialog");
              }
          });

          rl_time_begin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  DatePickerDialog datePickerDialog = new DatePickerDialog();
                  Calendar minDate = Calendar.getInstance();
                  datePickerDialog.setMinDate(minDate);
                  datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                       @Override
                      public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                           // Picking a start date writes it, shows the weekday at once, and then
                           // opens a time picker. Choosing a time rewrites the label as the
                           // weekday plus hour:minute. Cancelling the time picker leaves only the
                           // weekday and a trailing space.
                           tv_time_date.setText(year+"-"+(month+1)+"-"+day);
                           Calendar cl = Calendar.getInstance();
                           // Date takes the year minus 1900 and the same zero-based month the
                           // picker gives, so cl lands on the picked day for getWeekOfDate.
                           cl.setTime(new Date(year - 1900,month, day));
                           final   String week = Utils.getWeekOfDate(cl);

                           tv_time_now.setText(week+" ");

                           final Calendar now = Calendar.getInstance();
                           // Seeded with the current hour and minute in 24-hour mode. Minutes are
                           // printed without padding, so hour 9 and minute 5 show as 9:5.
                           TimePickerDialog tpd = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                               @Override
                               public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
                                    tv_time_now.setText(week+" " + hourOfDay + ":" + minute);
                               }
                           },now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),true);
                           tpd.show(getFragmentManager(),"Timepickerdialog");
                      }

                  });
                  datePickerDialog.show(getFragmentManager(),"Datepickerdialog");
              }
          });

        // Follows the same date-then-time flow as the start row, but writes tv_time_date_end and
        // tv_time_now_end.
        rl_time_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog();
                Calendar minDate = Calendar.getInstance();
                datePickerDialog.setMinDate(minDate);
                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                        tv_time_date_end.setText(year+"-"+(month+1)+"-"+day);
                        Calendar cl = Calendar.getInstance();
                        cl.setTime(new Date(year - 1900,month, day));
                        final   String week = Utils.getWeekOfDate(cl);

                        tv_time_now_end.setText(week+" ");

                        final Calendar now = Calendar.getInstance();
                        TimePickerDialog tpd = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
                                tv_time_now_end.setText(week+" " + hourOfDay + ":" + minute);
                            }
                        },now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),true);
                        tpd.show(getFragmentManager(),"Timepickerdialog");
                    }

                });
                datePickerDialog.show(getFragmentManager(),"Datepickerdialog");
            }
        });
         //酒店列表
          List<WeddingDaySelectDataBean> hotels=new ArrayList<WeddingDaySelectDataBean>();
          // Three fixed hotel location options, all unselected at first. What getSelect later
          // returns for them decides the hotel parameter.
          hotels.add(new WeddingDaySelectDataBean(false,"近景点"));
          hotels.add(new WeddingDaySelectDataBean(false,"近机场"));
          hotels.add(new WeddingDaySelectDataBean(false,"市中心"));
          // A vertical layout manager stacks the options as a list inside rc_hotel.
          FullyLinearLayoutManager linearLayoutManager3 = new FullyLinearLayoutManager(getInstance());//布局管理器。
          linearLayoutManager3.setOrientation(OrientationHelper.VERTICAL);//设置
          rc_hotel.setLayoutManager(linearLayoutManager3);//设置RecyclerView布局
          adapter =new WeddingGetDaysAdapter(getInstance(),hotels);
          rc_hotel.setAdapter(adapter);//设置Adapter


    }

    @Override
    protected void getBundleExtras(Bundle extras) {//1首选景点  2旅游购物  3演唱最前线
        // For missing keys, getInt gives 0 and getString gives null, replacing the field defaults
        // above.
        type=extras.getInt("type");
        title=extras.getString("title");
        name=extras.getString("name");
        id=extras.getString("id");
    }


    @Override
    public void onEventMainThread(EventBean event) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                   finish();
                    break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results marked OK and carrying data are used. Each request code updates one
        // category, and only when both the name and spotids extras are non-empty; otherwise the
        // earlier choice and label stay.
        if(resultCode==RESULT_OK&&data!=null){
            switch (requestCode){
                case Manager.FAST_SPOT_REQUEST_CODE:
                    if(!TextUtils.isEmpty(data.getStringExtra("name"))&&
                       !TextUtils.isEmpty(data.getStringExtra("spotids"))){
                           spotids=data.getStringExtra("spotids");
                           tv_spot.setText(data.getStringExtra("name"));
                    }
                    break;
                // The concert and shop results are also read from the spotids extra, not from a
                // key named after their own category.
                case Manager.FAST_SING_REQUEST_CODE:
                    if(!TextUtils.isEmpty(data.getStringExtra("name"))&&
                       !TextUtils.isEmpty(data.getStringExtra("spotids"))){
                         singids=data.getStringExtra("spotids");
                         tv_sing.setText(data.getStringExtra("name"));
                    }
                    break;
                case Manager.FAST_SHOP_REQUEST_CODE:
                    if(!TextUtils.isEmpty(data.getStringExtra("name"))&&
                       !TextUtils.isEmpty(data.getStringExtra("spotids"))){
                         shopids=data.getStringExtra("spotids");
                         tv_shop.setText(data.getStringExtra("name"));
                    }
                    break;
            }
        }
    }

    /**
     * 提交定制旅游订单Api接口
     */
    public void RequestData() {

        RequestParams params = new RequestParams();
        // time, begintime and endtime send the unpadded year-month-day label text. The weekday and
        // hour labels are never sent, so a picked time does not reach the server.
        params.addQueryStringParameter("time",tv_time.getText().toString());
        // An id list with neither the entry item nor a selection is sent as an empty string.
        params.addQueryStringParameter("spotids",spotids);
        // All values are added as query-string parameters even though the method is POST.
        params.addQueryStringParameter("shopids",shopids);
        params.addQueryStringParameter("singids",singids);
        params.addQueryStringParameter("begintime",tv_time_date.getText().toString());
        params.addQueryStringParameter("endtime",tv_time_date_end.getText().toString());
        // hotel carries whatever string the adapter reports as selected; the confirm check has
        // already ensured it is not empty.
        params.addQueryStringParameter("hotel",adapter.getSelect());
        // The user id is read from preferences when the request is built.
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.TRAVEL_ADDORDER,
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
                        // A parse failure toasts 提交失败 and leaves dataBean null, so the result
                        // branch is skipped. The raw response is logged under the dhb tag in both
                        // cases.
                        AddOrderDataBean dataBean = null;
                        try {
                            dataBean=JsonUtils.fromJson(responseInfo.result, AddOrderDataBean.class);
                        } catch (Exception e) {
                            CommonUtils.showToast("提交失败");
                        }
                        Log.i("dhb",responseInfo.result);
                        if (dataBean != null)
                        {
                               if(dataBean.getResult().equals("1")){
                                   // The success tip screen is opened with 0 from the shared
                                   // BaseActivity instance. This form is not finished here.
                                   Manager.toWeddingSucTipActivity(BaseActivity.getInstance(),0);
                               }else{
                                   // Other results toast the describe text; a parse failure
                                   // toasts 提交失败 above.
                                   CommonUtils.showToast(dataBean.getDescribe());
                               }
                        }


                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On a network failure the library's message is toasted and the form keeps
                        // all entered values.
                        CommonUtils.showToast(msg);
                    }
                });

    }



}
