/*
 * Screen for changing the sex value. The starting value comes from the bundle key "sex". A tap on
 * the row opens an action sheet with two choices, and the picked choice replaces both the sex
 * field and the label. The confirm button sends the current sex field through
 * UserInfoModifyApiUtils.modifyInfoApi with an empty first argument. The sex field is state shared
 * by the dialog listener and the confirm handler.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.util.http.UserInfoModifyApiUtils;

public class ModifySexActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.img_back)
    ImageView img_back;//返回
    @InjectView(R.id.rl_sex)
    RelativeLayout rl_sex;//性别layout
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;//确认修改
    @InjectView(R.id.tv_sex)
    TextView tv_sex;

    String sex="";
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_modify_sex);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);

        tv_sex.setText(sex);

        rl_sex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActionSheetDialogNoTitle();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sends whatever sex holds now, so if nothing was picked it sends the value
                // from the bundle.
                UserInfoModifyApiUtils.modifyInfoApi("", sex);
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        sex=bundle.getString("sex");
    }

    @Override
    public void onEventMainThread(EventBean eventBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void ActionSheetDialogNoTitle() {
        final String[] stringItems = {"男", "女"};

        // The sheet is built around rl_sex, and its title is hidden.
        final ActionSheetDialog dialog = new ActionSheetDialog(BaseActivity.getInstance(), stringItems, rl_sex);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes stringItems, so position 1 stores the second label. The dialog
                // is dismissed only after the label is updated.
                sex=stringItems[position];
                tv_sex.setText(sex);
                dialog.dismiss();
            }
        });

    }
}
