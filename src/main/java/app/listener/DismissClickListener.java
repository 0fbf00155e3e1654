package app.listener;

import android.view.View;

import com.blankj.utilcode.util.h;

/**
 * Click handler that only calls h.K and ignores the clicked view.
 */
public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        h.K();
    }
}
