/*
 * Screen for editing the nickname. The current value arrives in the bundle under "nickname" and is
 * shown in the text field. The confirm button sends the edited text through
 * UserInfoModifyApiUtils.modifyInfoApi with an empty second argument, and the back icon closes the
 * screen.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.util.http.UserInfoModifyApiUtils;

public class ModifyNicknameActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.img_back)
    ImageView img_back;//返回
    @InjectView(R.id.et_nickname)
    EditText et_nickname;//昵称
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;//确认修改


    String nickname="";
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_modify_nickname);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        // The field shows whatever nickname holds at this point, so the bundle must be read before
        // initEvents for the passed value to appear.
        et_nickname.setText(nickname);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoModifyApiUtils.modifyInfoApi(et_nickname.getText().toString(), "");
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        nickname=bundle.getString("nickname");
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


}
