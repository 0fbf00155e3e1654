// Stand-in for com.stark.imgedit.fliter.PhotoProcessing (the maker's image editor, not served).
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Colour filters applied to a mutable bitmap in place. Type 0 is the original (what the filter
 * screen's reset applies); 1 grey, 2 sepia, 3 invert, 4 high contrast, 5 brighten, 6 darken,
 * 7..10 green, blue, red and yellow tints (the colours the screen shows for them). Other types
 * leave the bitmap as it is.
 */
public class PhotoProcessing {
    private static final int[] TINTS = {0x00FF00, 0x0000FF, 0xFF0000, 0xFFFF00};
    private static final int TINT_ALPHA = 0x50;

    public static void applyFilter(Bitmap bitmap, int type) {
        if (bitmap == null || type < 1 || type > 10) return;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filter(pixels[i], type);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int filter(int color, int type) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        int grey = (r * 77 + g * 150 + b * 29) >> 8;
        switch (type) {
            case 1:
                r = g = b = grey;
                break;
            case 2:
                r = grey + 40;
                g = grey + 15;
                b = grey - 25;
                break;
            case 3:
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
                break;
            case 4:
                r = (r - 128) * 8 / 5 + 128;
                g = (g - 128) * 8 / 5 + 128;
                b = (b - 128) * 8 / 5 + 128;
                break;
            case 5:
                r += (255 - r) * 2 / 5 + 10;
                g += (255 - g) * 2 / 5 + 10;
                b += (255 - b) * 2 / 5 + 10;
                break;
            case 6:
                r = r * 3 / 5;
                g = g * 3 / 5;
                b = b * 3 / 5;
                break;
            default:
                int tint = TINTS[type - 7];
                r += (((tint >> 16) & 0xFF) - r) * TINT_ALPHA / 255;
                g += (((tint >> 8) & 0xFF) - g) * TINT_ALPHA / 255;
                b += ((tint & 0xFF) - b) * TINT_ALPHA / 255;
        }
        return (color & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
