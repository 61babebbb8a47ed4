package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * Stand-in for FlycoDialog's ActionSheetDialog (not served here): a title (请选择, shown unless
 * isTitleShow(false)), the items in a ListView and a 取消 row that dismisses. An item tap goes to
 * the OnOperItemClickL, or dismisses when none is set. The anchor view is not used.
 */
public class ActionSheetDialog extends Dialog {
    private final TextView tvTitle;
    private final ListView listView;

    public ActionSheetDialog(Context context, String[] items, View anchor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tvTitle = new TextView(context);
        tvTitle.setText("请选择");
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, 30, 0, 30);
        root.addView(tvTitle, new LinearLayout.LayoutParams(-1, -2));
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        root.addView(listView, new LinearLayout.LayoutParams(-1, -2));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, 30, 0, 30);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        setOnOperItemClickL(null);
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        tvTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setOnOperItemClickL(final OnOperItemClickL listener) {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onOperItemClick(parent, view, position, id);
            else dismiss();
        });
    }
}
