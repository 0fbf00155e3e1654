/*
 * ViewPager whose height follows its content: onMeasure takes either a height recorded in
 * heightMap for the current page or the tallest child's height, and hands it on as an exact height
 * spec.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

public class AutoHeightViewPager extends ViewPager {
    public int currentHeight = 0;
    public int lastPosition = 0;
    public int currentPosition = 0;
    public final LinkedHashMap<Integer, Integer> heightMap = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, Boolean> measuredMap = new LinkedHashMap<>();

    public AutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureHeight = 0;
        // While measuredMap is empty, or the current page has no recorded height, the tallest
        // child sets the height.
        if (measuredMap.size() > 0 && measuredMap.get(currentPosition)) {
            measureHeight = heightMap.get(currentPosition);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Measuring with an unspecified height lets each child report its natural height
                // instead of being limited by the pager's spec; children of 300 and 450 pixels
                // give 450.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > measureHeight) {
                    measureHeight = h;
                }
            }
            currentHeight = measureHeight;
        }
        // EXACTLY makes the superclass lay out the pages at the chosen height whatever the
        // parent's constraint was.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
