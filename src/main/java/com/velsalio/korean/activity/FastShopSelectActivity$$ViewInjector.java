/*
 * Binds the three views of FastShopSelectActivity by resource id and clears them again. inject
 * looks each view up in source through the finder and casts it into the matching target field, and
 * reset sets the same fields back to null, so the activity holds no view references after
 * unbinding.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

@SuppressWarnings("unchecked")
public class FastShopSelectActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.FastShopSelectActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = (ImageView) view;
        view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
        target.et_content = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
        target.tv_cancel = (TextView) view;
    }

    public static void reset(com.velsalio.korean.activity.FastShopSelectActivity target) {
        target.img_back = null;
        target.et_content = null;
        target.tv_cancel = null;
    }
}
