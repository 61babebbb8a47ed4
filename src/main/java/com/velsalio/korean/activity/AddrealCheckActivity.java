/*
 * Collects a real-name check: the user types a name and an ID number and picks three photos
 * through the photo picker, and confirm uploads them through UserInfoModifyApiUtils once all five
 * are present. The type extra read in getBundleExtras decides in initEvents which of the three
 * RelativeLayouts shows; type 2 also fetches the stored name and card number from
 * Urls.GET_REALINFO into the two labels. Picked photos return through onActivityResult, keyed by
 * the request code each image slot sent, and wait in fileOne, fileTwo and fileThree until confirm
 * copies them into files.
 */
package com.velsalio.korean.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.GetRealInfoBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.util.http.UserInfoModifyApiUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 *
 */
public class AddrealCheckActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;
    @InjectView(R.id.et_real_name)
    EditText et_real_name;
    @InjectView(R.id.et_person_id)
    EditText et_person_id;
    @InjectView(R.id.img_one)
    SimpleDraweeView img_one;
    @InjectView(R.id.img_two)
    SimpleDraweeView img_two;
    @InjectView(R.id.img_three)
    SimpleDraweeView img_three;
    @InjectView(R.id.rl_one)
    RelativeLayout rl_one;
    @InjectView(R.id.rl_two)
    RelativeLayout rl_two;
    @InjectView(R.id.rl_three)
    RelativeLayout rl_three;

    @InjectView(R.id.tv_real_name)
    TextView tv_real_name;
    @InjectView(R.id.tv_person_id)
    TextView tv_person_id;

    /**
     * Types 0 and 3 show rl_one, 1 shows rl_two, 2 shows rl_three and loads saved data; any other
     * value leaves all three at their layout visibility.
     */
    int type = 0;

    /**
     * Each stays null until onActivityResult gets an existing file for its slot; a later pick for
     * the same slot replaces it.
     */
    File fileOne,fileTwo,fileThree;


    /**
     * Rebuilt on each confirm in the fixed order front, back, hand-held, so the upload receives
     * them at positions 0, 1 and 2.
     */
    List<File> files = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt returns 0 when the key is missing, which gives the same layout as type 3.
        type = extras.getInt("type");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_addreal_check);
    }


    @Override
    protected void initEvents() {
        switch (type){
            case 0 :
                rl_one.setVisibility(View.VISIBLE);
                rl_two.setVisibility(View.INVISIBLE);
                rl_three.setVisibility(View.INVISIBLE);
                break;
            case 1:
                rl_one.setVisibility(View.INVISIBLE);
                rl_two.setVisibility(View.VISIBLE);
                rl_three.setVisibility(View.INVISIBLE);
                break;
            case 2:
                rl_one.setVisibility(View.INVISIBLE);
                rl_two.setVisibility(View.INVISIBLE);
                rl_three.setVisibility(View.VISIBLE);
                // Only this branch calls the server; the labels are filled later, when the
                // response arrives.
                RequestsData();
                break;
            case 3:
                rl_one.setVisibility(View.VISIBLE);
                rl_two.setVisibility(View.INVISIBLE);
                rl_three.setVisibility(View.INVISIBLE);
                break;
        }


        img_back.setOnClickListener(this);
        img_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument is the request code that onActivityResult matches: ONE for the
                // front, TWO for the back, THREE for the hand-held photo.
                Manager.toPhotoPickerActivity(AddrealCheckActivity.this, 1, Manager.PHOTOPICKER_REQUEST_ONE);
            }
        });

        img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toPhotoPickerActivity(AddrealCheckActivity.this, 1, Manager.PHOTOPICKER_REQUEST_TWO);
            }
        });

        img_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toPhotoPickerActivity(AddrealCheckActivity.this, 1, Manager.PHOTOPICKER_REQUEST_THREE);
            }
        });


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first gap, so one toast shows at a time:
                // name, ID number, then the three photos. Text is tested only for emptiness, so a
                // value of spaces passes.
                if (TextUtils.isEmpty(et_real_name.getText().toString())){
                    CommonUtils.showToast("请填写真实姓名");
                }else if(TextUtils.isEmpty(et_person_id.getText().toString())){
                    CommonUtils.showToast("请填写身份证号");
                }else if (fileOne==null){
                    CommonUtils.showToast("身份证正面");
                }else if (fileTwo==null){
                    CommonUtils.showToast("身份证背面");
                }else if (fileThree==null){
                    CommonUtils.showToast("手持身份证照片");
                } else {

                    // Clearing first means a second press sends three files again, not six.
                    files.clear();
                    files.add(fileOne);
                    files.add(fileTwo);
                    files.add(fileThree);
                    // The upload's outcome is not read here, and onEventMainThread ignores every
                    // event, so this screen itself does nothing after sending.
                    UserInfoModifyApiUtils.UserAddrealCheckApi(files, et_real_name.getText().toString(), et_person_id.getText().toString());
                }
            }
        });


    }

    @Override
    public void onEventMainThread(EventBean bean) {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a null Intent leaves the current preview and file untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {

                case Manager.PHOTOPICKER_REQUEST_ONE:
                    // SELECTED_PHOTOS is read as a list of paths, and only the first path is used.
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null) {
                        File file = new File(photos.get(0));
                        // exists() decides here: a path to a missing file leaves the previous
                        // preview and fileOne as they were.
                        if (file != null && file.exists()) {
                            img_one.setImageURI(Uri.fromFile(file));
                            fileOne=file;
                        }
                    }
                    break;
                // Same steps as the first slot, for img_two and fileTwo.
                case Manager.PHOTOPICKER_REQUEST_TWO:
                    List<String> photos1 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos1 != null) {
                        File file = new File(photos1.get(0));
                        if (file != null && file.exists()) {
                            img_two.setImageURI(Uri.fromFile(file));
                            fileTwo=file;
                        }
                    }
                    break;
                // Same steps again, for img_three and fileThree.
                case Manager.PHOTOPICKER_REQUEST_THREE:
                    List<String> photos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos2 != null) {
                        File file = new File(photos2.get(0));
                        if (file != null && file.exists()) {
                            img_three.setImageURI(Uri.fromFile(file));
                            fileThree=file;
                        }
                    }
                    break;
            }
        }
    }



    public void RequestsData() {
        RequestParams params = new RequestParams();
        // The user id is taken from PreferencesManager at call time and sent as a query parameter
        // on a POST.
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.GET_REALINFO,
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


                        // Parse errors are swallowed and leave dataBean null, so a malformed reply
                        // changes nothing on screen and shows no message.
                        GetRealInfoBean dataBean = null;
                        try {
                            dataBean =JsonUtils.fromJson(responseInfo.result, GetRealInfoBean.class);
                        }catch (Exception e){
                        }


                        // Only a result of "1" fills the labels; any other result is silent and
                        // the labels keep their layout text.
                        if (dataBean!=null&&dataBean.getResult().equals("1")){
                            tv_person_id.setText(dataBean.getMark().getCard());
                            tv_real_name.setText(dataBean.getMark().getRealname());
                        }


                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Network failures show the library's message as a toast and leave the
                        // labels unchanged.
                        CommonUtils.showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {


        // The image slots and confirm use their own anonymous listeners, so only the back arrow
        // reaches this switch.
        switch (v.getId()) {

            case R.id.img_back:
                AddrealCheckActivity.this.finish();
                break;
        }
    }
}
