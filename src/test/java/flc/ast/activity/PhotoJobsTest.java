/*
 * Robolectric tests of the photo edit flow: an edit entry on the home screen opens the album
 * picker, a confirmed pick opens that entry's edit screen, and saving there opens the preview,
 * which stores a create record. The album's queries and file opens go to Media, an in-memory
 * SQLite content provider registered under the "media" authority, and addImage fills it. Helpers
 * chain together: album builds the picker from home's started intent, pick selects and confirms,
 * open joins them for a one-image store, and save clicks save, runs the main looper and decodes
 * the result. The screens hand data on through static fields (imgPath, type, bitmap), so each test
 * reads them right after the step that sets them.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import entity.RecordItem;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.utils.AppSpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The photo screens of the edit page, on images in a media store the test provides. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoJobsTest {

    /** The media store: one "files" table; images inserted by the app get a file under public Pictures. */
    public static class Media extends ContentProvider {
        /**
         * In-memory database made in onCreate. setUp registers a new provider before every test,
         * so each test starts with an empty table.
         */
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path makes SQLite open a private in-memory database that is gone when this
            // instance is dropped.
            db = SQLiteDatabase.create(null);
            // The columns carry MediaStore names, so projections, selections and sort orders built
            // from MediaStore constants resolve against this single table.
            db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, duration INTEGER,"
                    + " _display_name TEXT, mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER,"
                    + " date_added INTEGER, relative_path TEXT, media_type INTEGER, is_pending INTEGER)");
            return true;
        }

        /**
         * Narrows the selection to one row when the URI's last segment is all digits. For
         * .../files/7 with sel "mime_type=?" the result is "(mime_type=?) AND _id=?", and with a
         * null sel it is just "_id=?". Collection URIs ending in "files" keep sel unchanged.
         */
        private static String where(Uri uri, String sel) {
            String id = uri.getLastPathSegment();
            return !id.matches("\\d+") ? sel : (sel == null ? "" : "(" + sel + ") AND ") + "_id=?";
        }

        /**
         * Pairs with where: it applies the same digits test and appends the id last, so the id
         * binds to the trailing "_id=?" placeholder. The two methods must stay in step or the
         * arguments shift.
         */
        private static String[] args(Uri uri, String[] args) {
            String id = uri.getLastPathSegment();
            return !id.matches("\\d+") ? args : DatabaseUtils.appendSelectionArgs(args, new String[]{id});
        }

        /**
         * Every URI reads the one "files" table, and only the id scoping from where and args
         * depends on the URI.
         */
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            return db.query("files", p, where(uri, sel), args(uri, args), null, null, order);
        }

        /**
         * Inserts without _data get a path built here: a file named _display_name in the public
         * directory given by relative_path, with media_type 1. addImage passes _data, so its own
         * path is kept. The returned URI carries the new row id, so later update, delete or
         * openFile calls on it reach that row through where.
         */
        @Override public Uri insert(Uri uri, ContentValues v) {
            if (!v.containsKey("_data")) {
                File dir = Environment.getExternalStoragePublicDirectory(v.getAsString("relative_path"));
                dir.mkdirs();
                v.put("_data", new File(dir, v.getAsString("_display_name")).getPath());
                v.put("media_type", 1);
            }
            return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), db.insert("files", null, v));
        }

        /**
         * Scoped by id like query, so an update on an item URI changes only that row.
         */
        @Override public int update(Uri uri, ContentValues v, String sel, String[] args) {
            return db.update("files", v, where(uri, sel), args(uri, args));
        }

        /**
         * On the collection URI with a null selection this deletes every row, which the permission
         * test uses to empty the album.
         */
        @Override public int delete(Uri uri, String sel, String[] args) {
            return db.delete("files", where(uri, sel), args(uri, args));
        }

        /**
         * No MIME type is reported for any URI.
         */
        @Override public String getType(Uri uri) {
            return null;
        }

        /**
         * Looks up the row's _data path and opens that file in the mode given, with parseMode
         * turning strings such as "r" or "rw" into flags. This is how a stream opened on an
         * inserted item URI reaches the real file.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
                c.moveToFirst();
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }

    /**
     * Colour of the inner square of each test image. A centre pixel equal to it means the image is
     * unprocessed.
     */
    private static final int SQUARE = Color.rgb(200, 100, 50);
    private Application app;
    private HomeActivity home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Binds Media to the authority that MediaStore URIs use, so content resolver calls on
        // MediaStore.Files URIs reach it.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /** Writes a 40x40 PNG (a square on light grey) and lists it in the media store. */
    private String addImage(String name) throws Exception {
        // The square covers x and y from 10 to 29, so the centre pixel (20, 20) is SQUARE and the
        // 10-pixel grey border surrounds it.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(220, 220, 220));
        for (int y = 10; y < 30; y++) for (int x = 10; x < 30; x++) b.setPixel(x, y, SQUARE);
        // The file goes under the app's external files directory. The returned path is what album
        // entries and static imgPath fields are compared against.
        File f = new File(app.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues v = new ContentValues();
        v.put("_data", f.getPath());
        v.put("_display_name", name);
        v.put("mime_type", "image/png");
        v.put("media_type", 1);
        v.put("_size", f.length());
        // Each insert gets a higher _id, so a later image counts as newer than an earlier one.
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
        return f.getPath();
    }

    private void grant() {
        // Granting both media permissions up front lets the album load without a permission
        // prompt. The permission test leaves this out on purpose.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Opens the edit page's entry on the home screen and returns the album it starts. */
    private AlbumChooseActivity album(int entry) {
        // Each call builds a new home and overwrites the field. tvEdit switches to the edit page,
        // and the entry click starts the album, whose intent is taken here.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvEdit).performClick();
        home.findViewById(entry).performClick();
        return Robolectric.buildActivity(AlbumChooseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void tap(RecyclerView rv, int pos) {
        // Scrolling and then idling the main looper lays out the row. Without that,
        // findViewHolderForAdapterPosition can return null.
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** Picks image {@code pos} in the album, confirms and returns what the album started. */
    private static Intent pick(AlbumChooseActivity a, int pos) throws Exception {
        // The album fills its adapter asynchronously, so this waits before tapping. The returned
        // intent is null when confirming does not start a screen, for example when the album
        // returns a result instead.
        TestSupport.await(() -> a.mDataBinding.recyclerView.getAdapter().getItemCount() > 0);
        tap(a.mDataBinding.recyclerView, pos);
        a.mDataBinding.imageConfirm.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The screen an edit entry opens on the first (newest) image. */
    private <T extends Activity> T open(int entry, Class<T> cls) throws Exception {
        grant();
        // The store holds only a.png, so position 0 in the album is that image.
        addImage("a.png");
        Intent i = pick(album(entry), 0);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static Bitmap shown(ImageView v) throws Exception {
        // Images load off the main thread, so this waits until a bitmap drawable is set.
        TestSupport.await(() -> v.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    private static int mid(Bitmap b) {
        // On a 40x40 image this is pixel (20, 20), inside the square.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static int count(Bitmap b, int color) {
        int n = 0;
        // Only exact ARGB matches count, so anti-aliased edge pixels of drawn text are not
        // included.
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    /** Clicks save, runs the delayed save and returns the PNG the preview was opened on. */
    private static Bitmap save(Activity a, View button) throws Exception {
        button.performClick();
        // The save is posted with a delay, so the looper is advanced one second before waiting for
        // the preview to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PicPreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // PicPreviewActivity.imgPath is the static path the save wrote, so a non-empty file there
        // shows the PNG was written.
        assertTrue(new File(PicPreviewActivity.imgPath).length() > 0);
        return BitmapFactory.decodeFile(PicPreviewActivity.imgPath);
    }

    @Test
    public void editEntriesOpenTheAlbumInTheirModesAndAPickOpensTheModesScreen() throws Exception {
        grant();
        String older = addImage("a.png");
        // Inserted after a.png, b.png has the higher id and is expected first in the album.
        String newer = addImage("b.png");
        // The entries and screens line up by index, and each entry is expected to set
        // AlbumChooseActivity.type to its index plus one (1 to 5).
        int[] entries = {R.id.ivAdaptive, R.id.ivImage, R.id.ivDouble, R.id.ivOnePiece, R.id.ivSticker};
        Class<?>[] screens = {PicHandleActivity.class, PicBeautyActivity.class, PicTextActivity.class,
                PicFilterActivity.class, PicStickerActivity.class};
        for (int m = 0; m < 5; m++) {
            AlbumChooseActivity a = album(entries[m]);
            assertEquals(m + 1, AlbumChooseActivity.type);
            TestSupport.await(() -> a.mDataBinding.recyclerView.getAdapter().getItemCount() == 2);
            List<SelectMediaEntity> items = AlbumChooseActivity.getAlbumAdapter(a).getData();
            assertEquals(newer, items.get(0).getPath());
            // Row 0 is tapped first and row 1 is then picked. The check below shows that picking
            // row 1 unticks row 0, so only one image stays selected.
            tap(a.mDataBinding.recyclerView, 0);
            Intent next = pick(a, 1);
            assertFalse(items.get(0).isChecked());
            assertEquals(screens[m].getName(), next.getComponent().getClassName());
        }
        // Both static paths hold the older image, row 1, picked on the handle and sticker passes.
        assertEquals(older, PicStickerActivity.imgPath);
        assertEquals(older, PicHandleActivity.imgPath);
        // With type 0 and no starting intent, confirming finishes with a result carrying the path
        // instead of starting a screen. That is why pick's return value is ignored here.
        AlbumChooseActivity.type = 0;
        AlbumChooseActivity a = Robolectric.buildActivity(AlbumChooseActivity.class).setup().get();
        pick(a, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(newer, shadowOf(a).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void albumShowsEmptyWithoutPermissionOrImagesAndWantsAPick() throws Exception {
        // No permissions are granted, so the album asks through a UtilsTransActivity started on
        // the application.
        addImage("a.png");
        AlbumChooseActivity a = album(R.id.ivImage);
        Activity ask = Robolectric.buildActivity(UtilsTransActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest r = shadowOf(ask).getLastRequestedPermission();
        // Both requested permissions are denied, and the album falls back to its empty text.
        ask.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(View.GONE, a.mDataBinding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, a.mDataBinding.textView.getVisibility());

        // A null selection on the collection URI clears the table. The album then opens with
        // permission but has nothing to list.
        app.getContentResolver().delete(MediaStore.Files.getContentUri("external"), null, null);
        grant();
        AlbumChooseActivity empty = album(R.id.ivImage);
        TestSupport.await(() -> empty.mDataBinding.textView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.mDataBinding.recyclerView.getVisibility());
        // Confirming with nothing selected starts nothing and shows a toast.
        empty.mDataBinding.imageConfirm.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.not_choose_file), toast.getText().toString());
    }

    @Test
    public void cutOutSegmentsThePickAndOpensFigureOrReturnsToTheAddButton() throws Exception {
        PicHandleActivity handle = open(R.id.ivAdaptive, PicHandleActivity.class);
        // Cutting out runs after a delay, so two seconds of looper time pass before waiting for
        // FigureActivity to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.await(() -> shadowOf(handle).peekNextStartedActivity() != null);
        Intent next = shadowOf(handle).getNextStartedActivity();
        assertEquals(FigureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(handle.isFinishing());
        // The handed-on bitmap must differ from the decoded source, which shows the image was
        // changed before being passed on.
        assertFalse(FigureActivity.bitmap.sameAs(BitmapFactory.decodeFile(PicHandleActivity.imgPath)));

        Bitmap first = FigureActivity.bitmap;
        FigureActivity figure = Robolectric.buildActivity(FigureActivity.class, next).setup().get();
        // Half a second of looper time lets the figure's delayed setup run before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, figure.mDataBinding.stickerView.k.size());
        // The add button starts the album. A pick there opens PicHandleActivity in type 1, which
        // finishes with RESULT_OK instead of opening a new FigureActivity.
        figure.mDataBinding.ivFigureAdd.performClick();
        Intent add = shadowOf(figure).getNextStartedActivity();
        AlbumChooseActivity a = Robolectric.buildActivity(AlbumChooseActivity.class, add).setup().get();
        Intent h = pick(a, 0);
        assertEquals(1, PicHandleActivity.type);
        PicHandleActivity second = Robolectric.buildActivity(PicHandleActivity.class, h).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.await(() -> second.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        // Results are relayed by hand: handle to album, which then finishes, and album to figure,
        // which adds the new bitmap as a second entry.
        shadowOf(a).receiveResult(h, Activity.RESULT_OK, new Intent());
        assertTrue(a.isFinishing());
        shadowOf(figure).receiveResult(add, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals(2, figure.mDataBinding.stickerView.k.size());
        assertTrue(FigureActivity.bitmap != first && figure.mDataBinding.stickerView.k.containsValue(FigureActivity.bitmap));

        // Left before the scan ends: no cut-out is made or handed on.
        Bitmap kept = FigureActivity.bitmap;
        // The handle screen is destroyed straight after create, before its delayed scan runs.
        Robolectric.buildActivity(PicHandleActivity.class, h).create().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Real sleep gives any background work time to finish, and the next idle delivers whatever
        // it posted. FigureActivity.bitmap must still be the same object.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(kept, FigureActivity.bitmap);
    }

    @Test
    public void figureTakesABackgroundAndTheFigureAndSavesAPng() throws Exception {
        // The static bitmap is set before the screen is built, because FigureActivity reads it
        // during setup.
        FigureActivity.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        FigureActivity.bitmap.eraseColor(Color.BLUE);
        FigureActivity f = Robolectric.buildActivity(FigureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, f.mDataBinding.stickerView.k.size());
        assertEquals(12, f.mDataBinding.rvFigureBg.getAdapter().getItemCount());
        // Index 11 is the last of the 12 backgrounds and is expected to show bg12.
        tap(f.mDataBinding.rvFigureBg, 11);
        assertEquals(R.drawable.bg12, shadowOf(f.mDataBinding.ivFigureBg.getDrawable()).getCreatedFromResId());
        Bitmap png = save(f, f.mDataBinding.ivFigureSave);
        // A blue centre shows the figure is drawn over the chosen background at the middle of the
        // saved image.
        assertEquals(Color.BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void beautyShowsPanelsComparesByTouchAndSaves() throws Exception {
        PicBeautyActivity b = open(R.id.ivImage, PicBeautyActivity.class);
        shown(b.mDataBinding.ivFaceEditImg);
        // The two panel buttons toggle exclusively: opening one hides the other.
        b.mDataBinding.relFaceSpecialEffect.performClick();
        assertEquals(View.VISIBLE, b.mDataBinding.llFaceSpecialEffectPanel.getVisibility());
        assertEquals(View.GONE, b.mDataBinding.llFacePrettyPanel.getVisibility());
        b.mDataBinding.relFacePretty.performClick();
        assertEquals(View.VISIBLE, b.mDataBinding.llFacePrettyPanel.getVisibility());
        assertEquals(View.GONE, b.mDataBinding.llFaceSpecialEffectPanel.getVisibility());
        // Opening the pretty panel triggers an effect computed asynchronously. The result must
        // move the centre away from SQUARE and become the shown bitmap.
        TestSupport.await(() -> PicBeautyActivity.getHasOpenSpecialEffect(b));
        Bitmap pretty = PicBeautyActivity.getSpecialEffectBmp(b);
        assertNotEquals(SQUARE, mid(pretty));
        assertSame(pretty, shown(b.mDataBinding.ivFaceEditImg));
        // Pressing compare swaps in the original, so the centre shows SQUARE. Releasing restores
        // the same effect bitmap object.
        b.mDataBinding.ivFaceCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        TestSupport.await(() -> ((BitmapDrawable) b.mDataBinding.ivFaceEditImg.getDrawable()).getBitmap() != pretty);
        assertEquals(SQUARE, mid(shown(b.mDataBinding.ivFaceEditImg)));
        b.mDataBinding.ivFaceCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertSame(pretty, shown(b.mDataBinding.ivFaceEditImg));
        // The saved file keeps the effect, so its centre matches the effect's centre.
        assertEquals(mid(pretty), mid(save(b, b.mDataBinding.ivFaceEditSave)));
    }

    @Test
    public void textShowsTypedTextInItsColourBurnsItInAndSaves() throws Exception {
        PicTextActivity t = open(R.id.ivDouble, PicTextActivity.class);
        shown(t.mDataBinding.imageView);
        t.mDataBinding.textInput.setText("Hello");
        // Typed text is drawn in white before any colour is chosen.
        assertTrue(count(ImageUtils.view2Bitmap(t.mDataBinding.textStickerView), Color.WHITE) > 0);
        // Colour swatch 2 is expected to draw in #E12D2D.
        tap(t.mDataBinding.colorList, 2);
        int red = Color.parseColor("#E12D2D");
        assertTrue(count(ImageUtils.view2Bitmap(t.mDataBinding.textStickerView), red) > 0);
        // Confirming draws the text into the image and clears it from the sticker view, so red
        // appears only in the image.
        t.mDataBinding.confirmButton.performClick();
        assertTrue(count(shown(t.mDataBinding.imageView), red) > 0);
        assertEquals(0, count(ImageUtils.view2Bitmap(t.mDataBinding.textStickerView), red));
        assertTrue(count(save(t, t.mDataBinding.saveButton), red) > 0);
    }

    @Test
    public void filtersChangeThePixelsResetRestoresAndSaveTakesTheFilteredImage() throws Exception {
        PicFilterActivity f = open(R.id.ivOnePiece, PicFilterActivity.class);
        // Saving before any filter gives back the unfiltered image, whose centre (20, 20) is
        // SQUARE.
        assertEquals(SQUARE, save(f, f.mDataBinding.saveButton).getPixel(20, 20));
        assertEquals(11, f.mDataBinding.filterList.getAdapter().getItemCount());
        // Walking from 10 down to 0 ends on filter 0. Only that filter leaves pixels equal to the
        // source, and each tap yields a new bitmap object.
        for (int i = 10; i >= 0; i--) {
            Bitmap before = PicFilterActivity.getFilterBitmap(f);
            tap(f.mDataBinding.filterList, i);
            TestSupport.await(() -> PicFilterActivity.getFilterBitmap(f) != before);
            assertSame(PicFilterActivity.getFilterBitmap(f), shown(f.mDataBinding.imageView));
            assertEquals(i > 0, !PicFilterActivity.getFilterBitmap(f).sameAs(PicFilterActivity.getImgBitmap(f)));
        }
        Bitmap plain = PicFilterActivity.getFilterBitmap(f);
        tap(f.mDataBinding.filterList, 3);
        TestSupport.await(() -> PicFilterActivity.getFilterBitmap(f) != plain);
        Bitmap inverted = PicFilterActivity.getFilterBitmap(f);
        // Save writes the filtered bitmap, not the source.
        assertTrue(save(f, f.mDataBinding.saveButton).sameAs(inverted));
        // Reset brings the pixels back equal to the source bitmap.
        f.mDataBinding.resetButton.performClick();
        TestSupport.await(() -> PicFilterActivity.getFilterBitmap(f) != inverted);
        assertTrue(PicFilterActivity.getFilterBitmap(f).sameAs(PicFilterActivity.getImgBitmap(f)));
    }

    @Test
    public void stickersAreAddedClearedAndSavedOnlyWhenThereAreSome() throws Exception {
        PicStickerActivity s = open(R.id.ivSticker, PicStickerActivity.class);
        // With no stickers, save starts nothing even after two seconds of looper time.
        s.mDataBinding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(s).getNextStartedActivity());
        tap(s.mDataBinding.stickerList, 0);
        tap(s.mDataBinding.stickerList, 1);
        assertEquals(2, s.mDataBinding.stickerView.k.size());
        s.mDataBinding.clearButton.performClick();
        assertEquals(0, s.mDataBinding.stickerView.k.size());
        tap(s.mDataBinding.stickerList, 0);
        save(s, s.mDataBinding.saveButton);
    }

    @Test
    public void previewShowsTheSavedFileRecordsItAndGoesHome() throws Exception {
        PicFilterActivity f = open(R.id.ivOnePiece, PicFilterActivity.class);
        // The create-record list is removed first so only this test's two saves are counted.
        AppSpUtils.spUtils.remove("key_create_record_list");
        save(f, f.mDataBinding.saveButton);
        String first = PicPreviewActivity.imgPath;
        // Building the preview reads the static imgPath and appends a create record. Records keep
        // save order, oldest first.
        PicPreviewActivity p = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        assertEquals(SQUARE, mid(shown(p.mDataBinding.imageView)));
        save(f, f.mDataBinding.saveButton);
        Robolectric.buildActivity(PicPreviewActivity.class).setup();
        List<RecordItem> records = AppSpUtils.getCreateRecordList();
        assertEquals(2, records.size());
        assertEquals(first, records.get(0).url);
        assertEquals(PicPreviewActivity.imgPath, records.get(1).url);
        RecordActivity r = Robolectric.buildActivity(RecordActivity.class).setup().get();
        r.mDataBinding.ivCreateRecord.performClick();
        assertEquals(2, r.mDataBinding.rvCreateRecord.getAdapter().getItemCount());
        p.findViewById(2131362245).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }
}
