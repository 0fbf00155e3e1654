// Stand-in for com.stark.shortcut.ScTransitionActivity (the maker's shortcut library, not served).
package com.stark.shortcut;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.stark.shortcut.bean.CmpInfo;

/**
 * Opened by a pinned shortcut: starts the component stored (SPUtils "shortcut") under the
 * intent's "shortcut_id", then finishes. An unknown or missing id starts nothing.
 */
public class ScTransitionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("shortcut_id");
        String json = id == null ? null : SPUtils.getInstance("shortcut").getString(id, null);
        CmpInfo info = json == null ? null : GsonUtils.fromJson(json, CmpInfo.class);
        if (info != null && info.packageName != null && info.className != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(info.packageName, info.className));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException ignored) {
                // The app was removed or no longer lets others start it: nothing to open.
            }
        }
        finish();
    }
}
