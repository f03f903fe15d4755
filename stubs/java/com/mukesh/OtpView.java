// Stand-in for the OtpView of mukeshsolanki's android-otpview-pinview (JitPack only, not served by
// Maven Central): an AppCompatEditText for a numeric one-time code of itemCount digits (default 4),
// drawn as one box or line per digit. Layout attributes: see res/values/stubs.xml.
package com.mukesh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.Vallabex.driver.R;

public class OtpView extends AppCompatEditText {
    private static final int VIEW_TYPE_RECTANGLE = 0;
    private static final int VIEW_TYPE_LINE = 1;
    private static final int VIEW_TYPE_NONE = 2;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int itemCount = 4;
    private int itemWidth;
    private int itemHeight;
    private int itemSpacing;
    private int viewType = VIEW_TYPE_RECTANGLE;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemWidth = (int) dp(48);
        itemHeight = (int) dp(48);
        itemSpacing = (int) dp(8);
        float lineWidth = dp(2);
        int lineColor = getCurrentTextColor();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OtpView, defStyleAttr, 0);
            try {
                itemCount = a.getInt(R.styleable.OtpView_itemCount, itemCount);
                itemWidth = a.getDimensionPixelSize(R.styleable.OtpView_itemWidth, itemWidth);
                itemHeight = a.getDimensionPixelSize(R.styleable.OtpView_itemHeight, itemHeight);
                itemSpacing = a.getDimensionPixelSize(R.styleable.OtpView_itemSpacing, itemSpacing);
                lineWidth = a.getDimension(R.styleable.OtpView_lineWidth, lineWidth);
                lineColor = a.getColor(R.styleable.OtpView_lineColor, lineColor);
                viewType = a.getInt(R.styleable.OtpView_viewType, viewType);
            } finally {
                a.recycle();
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setMaxLines(1);
        setCursorVisible(false);
        setBackground(null);
        applyLength();
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int count) {
        itemCount = count;
        applyLength();
        requestLayout();
    }

    private void applyLength() {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + itemCount * itemWidth + Math.max(0, itemCount - 1) * itemSpacing;
        int height = getPaddingTop() + getPaddingBottom() + itemHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float half = linePaint.getStrokeWidth() / 2f;
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * (itemWidth + itemSpacing);
            float top = getPaddingTop();
            box.set(left + half, top + half, left + itemWidth - half, top + itemHeight - half);
            if (viewType == VIEW_TYPE_RECTANGLE) {
                canvas.drawRect(box, linePaint);
            } else if (viewType == VIEW_TYPE_LINE) {
                canvas.drawLine(box.left, box.bottom, box.right, box.bottom, linePaint);
            }
            if (i < text.length()) {
                float baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(text, i, i + 1, box.centerX(), baseline, textPaint);
            }
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
