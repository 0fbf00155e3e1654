// Stand-in for com.stark.imgedit.view.StickerView (the maker's image editor, not served).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Holds bitmap stickers and draws each one centred in the view, scaled down to at most half its
 * size, with a help frame around it while the help tools are shown.
 */
public class StickerView extends View {
    /** The stickers in the order they were added, keyed by a running number. */
    public LinkedHashMap<Integer, Bitmap> k = new LinkedHashMap<>();
    private int nextKey;
    private boolean showHelpTool = true;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dst = new RectF();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setColor(Color.WHITE);
        helpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds a sticker; a null bitmap adds nothing. */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        k.put(nextKey++, bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        for (Bitmap bitmap : k.values()) {
            float scale = Math.min(1f, Math.min(w / 2f / bitmap.getWidth(), h / 2f / bitmap.getHeight()));
            float bw = bitmap.getWidth() * scale;
            float bh = bitmap.getHeight() * scale;
            dst.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
            canvas.drawBitmap(bitmap, null, dst, bitmapPaint);
            if (showHelpTool) canvas.drawRect(dst, helpPaint);
        }
    }
}
