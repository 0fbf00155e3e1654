/*
 * Routes a back-button click to onBackPressed on the activity it was built for. The constructor
 * stores a BaseAc and an int code, and onClick switches on the code and casts the activity to the
 * class that code names. The code and the activity must therefore match, or the cast throws
 * ClassCastException. Codes 0 to 15 each name one activity. Any other value, such as the 16 that
 * WallpaperPreviewActivity passes, takes the default branch and casts to WallpaperPreviewActivity.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class BackPressListener implements View.OnClickListener {

    /**
     * The codes run from 0 to 15 in order, one per activity class cast in onClick. A new activity
     * needs its own code and a matching case, or it lands in the default cast.
     */
    public static final int ALBUM_CHOOSE_ACTIVITY_ON_CLICK_LISTENER = 0;
    public static final int ALL_REPLACE_ACTIVITY_ON_CLICK_LISTENER = 1;
    public static final int APP_ACTIVITY_ON_CLICK_LISTENER = 2;
    public static final int COLLECT_ACTIVITY_ON_CLICK_LISTENER = 3;
    public static final int FIGURE_ACTIVITY_ON_CLICK_LISTENER = 4;
    public static final int ICON_ACTIVITY_ON_CLICK_LISTENER = 5;
    public static final int ICON_REPLACE_ACTIVITY_ON_CLICK_LISTENER = 6;
    public static final int PIC_BEAUTY_ACTIVITY_ON_CLICK_LISTENER = 7;
    public static final int PIC_FILTER_ACTIVITY_ON_CLICK_LISTENER = 8;
    public static final int PIC_HANDLE_ACTIVITY_ON_CLICK_LISTENER = 9;
    public static final int PIC_PREVIEW_ACTIVITY_ON_CLICK_LISTENER = 10;
    public static final int PIC_STICKER_ACTIVITY_ON_CLICK_LISTENER = 11;
    public static final int PIC_TEXT_ACTIVITY_ON_CLICK_LISTENER = 12;
    public static final int RECORD_ACTIVITY_ON_CLICK_LISTENER = 13;
    public static final int SETTING_ACTIVITY_ON_CLICK_LISTENER = 14;
    public static final int WALLPAPER_ACTIVITY_ON_CLICK_LISTENER = 15;

    public final BaseAc activity;
    /**
     * Fixed at construction and re-read on each click, so one listener always targets the same
     * activity class.
     */
    public final int actionCode;

    public BackPressListener(BaseAc activity, int actionCode) {
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every case makes the same onBackPressed call, and the cast only checks the held
        // activity's class. For example, code 13 with a RecordActivity passes, while code 13 with
        // a WallpaperActivity throws when clicked, not when the listener is built.
        switch (actionCode) {
            case ALBUM_CHOOSE_ACTIVITY_ON_CLICK_LISTENER:
                ((AlbumChooseActivity) activity).onBackPressed();
                break;
            case ALL_REPLACE_ACTIVITY_ON_CLICK_LISTENER:
                ((AllReplaceActivity) activity).onBackPressed();
                break;
            case APP_ACTIVITY_ON_CLICK_LISTENER:
                ((AppActivity) activity).onBackPressed();
                break;
            case COLLECT_ACTIVITY_ON_CLICK_LISTENER:
                ((CollectActivity) activity).onBackPressed();
                break;
            case FIGURE_ACTIVITY_ON_CLICK_LISTENER:
                ((FigureActivity) activity).onBackPressed();
                break;
            case ICON_ACTIVITY_ON_CLICK_LISTENER:
                ((IconActivity) activity).onBackPressed();
                break;
            case ICON_REPLACE_ACTIVITY_ON_CLICK_LISTENER:
                ((IconReplaceActivity) activity).onBackPressed();
                break;
            case PIC_BEAUTY_ACTIVITY_ON_CLICK_LISTENER:
                ((PicBeautyActivity) activity).onBackPressed();
                break;
            case PIC_FILTER_ACTIVITY_ON_CLICK_LISTENER:
                ((PicFilterActivity) activity).onBackPressed();
                break;
            case PIC_HANDLE_ACTIVITY_ON_CLICK_LISTENER:
                ((PicHandleActivity) activity).onBackPressed();
                break;
            case PIC_PREVIEW_ACTIVITY_ON_CLICK_LISTENER:
                ((PicPreviewActivity) activity).onBackPressed();
                break;
            case PIC_STICKER_ACTIVITY_ON_CLICK_LISTENER:
                ((PicStickerActivity) activity).onBackPressed();
                break;
            case PIC_TEXT_ACTIVITY_ON_CLICK_LISTENER:
                ((PicTextActivity) activity).onBackPressed();
                break;
            case RECORD_ACTIVITY_ON_CLICK_LISTENER:
                ((RecordActivity) activity).onBackPressed();
                break;
            case SETTING_ACTIVITY_ON_CLICK_LISTENER:
                ((SettingActivity) activity).onBackPressed();
                break;
            case WALLPAPER_ACTIVITY_ON_CLICK_LISTENER:
                ((WallpaperActivity) activity).onBackPressed();
                break;
            // Covers every value outside 0 to 15, negatives and 16 included.
            default:
                ((WallpaperPreviewActivity) activity).onBackPressed();
                break;
        }
    }
}
