/*
 * Shows travel orders in a RecyclerView, with each row's status text, expand toggle and action
 * button chosen from the order's flag. Action buttons open a NormalDialog; its confirm button
 * calls TravelOrderApi with this adapter as the callback and the row position. The on*Order
 * callbacks then either rewrite the row's flag (when isInAll) or remove the row, and redraw the
 * whole list. Payment passes mHandler and the position to AlipayUtils; mHandler reads messages
 * with what 1 as pay results and calls onPayOrder on success. addAll replaces the rows and
 * addMoreAll appends rows.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.MyApplication;
import com.velsalio.korean.R;
import com.velsalio.korean.alipay.PayResult;
import com.velsalio.korean.bean.TravelOrderDataBean;
import com.velsalio.korean.interf.TravelOrderInterface;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.util.Axis;
import com.velsalio.korean.util.Utils;
import com.velsalio.korean.util.alipay.AlipayUtils;
import com.velsalio.korean.util.http.TravelOrderApi;

import java.util.List;

/**
 * The adapter implements TravelOrderInterface itself, so API results for a row come back to the
 * same object that owns the list.
 */
public class TravelOrderAdapter extends RecyclerView.Adapter<TravelOrderAdapter.ViewHolder> implements TravelOrderInterface {

    /**
     * Used to inflate rows, build confirmation dialogs and open the appraise screen.
     */
    private Context mContext;
    /**
     * Holds the caller's list itself, because the constructor stores the reference and makes no
     * copy. addAll, addMoreAll and the order callbacks therefore change the caller's list as well.
     */
    private List<TravelOrderDataBean.ListEntity> mDataSet;
    /**
     * Always this adapter, set in the constructor; it is handed to every TravelOrderApi call and
     * used by mHandler after a successful payment.
     */
    TravelOrderInterface httpInterface;

    /**
     * When true, a finished confirm, cancel or pay action moves the order to its next flag in
     * place; when false the order is removed from the list. Delete removes the order in both
     * cases.
     */
    private boolean isInAll = false;

    public TravelOrderAdapter(Context context, List<TravelOrderDataBean.ListEntity> mDataSet, boolean isInAll) {
        this.mContext = context;
        this.mDataSet = mDataSet;
        this.httpInterface = this;
        this.isInAll = isInAll;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.item_travel_order, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Applied once for each created holder, not on every bind, so recycled holders are not
        // adjusted again.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Flag values handled: 0 plan in progress, 1 awaiting payment, 2 awaiting confirmation, 3
        // awaiting review, 4 cancelled, 7 completed. Any other value gets only the detail link,
        // with no action row.
        switch (mDataSet.get(position).getFlag()) {
            case 0:
                // The expanded state is stored on the list entry, not the holder, so it survives
                // recycling and scrolling.
                if (mDataSet.get(position).isOpened()) {
                    holder.rl_show_more.setVisibility(View.INVISIBLE);
                    holder.ll_dismiss_more.setVisibility(View.VISIBLE);
                    // INVISIBLE alone still reserves space, so the hidden bar's height is set to 0
                    // and the shown block's height to WRAP_CONTENT to collapse or expand the row.
                    holder.rl_show_more.getLayoutParams().height = 0;
                    holder.ll_dismiss_more.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    holder.rl_dismiss_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the entry's flag is changed; the full refresh rebinds this row,
                            // which then takes the collapsed branch below.
                            mDataSet.get(position).setOpened(false);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.ll_dismiss_more.setVisibility(View.INVISIBLE);
                    holder.rl_show_more.setVisibility(View.VISIBLE);
                    // The collapsed row shows a "show more" bar with a height scaled from 100,
                    // while the details block is squeezed to 0.
                    holder.rl_show_more.getLayoutParams().height = Axis.scaleY(100);
                    holder.ll_dismiss_more.getLayoutParams().height = 0;
                    holder.rl_show_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDataSet.get(position).setOpened(true);
                            notifyDataSetChanged();
                        }
                    });
                }
                // Orders that are still being planned have no detail page and no action buttons,
                // so both the arrow and the operation row are hidden and collapsed.
                holder.rl_detail.setClickable(false);
                holder.img_more.setVisibility(View.INVISIBLE);
                holder.rl_order_operate.setVisibility(View.INVISIBLE);
                holder.rl_order_operate.getLayoutParams().height = 0;
                holder.tv_status.setText("计划定制中");
                // Begin and end times are each shown twice, formatted by two different Utils
                // helpers. Only this branch fills these four views.
                holder.tv_time_now.setText(Utils.gettimeStampOfDate(mDataSet.get(position).getBegintime()));
                holder.tv_time_now_end.setText(Utils.gettimeStampOfDate(mDataSet.get(position).getEndtime()));
                holder.tv_time_date.setText(Utils.timeStampToDate(mDataSet.get(position).getBegintime()));
                holder.tv_time_date_end.setText(Utils.timeStampToDate(mDataSet.get(position).getEndtime()));
                break;
            case 1:
                // Every flag from 1 upward makes the detail area clickable and opens the detail
                // screen for this entry, through the activity returned by
                // BaseActivity.getInstance().
                holder.rl_detail.setClickable(true);
                holder.rl_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Manager.toTravelOrderDetailActivity(BaseActivity.getInstance(), mDataSet.get(position));
                    }
                });
                holder.img_more.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.setVisibility(View.INVISIBLE);
                holder.rl_show_more.setVisibility(View.INVISIBLE);
                holder.rl_order_operate.setVisibility(View.VISIBLE);
                // The operation row is opened to a scaled height of 100 while both expand and
                // collapse controls are shrunk to 0.
                holder.rl_order_operate.getLayoutParams().height = Axis.scaleY(100);
                holder.ll_dismiss_more.getLayoutParams().height = 0;
                holder.rl_show_more.getLayoutParams().height = 0;
                holder.tv_status.setText("待付款");
                // Exactly one of the four action containers (wait_pay, confirm, appraise, delete)
                // is made visible in each of the flag branches 1, 2, 3, 4 and 7.
                holder.rl_wait_pay.setVisibility(View.VISIBLE);
                holder.rl_confirm.setVisibility(View.INVISIBLE);
                holder.rl_appraise.setVisibility(View.INVISIBLE);
                holder.rl_delete.setVisibility(View.INVISIBLE);
                holder.btn_wait_pay_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mHandler and position are passed along so the payment result can be
                        // shown and, on success, applied to this row through msg.arg1.
                        AlipayUtils.alipayPay("韩圈儿购物单", "韩圈儿购物单", "0.01",
                                mDataSet.get(position).getId(), false, mHandler, position);
                    }
                });
                holder.btn_wait_pay_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first dialog listener only dismisses. The second runs the cancel
                        // request, whose result reaches onCancelOrder with the same position.
                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog.isTitleShow(false).contentGravity(Gravity.CENTER).content("是否取消该订单?").show();
                        dialog.setOnBtnClickL(
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                    }
                                },
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        TravelOrderApi.cancelOrderApi(mDataSet.get(position).getId(), httpInterface, position);
                                        dialog.dismiss();
                                    }
                                }
                        );
                    }
                });
                break;
            case 2:
                holder.rl_detail.setClickable(true);
                holder.rl_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Manager.toTravelOrderDetailActivity(BaseActivity.getInstance(), mDataSet.get(position));
                    }
                });
                holder.img_more.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.setVisibility(View.INVISIBLE);
                holder.rl_show_more.setVisibility(View.INVISIBLE);
                holder.rl_order_operate.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.getLayoutParams().height = 0;
                holder.rl_show_more.getLayoutParams().height = 0;
                holder.rl_order_operate.getLayoutParams().height = Axis.scaleY(100);
                holder.tv_status.setText("待确认");
                holder.rl_wait_pay.setVisibility(View.INVISIBLE);
                holder.rl_confirm.setVisibility(View.VISIBLE);
                holder.rl_appraise.setVisibility(View.INVISIBLE);
                holder.rl_delete.setVisibility(View.INVISIBLE);
                // Confirmation goes through the same two-button dialog; on success onConfirmOrder
                // moves the order to flag 3 or removes it.
                holder.btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog.isTitleShow(false).contentGravity(Gravity.CENTER).content("是否确认该订单?").show();
                        dialog.setOnBtnClickL(
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                    }
                                },
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        TravelOrderApi.confirmOrderApi(mDataSet.get(position).getId(), httpInterface, position);
                                        dialog.dismiss();
                                    }
                                }
                        );
                    }
                });
                break;
            case 3:
                holder.rl_detail.setClickable(true);
                holder.rl_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Manager.toTravelOrderDetailActivity(BaseActivity.getInstance(), mDataSet.get(position));

                    }
                });
                holder.img_more.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.setVisibility(View.INVISIBLE);
                holder.rl_show_more.setVisibility(View.INVISIBLE);
                holder.rl_order_operate.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.getLayoutParams().height = 0;
                holder.rl_show_more.getLayoutParams().height = 0;
                holder.rl_order_operate.getLayoutParams().height = Axis.scaleY(100);
                holder.tv_status.setText("待评价");
                holder.rl_wait_pay.setVisibility(View.INVISIBLE);
                holder.rl_confirm.setVisibility(View.INVISIBLE);
                holder.rl_appraise.setVisibility(View.VISIBLE);
                holder.rl_delete.setVisibility(View.INVISIBLE);
                holder.btn_appraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty spot, restaurant or concert values are replaced by "无", the same
                        // placeholder the row itself displays.
                        Manager.toTravelAppraiseActivity(mContext,
                                mDataSet.get(position).getId(),
                                TextUtils.isEmpty(mDataSet.get(position).getSpots()) ? "无" : mDataSet.get(position).getSpots(),
                                TextUtils.isEmpty(mDataSet.get(position).getShops()) ? "无" : mDataSet.get(position).getShops(),
                                TextUtils.isEmpty(mDataSet.get(position).getSings()) ? "无" : mDataSet.get(position).getSings());
                    }
                });
                break;
            case 4:
                holder.rl_detail.setClickable(true);
                holder.rl_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Manager.toTravelOrderDetailActivity(BaseActivity.getInstance(), mDataSet.get(position));
                    }
                });
                holder.img_more.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.setVisibility(View.INVISIBLE);
                holder.rl_show_more.setVisibility(View.INVISIBLE);
                holder.rl_order_operate.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.getLayoutParams().height = 0;
                holder.rl_show_more.getLayoutParams().height = 0;
                holder.rl_order_operate.getLayoutParams().height = Axis.scaleY(100);
                holder.tv_status.setText("已取消");
                holder.rl_wait_pay.setVisibility(View.INVISIBLE);
                holder.rl_confirm.setVisibility(View.INVISIBLE);
                holder.rl_appraise.setVisibility(View.INVISIBLE);
                // Cancelled orders offer only deletion.
                holder.rl_delete.setVisibility(View.VISIBLE);
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog.isTitleShow(false).contentGravity(Gravity.CENTER).content("是否删除该订单?").show();
                        dialog.setOnBtnClickL(
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                    }
                                },
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        // The delete result arrives in onDeleteOrder, which
                                        // removes the row whatever isInAll is.
                                        TravelOrderApi.deleteOrderApi(mDataSet.get(position).getId(), httpInterface, position);
                                        dialog.dismiss();
                                    }
                                }
                        );
                    }
                });
                break;
            case 7:
                holder.rl_detail.setClickable(true);
                holder.rl_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Manager.toTravelOrderDetailActivity(BaseActivity.getInstance(), mDataSet.get(position));
                    }
                });
                holder.img_more.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.setVisibility(View.INVISIBLE);
                holder.rl_show_more.setVisibility(View.INVISIBLE);
                holder.rl_order_operate.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.getLayoutParams().height = 0;
                holder.rl_show_more.getLayoutParams().height = 0;
                holder.rl_order_operate.getLayoutParams().height = Axis.scaleY(100);
                holder.tv_status.setText("已完成");
                holder.rl_wait_pay.setVisibility(View.INVISIBLE);
                holder.rl_confirm.setVisibility(View.INVISIBLE);
                holder.rl_appraise.setVisibility(View.INVISIBLE);
                // Completed orders (flag 7) offer deletion exactly like cancelled ones.
                holder.rl_delete.setVisibility(View.VISIBLE);
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog.isTitleShow(false).contentGravity(Gravity.CENTER).content("是否删除该订单?").show();
                        dialog.setOnBtnClickL(
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                    }
                                },
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        TravelOrderApi.deleteOrderApi(mDataSet.get(position).getId(), httpInterface, position);
                                        dialog.dismiss();
                                    }
                                }
                        );
                    }
                });
                break;
            // Unknown flags keep the detail link but collapse every optional section, including
            // the operation row.
            default:
                holder.rl_detail.setClickable(true);
                holder.rl_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Manager.toTravelOrderDetailActivity(BaseActivity.getInstance(), mDataSet.get(position));
                    }
                });
                holder.img_more.setVisibility(View.VISIBLE);
                holder.ll_dismiss_more.setVisibility(View.INVISIBLE);
                holder.rl_show_more.setVisibility(View.INVISIBLE);
                holder.rl_order_operate.setVisibility(View.INVISIBLE);
                holder.ll_dismiss_more.getLayoutParams().height = 0;
                holder.rl_show_more.getLayoutParams().height = 0;
                holder.rl_order_operate.getLayoutParams().height = 0;
                break;
        }
        // These fields are filled for every flag after the switch, so they never keep a recycled
        // row's text.
        holder.tv_model_choose.setText("价格区间：" + mDataSet.get(position).getHotel());
        holder.tv_time.setText("时间：" + Utils.timeStampToDate(mDataSet.get(position).getTime()));
        // Builds three lines joined by "\n"; each empty value becomes "无", e.g. an order with
        // spots set and no shops or concerts shows "无" on the last two lines.
        holder.tv_spot.setText(
                "景点：" + (TextUtils.isEmpty(mDataSet.get(position).getSpots()) ? "无" : mDataSet.get(position).getSpots()) + "\n" +
                        "餐馆：" + (TextUtils.isEmpty(mDataSet.get(position).getShops()) ? "无" : mDataSet.get(position).getShops()) + "\n" +
                        "演唱会：" + (TextUtils.isEmpty(mDataSet.get(position).getSings()) ? "无" : mDataSet.get(position).getSings())
        );
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Clears the list and then adds the new rows, so the list shows exactly datas afterwards.
     * Passing the adapter's own list object would empty it before the copy.
     */
    public void addAll(List<TravelOrderDataBean.ListEntity> datas) {
        mDataSet.clear();
        mDataSet.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of rows after the existing ones and redraws the whole list rather
     * than only the inserted range.
     */
    public void addMoreAll(List<TravelOrderDataBean.ListEntity> datas) {
        mDataSet.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.inject in the constructor, so they are usable as soon
     * as onCreateViewHolder returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.rl_item)
        LinearLayout rl_item;
        @InjectView(R.id.tv_status)
        TextView tv_status;
        @InjectView(R.id.rl_detail)
        RelativeLayout rl_detail;
        @InjectView(R.id.tv_time)
        TextView tv_time;
        @InjectView(R.id.tv_spot)
        TextView tv_spot;
        @InjectView(R.id.img_more)
        ImageView img_more;
        @InjectView(R.id.rl_show_more)
        RelativeLayout rl_show_more;
        @InjectView(R.id.ll_dismiss_more)
        LinearLayout ll_dismiss_more;
        @InjectView(R.id.rl_dismiss_more)
        RelativeLayout rl_dismiss_more;
        @InjectView(R.id.tv_time_now)
        TextView tv_time_now;
        @InjectView(R.id.tv_time_date)
        TextView tv_time_date;
        @InjectView(R.id.tv_time_now_end)
        TextView tv_time_now_end;
        @InjectView(R.id.tv_time_date_end)
        TextView tv_time_date_end;
        @InjectView(R.id.tv_model_choose)
        TextView tv_model_choose;
        @InjectView(R.id.rl_order_operate)
        RelativeLayout rl_order_operate;
        @InjectView(R.id.rl_wait_pay)
        RelativeLayout rl_wait_pay;
        @InjectView(R.id.btn_wait_pay_pay)
        Button btn_wait_pay_pay;
        @InjectView(R.id.btn_wait_pay_cancel)
        Button btn_wait_pay_cancel;
        @InjectView(R.id.rl_confirm)
        RelativeLayout rl_confirm;
        @InjectView(R.id.btn_confirm)
        Button btn_confirm;
        @InjectView(R.id.rl_appraise)
        RelativeLayout rl_appraise;
        @InjectView(R.id.btn_appraise)
        Button btn_appraise;
        @InjectView(R.id.rl_delete)
        RelativeLayout rl_delete;
        @InjectView(R.id.btn_delete)
        Button btn_delete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public void onConfirmOrder(int pos) {
        if (isInAll) {
            mDataSet.get(pos).setFlag(3);
        } else {
            mDataSet.remove(pos);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onCancelOrder(int pos) {
        if (isInAll) {
            mDataSet.get(pos).setFlag(4);
        } else {
            mDataSet.remove(pos);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onDeleteOrder(int pos) {
        mDataSet.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public void onPayOrder(int pos) {
        if (isInAll) {
            mDataSet.get(pos).setFlag(2);
        } else {
            mDataSet.remove(pos);
        }
        notifyDataSetChanged();
    }

    /**
     * Created without a Looper argument, so it handles messages on the thread that built the
     * adapter. The Toasts and list changes here depend on that being the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // For what 1, obj must be the pay result string, which PayResult parses. The
                    // return value of getResult() is not used; only resultStatus decides the
                    // branch.
                    PayResult payResult = new PayResult((String) msg.obj);

                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // "9000" 代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MyApplication.getInstance(), "支付成功", Toast.LENGTH_SHORT).show();
                        // arg1 is taken as the row position, so the list must not have shifted
                        // since the pay button was tapped.
                        httpInterface.onPayOrder(msg.arg1);
                    } else {
                        // "8000" 代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // A pending payment shows only a message and leaves the order and its
                            // flag unchanged.
                            Toast.makeText(MyApplication.getInstance(), "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值视为支付失败
                            Toast.makeText(MyApplication.getInstance(), "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case 2: {
                    // For what 2, obj is appended to the message text as-is.
                    Toast.makeText(MyApplication.getInstance(), "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
