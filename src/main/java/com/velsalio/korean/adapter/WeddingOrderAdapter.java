/*
 * Shows a list of wedding orders in a RecyclerView and lets the user act on each order according
 * to its numeric status. onBindViewHolder picks one of four button panels by status and wires its
 * buttons to confirmation dialogs. A confirmed choice calls WeddingOrderApi or AlipayUtils with
 * the row's order id and list position. Results come back through the WeddingOrderInterface
 * callbacks, which this adapter implements itself, and through mHandler for payments. The
 * callbacks then update or remove the entry in mDataSet and redraw the whole list, with isInAll
 * deciding whether a changed order stays with a new status or is dropped.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.velsalio.korean.MyApplication;
import com.velsalio.korean.R;
import com.velsalio.korean.alipay.PayResult;
import com.velsalio.korean.bean.WeddingOrderDataBean;
import com.velsalio.korean.interf.WeddingOrderInterface;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.util.alipay.AlipayUtils;
import com.velsalio.korean.util.http.WeddingOrderApi;

import java.util.List;

public class WeddingOrderAdapter extends RecyclerView.Adapter<WeddingOrderAdapter.ViewHolder> implements WeddingOrderInterface {

    private Context mContext;
    /**
     * This holds the caller's own list reference, not a copy, so addAll, addMoreAll and the order
     * callbacks also change the list the caller passed in.
     */
    private List<WeddingOrderDataBean.ListEntity> mDataSet;
    /**
     * Always this adapter. It is handed to every WeddingOrderApi call so the result callbacks land
     * back in this class.
     */
    WeddingOrderInterface httpInterface;
    /**
     * When true, finished, cancelled and paid orders stay in the list with a new status code; when
     * false, they are removed from it.
     */
    private boolean isInAll=false;


    /**
     * The mHandler field initializer runs during construction, and the no-argument Handler binds
     * to the calling thread's Looper. The adapter must therefore be built on a thread with a
     * Looper, and payment results are handled on that thread.
     */
    public WeddingOrderAdapter(Context context, List<WeddingOrderDataBean.ListEntity> dataSet,boolean isInAll){
        mContext=context;
        mDataSet=dataSet;
        httpInterface=this;
        this.isInAll=isInAll;
    }

    @Override
    public WeddingOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the parent so that its layout params apply, but it is not
        // attached, because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_wedding_order, parent, false);
        WeddingOrderAdapter.ViewHolder viewHolder=new WeddingOrderAdapter.ViewHolder(v);
        // This runs once per created holder, not on every bind.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final WeddingOrderAdapter.ViewHolder holder, final int position) {
        // Status codes map to panels and labels as follows: 0 awaiting confirmation, 1 awaiting
        // payment, 2 paid, 3 cancelled, 4 completed. Holders are recycled, so each case sets the
        // visibility of all four panels; otherwise a panel left visible by a previous row could
        // still show.
        switch (mDataSet.get(position).getStatus()){
            case 0:
                holder.tv_status.setText("待确认");
                // INVISIBLE rather than GONE keeps the hidden panels' space, so every row keeps
                // the same height.
                holder.rl_wait_confirm.setVisibility(View.VISIBLE);
                holder.rl_wait_pay.setVisibility(View.INVISIBLE);
                holder.rl_payed.setVisibility(View.INVISIBLE);
                holder.rl_delete.setVisibility(View.INVISIBLE);

                holder.btn_wait_confirm_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A new dialog is built on each click and is not kept after it is
                        // dismissed.
                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog
                                .isTitleShow(false)
                                .contentGravity(Gravity.CENTER)
                                .content("是否确认该订单?")
                                .show();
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
                                        dialog.dismiss();
                                    }
                                });

                    }
                });
                holder.btn_wait_confirm_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog
                                .isTitleShow(false)
                                .contentGravity(Gravity.CENTER)
                                .content("是否取消该订单?")
                                .show();
                        // The first listener only closes the dialog. The second sends the request
                        // and then closes the dialog without waiting for the response.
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
                                        // position is the index captured when this row was last
                                        // bound. The API passes it back to onCancelOrder, which
                                        // uses it to locate the entry in mDataSet.
                                        WeddingOrderApi.cancelOrderApi(mDataSet.get(position).getId(), httpInterface, position);
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
                break;
            case 1:
                holder.btn_wait_pay_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog
                                .isTitleShow(false)
                                .contentGravity(Gravity.CENTER)
                                .content("是否取消该订单?")
                                .show();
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
                                        WeddingOrderApi.cancelOrderApi(mDataSet.get(position).getId(), httpInterface, position);
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
                holder.btn_wait_pay_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The payment description and subject are fixed texts; only the price and
                        // order id vary per row.
                        String body = "韩圈儿购物单";
                        String subject = "韩圈儿购物单";
                        // The price is passed as the entity's string, unchanged. mHandler and
                        // position go along so that the payment result can reach this adapter
                        // together with the row index.
                        String price = mDataSet.get(position).getPrice();
                        // 业务号使用订单id
                        AlipayUtils.alipayPay(body, subject, price, mDataSet.get(position).getId(), true, mHandler, position);
                    }
                });

                holder.rl_wait_confirm.setVisibility(View.INVISIBLE);
                holder.rl_wait_pay.setVisibility(View.VISIBLE);
                holder.rl_payed.setVisibility(View.INVISIBLE);
                holder.rl_delete.setVisibility(View.INVISIBLE);
                holder.tv_status.setText("待付款");
                break;
            case 2:
                holder.btn_payed_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog
                                .isTitleShow(false)
                                .contentGravity(Gravity.CENTER)
                                .content("是否完成该订单?")
                                .show();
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
                                        // A confirmed finish reaches onfinishOrder with this
                                        // position once the request reports back.
                                        WeddingOrderApi.finishOrderApi(mDataSet.get(position).getId(), httpInterface, position);
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
                holder.tv_status.setText("已付款");
                holder.rl_wait_confirm.setVisibility(View.INVISIBLE);
                holder.rl_wait_pay.setVisibility(View.INVISIBLE);
                holder.rl_payed.setVisibility(View.VISIBLE);
                holder.rl_delete.setVisibility(View.INVISIBLE);
                break;
            case 3:
            case 4:
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NormalDialog dialog = new NormalDialog(mContext);
                        dialog
                                .isTitleShow(false)
                                .contentGravity(Gravity.CENTER)
                                .content("是否删除该订单?")
                                .show();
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
                                        // Deletion is offered for both cancelled and completed
                                        // orders, and the result comes back through onDeleteOrder.
                                        WeddingOrderApi.deleteOrderApi(mDataSet.get(position).getId(), httpInterface, position);
                                        dialog.dismiss();
                                    }
                                });

                    }
                });
                // Cases 3 and 4 share one panel, and only this label tells them apart: 3 shows 已取消
                // and 4 shows 已完成.
                holder.tv_status.setText(mDataSet.get(position).getStatus() == 3 ? "已取消" : "已完成");
                holder.rl_wait_confirm.setVisibility(View.INVISIBLE);
                holder.rl_wait_pay.setVisibility(View.INVISIBLE);
                holder.rl_payed.setVisibility(View.INVISIBLE);
                holder.rl_delete.setVisibility(View.VISIBLE);
                break;
            default:
                holder.rl_wait_confirm.setVisibility(View.INVISIBLE);
                holder.rl_wait_pay.setVisibility(View.INVISIBLE);
                holder.rl_payed.setVisibility(View.INVISIBLE);
                holder.rl_delete.setVisibility(View.INVISIBLE);
                break;
        }
        // These fields are filled for every status, including unknown ones handled by the default
        // case.
        holder.tv_name.setText(mDataSet.get(position).getSyname());
        holder.tv_place.setText(mDataSet.get(position).getSyaddress());
        // TextUtils.isEmpty is true for both null and "", so either case shows "0" days instead of
        // a blank.
        holder.tv_day_num.setText(TextUtils.isEmpty(mDataSet.get(position).getTravelday()) ? "0" : mDataSet.get(position).getTravelday());
        holder.tv_price.setText(mDataSet.get(position).getPrice());
        // The image URI is Urls.URL_API_HOST with headpic appended directly, so headpic must be a
        // path relative to that host.
        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST+mDataSet.get(position).getHeadpic()));
    }


    @Override
    public int getItemCount() {
        return mDataSet.size();
    }
    /**
     * In the all-orders list the entry becomes status 4 and is rebound with the delete panel;
     * otherwise it leaves the list. notifyDataSetChanged rebinds the visible rows, which also
     * refreshes the positions the click listeners have captured.
     */
    @Override
    public void onfinishOrder(int pos){
        if(isInAll){
            mDataSet.get(pos).setStatus(4);
        }else{
            mDataSet.remove(pos);
        }

        notifyDataSetChanged();
    }

    /**
     * Status 3 is shown as cancelled, with the delete panel.
     */
    @Override
    public void onCancelOrder(int pos){
        if(isInAll){
            mDataSet.get(pos).setStatus(3);
        }else{
            mDataSet.remove(pos);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the entry whatever isInAll is, since a deleted order has no status to show.
     */
    @Override
    public void onDeleteOrder(int pos){
        mDataSet.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Called from mHandler only after the result status "9000". Status 2 moves the row to the paid
     * panel.
     */
    @Override
    public void onPayOrder(int pos){
        if(isInAll){
            mDataSet.get(pos).setStatus(2);
        }else{
            mDataSet.remove(pos);
        }
        notifyDataSetChanged();

    }
    /**
     * Replaces the contents of the same list object instead of swapping in a new reference, so the
     * caller's list stays shared with this adapter.
     */
    public void addAll(List<WeddingOrderDataBean.ListEntity> data){
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Appends after the existing entries without clearing them, and then redraws the whole list.
     */
    public void addMoreAll(List<WeddingOrderDataBean.ListEntity> data){
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * The class is static, so holders keep no reference to the adapter. The fields are
     * package-private so the ViewInjector in this package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.rl_item)
        LinearLayout rl_item;
        @InjectView(R.id.tv_status)
        TextView tv_status;
        @InjectView(R.id.tv_day_num)
        TextView tv_day_num;
        @InjectView(R.id.tv_price)
        TextView tv_price;
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.tv_place)
        TextView tv_place;
        @InjectView(R.id.dv_img_head)
        SimpleDraweeView dv_img_head;
        @InjectView(R.id.rl_wait_confirm)
        RelativeLayout rl_wait_confirm;
        @InjectView(R.id.btn_wait_confirm_confirm)
        Button btn_wait_confirm_confirm;
        @InjectView(R.id.btn_wait_confirm_cancel)
        Button btn_wait_confirm_cancel;
        @InjectView(R.id.rl_wait_pay)
        RelativeLayout rl_wait_pay;
        @InjectView(R.id.btn_wait_pay_pay)
        Button btn_wait_pay_pay;
        @InjectView(R.id.btn_wait_pay_cancel)
        Button btn_wait_pay_cancel;
        @InjectView(R.id.rl_payed)
        RelativeLayout rl_payed;
        @InjectView(R.id.btn_payed_finish)
        Button btn_payed_finish;
        @InjectView(R.id.rl_delete)
        RelativeLayout rl_delete;
        @InjectView(R.id.btn_delete)
        Button btn_delete;


        public ViewHolder(View itemView) {
            super(itemView);
            // This fills every @InjectView field. It runs in the constructor so the fields are set
            // before onCreateViewHolder reads rl_item.
            ButterKnife.inject(this, itemView);
        }

    }


    // 支付宝支付
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // For what 1, obj carries the raw payment result string. For what 2, obj is simply
            // shown in a toast.
            switch (msg.what) {
                case 1: {
                    // PayResult is built from the string in msg.obj; getResultStatus then gives
                    // the code that picks the branch below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 同步返回需要验证的信息
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MyApplication.getInstance(), "支付成功", Toast.LENGTH_SHORT).show();
                        httpInterface.onPayOrder(msg.arg1);//参数arg1是表示在列表中的位置
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // "8000" neither updates nor removes the order; the row keeps its
                        // awaiting-payment panel.
                        Toast.makeText(MyApplication.getInstance(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // Every other code, including a missing one, counts as failure here, and
                        // the list is left unchanged.
                        Toast.makeText(MyApplication.getInstance(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 2: {
                    // This only shows a message; it does not change the list.
                    Toast.makeText(MyApplication.getInstance(), "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
