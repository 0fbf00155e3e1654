package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header of the icon picker's pages.
 */
public class RefreshHeaderView extends ClassicsHeader {
    public RefreshHeaderView(Context context) {
        super(context);
    }
}
