/*
 * Draws the 29 index labels stacked in equal-height slots and maps a touch position to one of
 * those slots. During a press or drag, choose holds the slot under the finger, which is drawn in
 * blue; the listener fires only when that slot changes, and lifting or cancelling clears the
 * highlight. onDraw and onTouchEvent use the same slot arithmetic, the height divided by
 * LETTERS.length, so the drawn rows and the touched rows stay aligned.
 */
package com.velsalio.korean.fast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排字母索引条（已选、推荐、A-Z、#），手指按下或滑动到某个字母时通知监听器。
 */
public class MyLetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"已选", "推荐", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no slot is being touched; any other value is an index into LETTERS.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = getHeight() / (float) LETTERS.length;
        // The text is 60% of a slot's height, capped at half the view width so the labels fit a
        // narrow bar.
        paint.setTextSize(Math.min(singleHeight * 0.6f, getWidth() / 2f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.GRAY);
            // Subtracting half of ascent plus descent centres each glyph vertically in its slot,
            // instead of putting the baseline at the slot's middle.
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a view 580 px tall has 20 px slots, so y = 45 gives 2.25, truncated to index 2,
        // "A". Truncation rounds toward zero, so a touch up to one slot above the top, such as y =
        // -10, still maps to index 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The range check ignores drags past the bottom, and the choose check stops a drag
                // within one slot from firing the callback again.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
        }
        // Returning true always consumes the event, so the bar keeps receiving MOVE and UP events
        // for the whole gesture.
        return true;
    }
}
