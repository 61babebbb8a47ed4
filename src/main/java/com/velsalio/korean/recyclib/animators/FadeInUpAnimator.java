/*
 * Only the add animation differs: animateAdd lets the parent queue its fade, then shifts the item
 * down by a quarter of its height and animates it back. A 200px item starts 50px low.
 * onAddFinished clears the offset for reuse.
 */
package com.velsalio.korean.recyclib.animators;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * 新增条目从下方四分之一高度处向上移动并淡入，其余动画同 DefaultItemAnimator。
 */
public class FadeInUpAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean pending = super.animateAdd(holder);
        // The translation joins the alpha animation that runPendingAnimations starts on this view.
        holder.itemView.setTranslationY(holder.itemView.getHeight() * .25f);
        holder.itemView.animate().translationY(0);
        return pending;
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        item.itemView.setTranslationY(0);
    }
}
