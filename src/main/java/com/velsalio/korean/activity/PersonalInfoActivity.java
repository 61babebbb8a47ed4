/*
 * Shows the signed-in user's profile and routes each row to an action. The head row opens a photo
 * picker, whose result is shown at once and uploaded. The sex and nickname rows open their edit
 * screens with the current text. The exit row asks for confirmation, then clears the stored user
 * id. The real-name row opens the check screen with the last loaded status. onResume calls
 * RequestsData every time the screen comes back, so edits made on other screens show up on return.
 */
package com.velsalio.korean.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.UserInfoDataBean;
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
import java.util.List;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
	
	@InjectView(R.id.img_back)
	ImageView img_back;
	@InjectView(R.id.rl_head_portrait)
	RelativeLayout rl_head_portrait;
	@InjectView(R.id.img_head)
	SimpleDraweeView img_head;
	@InjectView(R.id.rl_sex)
	RelativeLayout rl_sex;
	@InjectView(R.id.rl_nickname)
	RelativeLayout rl_nickname;
	@InjectView(R.id.rl_exit)
	RelativeLayout rl_exit;
	@InjectView(R.id.rl_real)
	RelativeLayout rl_real;
	@InjectView(R.id.tv_sex)
	TextView tv_sex;
	@InjectView(R.id.tv_nickname)
	TextView tv_nickname;
	@InjectView(R.id.tv_status)
	TextView tv_status;
	
	UserInfoDataBean dataBean;
	/** 实名状态：0 未验证 1 验证中 2 已验证 3 验证失败 */
	int  type;
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_personal_info);
	}

	@Override
	protected void initEvents() {
		
		img_back.setOnClickListener(this);
		
		rl_head_portrait.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The picker's result comes back through onActivityResult, which handles it only
				// under Manager.PHOTOPICKER_REQUEST_CODE.
				Manager.toPhotoPickerActivity(PersonalInfoActivity.this, 1);
			}
		});
		
		rl_sex.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the label as currently shown, so it reflects the last successful load.
				Manager.toModifySexActivity(BaseActivity.getInstance(), tv_sex.getText().toString());
			}
		});
		
		rl_nickname.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Manager.toModifyNicknameActivity(BaseActivity.getInstance(), tv_nickname.getText().toString());
			}
		});
		
		rl_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					final NormalDialog dialog = new NormalDialog(PersonalInfoActivity.this);
					dialog.isTitleShow(false).contentGravity(Gravity.CENTER).content("是否退出登录?").show();
						// The listeners are attached after show(). The first button only closes
						// the dialog; the second logs out.
						dialog.setOnBtnClickL(new OnBtnClickL() {
						@Override
						public void onBtnClick() {
							dialog.dismiss();
						}
					}, new OnBtnClickL() {
						@Override
						public void onBtnClick() {
							// Clears the stored user id to an empty string before closing this
							// screen, so later requests here would send an empty userid.
							PreferencesManager.getInstance().setUserIdApi("");
							dialog.dismiss();
							finish();
						}
					});
			}
		});
		rl_real.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Manager.toAddrealCheckActivity(BaseActivity.getInstance(), type);
			}
		});
		
	}
	
	
	/** 从后台拉取资料 */
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first after initEvents, so returning from an edit
		// screen reloads the profile.
		RequestsData();
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		
	}

	@Override
	public void onEventMainThread(EventBean event) {
		
	}

	@Override
	public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
            	finish();
                break;
            default:
                break;
        }		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or one with no data leaves the head picture and the server untouched.
		if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Manager.PHOTOPICKER_REQUEST_CODE:
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null) {
                        // Only the first selected path is used.
                        File file = new File(photos.get(0));
                        if (file != null && file.exists()) {
                        	// The local file is shown right away; the upload runs separately and
                        	// does not wait for the server.
                        	img_head.setImageURI(Uri.fromFile(file));
                        	//上传头像图片
                        	UserInfoModifyApiUtils.UserLogoUploadApi(file, PreferencesManager.getInstance().getUserIdApi());
                        }
                    }
                    break;
            }
        }
	}
	/** 从后台拉取资料 */
    public void RequestsData() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
		
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, Urls.GET_USERINFO, params, new RequestCallBack<String>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					dataBean = JsonUtils.fromJson(responseInfo.result,
							UserInfoDataBean.class);
				} catch (Exception e) {
				}
				Log.i("dhb",responseInfo.result);
				if (dataBean != null && dataBean.getResult().equals("1")) {

					// The server returns a path that is appended to the API host to form the image
					// URI.
					img_head.setImageURI(Uri.parse(Urls.URL_API_HOST+dataBean.getMark().getHeadpic()));
					tv_sex.setText(dataBean.getMark().getSex());
					tv_nickname.setText(dataBean.getMark().getUsername());
					//实名验证状态
					type = dataBean.getMark().getFlag();
					// Flags 0 to 3 each get their own label; any other value leaves the previous
					// label in place.
					switch (type) {
					case 0:
						tv_status.setText("未验证");
						break;
					case 1:
						tv_status.setText("验证中");
						break;
					case 2:
						tv_status.setText("已验证");
						break;
					case 3:
						tv_status.setText("验证失败");
						break;
					default:
						break;
					}
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// A failed request only shows a toast, so the fields keep the values from the last
				// successful load.
				CommonUtils.showToast(msg);
			}
		});
	}
}
