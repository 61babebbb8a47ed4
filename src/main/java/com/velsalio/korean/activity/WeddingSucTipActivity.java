/*
 * Shows one of two fixed confirmation messages, chosen by the bundle's "type". Both the back icon
 * and the system back key send the user to the main screen.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;

public class WeddingSucTipActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.img_back)
	ImageView img_back;
	@InjectView(R.id.tv_content)
	TextView tv_content;
	/**
	 * Bundle.getInt returns 0 when the key is absent, so a missing type shows the first message.
	 * Any non-zero value, such as 1 or 5, shows the second.
	 */
	int type = 0;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_wedding_suc_tip);
	}

	@Override
	protected void initEvents() {
		img_back.setOnClickListener(this);
		if (type == 0) {
			tv_content.setText("您好，您的定制计划我们已经收到，客服会在1-3个工作日内给您电话确认定制详情，请保持电话畅通，谢谢。");
		} else {
			tv_content.setText("您好，您发布的文章我们已经收到了，工作人员会在三个工作日内审核完成，审核通过您的文章将在平台上展示，谢谢！");
		}
	}

	@Override
	protected void getBundleExtras(Bundle bundle) {
		this.type = bundle.getInt("type");
	}

	@Override
	public void onEventMainThread(EventBean event) {

	}

	@Override
	public void onBackPressed() {
		// Does not call super, so the system back key does not finish this screen. It goes to the
		// main screen, just as the back icon does.
		Manager.toMainActivity( BaseActivity.getInstance());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_back:
				Manager.toMainActivity(BaseActivity.getInstance());
				break;
		}
	}
}
