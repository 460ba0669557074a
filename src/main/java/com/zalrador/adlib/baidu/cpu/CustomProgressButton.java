/*
 * Draws its own download button. A background rectangle covers the whole view, a foreground
 * rectangle covers the progress share of the width, and optional text is drawn centred. Each
 * setter changes one paint or the progress and then invalidates, so the next onDraw uses the new
 * value. A tap is passed to the bound cpuData's handleClick, so the button does nothing until a
 * caller assigns cpuData.
 */
package com.zalrador.adlib.baidu.cpu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/**
 * 百度内容联盟下载按钮：背景色上按进度画前景色，居中画进度文字
 */
public final class CustomProgressButton extends View {

    /**
     * The constructor leaves this null; clicks are ignored until it is assigned.
     */
    @Nullable
    public IBasicCPUData cpuData;

    /**
     * setProgress keeps this within 0..100; a direct write to the field bypasses that clamp.
     */
    public int progress;

    /**
     * Drawn only when non-empty. Nothing in this class derives it from progress.
     */
    @Nullable
    public String progressText;

    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomProgressButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.DKGRAY);
        foregroundPaint.setColor(Color.BLUE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels through the scaled density, e.g. 36 px at a scaledDensity of 3.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // a tap starts or continues the app download through the item's own click handling
        setOnClickListener(v -> {
            if (cpuData != null) {
                cpuData.handleClick(v);
            }
        });
    }

    /**
     * 下载进度，0-100
     */
    public void setProgress(int progress) {
        // Clamping example: -5 becomes 0, 150 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * @param size 文字大小，单位 px
     */
    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setTypeFace(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setForegroundColor(int color) {
        foregroundPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the colour goes only to the paint used in onDraw and never to
        // the view's own background drawable.
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        if (progress > 0) {
            // Example: a width of 300 at progress 40 fills 0..120 px.
            canvas.drawRect(0, 0, width * progress / 100f, height, foregroundPaint);
        }
        if (!TextUtils.isEmpty(progressText)) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // The baseline centres the text vertically. Ascent is negative, so with ascent -30,
            // descent 8 and height 100 the baseline is 50 - (-22)/2 = 61.
            float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(progressText, width / 2f, baseline, textPaint);
        }
    }
}
