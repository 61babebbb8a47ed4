package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Stand-in for FlycoDialog's NormalDialog (not served here): a title (温馨提示, shown unless
 * isTitleShow(false)), the content text and two buttons, 取消 on the left and 确定 on the right.
 * A button without a listener dismisses the dialog.
 */
public class NormalDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final Button btnLeft;
    private final Button btnRight;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 30, 40, 20);
        tvTitle = new TextView(context);
        tvTitle.setText("温馨提示");
        tvTitle.setTextSize(18);
        root.addView(tvTitle);
        tvContent = new TextView(context);
        tvContent.setPadding(0, 30, 0, 30);
        root.addView(tvContent, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout buttons = new LinearLayout(context);
        btnLeft = new Button(context);
        btnLeft.setText("取消");
        btnRight = new Button(context);
        btnRight.setText("确定");
        buttons.addView(btnLeft, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(btnRight, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
        setOnBtnClickL(null, null);
    }

    public NormalDialog isTitleShow(boolean show) {
        tvTitle.setVisibility(show ? TextView.VISIBLE : TextView.GONE);
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        tvContent.setGravity(gravity);
        return this;
    }

    public NormalDialog content(String content) {
        tvContent.setText(content);
        return this;
    }

    /** The first listener is for the left button (取消), the second for the right one (确定). */
    public void setOnBtnClickL(final OnBtnClickL left, final OnBtnClickL right) {
        btnLeft.setOnClickListener(v -> {
            if (left != null) left.onBtnClick(); else dismiss();
        });
        btnRight.setOnClickListener(v -> {
            if (right != null) right.onBtnClick(); else dismiss();
        });
    }
}
