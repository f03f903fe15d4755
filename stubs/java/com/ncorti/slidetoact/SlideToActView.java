// Stand-in for SlideToAct's SlideToActView (com.ncorti:slidetoact is not served by Maven Central):
// a rounded bar with a thumb the user drags to the right. Released past 80% of the way (and not
// locked) it completes and tells its OnSlideCompleteListener; otherwise the thumb goes back.
// resetSlider() puts it back to the start. Layout attributes: see res/values/stubs.xml.
package com.ncorti.slidetoact;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.Vallabex.driver.R;

public class SlideToActView extends View {
    private static final float GRACE = 0.8f;

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideToActView view);
    }

    public interface OnSlideResetListener {
        void onSlideReset(SlideToActView view);
    }

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private CharSequence text = "";
    private float borderRadius;
    private int sliderHeight;
    private boolean locked;
    private boolean completed;
    private float position;
    private boolean dragging;
    private float touchOffset;
    private OnSlideCompleteListener onSlideCompleteListener;
    private OnSlideResetListener onSlideResetListener;

    public SlideToActView(Context context) {
        this(context, null);
    }

    public SlideToActView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int outer = 0xFF4F4FB3;
        int inner = Color.WHITE;
        int textColor = Color.WHITE;
        float textSize = dp(16);
        borderRadius = -1;
        sliderHeight = (int) dp(72);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideToActView, defStyleAttr, 0);
            try {
                CharSequence t = a.getText(R.styleable.SlideToActView_text);
                if (t != null) text = t;
                textSize = a.getDimension(R.styleable.SlideToActView_text_size, textSize);
                textColor = a.getColor(R.styleable.SlideToActView_text_color, textColor);
                outer = a.getColor(R.styleable.SlideToActView_outer_color, outer);
                inner = a.getColor(R.styleable.SlideToActView_inner_color, inner);
                borderRadius = a.getDimension(R.styleable.SlideToActView_border_radius, -1);
                sliderHeight = a.getDimensionPixelSize(R.styleable.SlideToActView_slider_height, sliderHeight);
                locked = a.getBoolean(R.styleable.SlideToActView_slider_locked, false);
            } finally {
                a.recycle();
            }
        }
        outerPaint.setColor(outer);
        innerPaint.setColor(inner);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
        setFocusable(true);
    }

    public OnSlideCompleteListener getOnSlideCompleteListener() {
        return onSlideCompleteListener;
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        onSlideCompleteListener = listener;
    }

    public OnSlideResetListener getOnSlideResetListener() {
        return onSlideResetListener;
    }

    public void setOnSlideResetListener(OnSlideResetListener listener) {
        onSlideResetListener = listener;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isCompleted() {
        return completed;
    }

    /** Moves the thumb to the end and completes, as if the user had slid it. */
    public void completeSlider() {
        if (completed) return;
        position = maxPosition();
        complete();
    }

    /** Puts the thumb back at the start and makes the slider usable again. */
    public void resetSlider() {
        completed = false;
        dragging = false;
        position = 0;
        invalidate();
        if (onSlideResetListener != null) onSlideResetListener.onSlideReset(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(280), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(sliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float radius = borderRadius >= 0 ? borderRadius : h / 2f;
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, radius, radius, outerPaint);
        float max = maxPosition();
        int alpha = max > 0 ? (int) (255 * (1f - Math.min(1f, position / max))) : 255;
        textPaint.setAlpha(alpha);
        float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, 0, text.length(), getWidth() / 2f, baseline, textPaint);
        float inset = h * 0.1f;
        rect.set(position + inset, inset, position + h - inset, h - inset);
        float innerRadius = Math.max(0f, radius - inset);
        canvas.drawRoundRect(rect, innerRadius, innerRadius, innerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || completed) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() >= position && event.getX() <= position + getHeight()) {
                    dragging = true;
                    touchOffset = event.getX() - position;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return super.onTouchEvent(event);
                position = Math.max(0f, Math.min(maxPosition(), event.getX() - touchOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return super.onTouchEvent(event);
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                float max = maxPosition();
                if (!locked && event.getActionMasked() == MotionEvent.ACTION_UP && max > 0 && position / max >= GRACE) {
                    position = max;
                    complete();
                } else {
                    position = 0;
                    invalidate();
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void complete() {
        completed = true;
        invalidate();
        if (onSlideCompleteListener != null) onSlideCompleteListener.onSlideComplete(this);
    }

    private float maxPosition() {
        return Math.max(0f, getWidth() - getHeight());
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
