/*
 * Scans MediaStore's external files table for images, videos or both, newest first by id, and
 * turns each row into a SelectMediaEntity carrying a content URI from the image or video
 * collection. On Android Q and later the projection also includes relative_path. A failing row is
 * printed and skipped, a failing query is logged, and the cursor is closed in every case, so query
 * errors yield a possibly empty list.
 */
package media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

public abstract class MediaQuery {
    /**
     * The two projections share their first nine columns in the same order, so the lookups below
     * use fixed indices 0 to 8 for either one, and only the Q projection has an index 9.
     */
    public static final String[] projectionWithRelativePath = new String[]{"_data", "duration", "_display_name", "mime_type", "width", "height", "_size", "_id", "date_added", "relative_path"};
    public static final String[] projectionBasic = new String[]{"_data", "duration", "_display_name", "mime_type", "width", "height", "_size", "_id", "date_added"};
    /**
     * These are MediaStore's image and video media_type values. The order of
     * mediaTypesAll has to match the two placeholders in the combined selection: image first, then
     * video.
     */
    public static final String[] mediaTypesAll = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    public static final String[] videoOnly = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    public static final String[] imageOnly = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};

    public static ArrayList<SelectMediaEntity> queryMedia(Context context, int mediaType) {
        ArrayList<SelectMediaEntity> mediaEntityList = new ArrayList<>();
        Cursor cursor = null;

        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");
            int sdkInt = Build.VERSION.SDK_INT;
            boolean isAndroidQ = sdkInt >= Build.VERSION_CODES.Q;
            String[] projection = isAndroidQ ? projectionWithRelativePath : projectionBasic;
            String selection;
            String[] args;
            if (mediaType == 1) {
                selection = "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND _size>0";
                args = imageOnly;
            } else if (mediaType == 2) {
                selection = "(media_type=? AND duration>=500 )  AND _size>0";
                args = videoOnly;
            } else {
                selection = "((media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') OR  (media_type=? AND duration>=500 ) ) AND _size>0";
                args = mediaTypesAll;
            }

            String order = "_id DESC";
            // Each ? is bound in order from args, so each selection's placeholder count matches
            // its array length: one, one and two, with image before video in the combined case.
            cursor = contentResolver.query(uri, projection, selection, args, order);
            if (cursor != null) {
                int dataIndx = cursor.getColumnIndexOrThrow(projection[0]);
                int durationIndx = cursor.getColumnIndexOrThrow(projection[1]);
                int nameIndx = cursor.getColumnIndexOrThrow(projection[2]);
                int mimetypeIndx = cursor.getColumnIndexOrThrow(projection[3]);
                int widthIndx = cursor.getColumnIndexOrThrow(projection[4]);
                int heightIndx = cursor.getColumnIndexOrThrow(projection[5]);
                int sizeIndx = cursor.getColumnIndexOrThrow(projection[6]);
                int idIndx = cursor.getColumnIndexOrThrow(projection[7]);
                int addDateIndx = cursor.getColumnIndexOrThrow(projection[8]);
                int relativePathIndx = -1;
                // The same SDK check chose the projection, so index 9 is requested only when the
                // relative_path column was actually projected.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    relativePathIndx = cursor.getColumnIndexOrThrow(projection[9]);
                }

                while (cursor.moveToNext()) {
                    try {
                        String path = cursor.getString(dataIndx);
                        String name = cursor.getString(nameIndx);
                        long duration = cursor.getLong(durationIndx);
                        String relativePath;
                        // Below Q, or when the column index was not found, relativePath is filled
                        // with the full _data path instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && relativePathIndx != -1) {
                            relativePath = cursor.getString(relativePathIndx);
                        } else {
                            relativePath = path;
                        }

                        String mimeType = cursor.getString(mimetypeIndx);
                        int width = cursor.getInt(widthIndx);
                        int height = cursor.getInt(heightIndx);
                        long size = cursor.getLong(sizeIndx);
                        int id = cursor.getInt(idIndx);
                        int dateAdded = cursor.getInt(addDateIndx);
                        Uri mediaUri;
                        SelectMediaEntity media;
                        // The MIME type picks the collection: video/mp4 with id 42 becomes the
                        // video content URI ending in /42, anything else the images URI; a null
                        // MIME type throws here and only this row is skipped.
                        if (mimeType.startsWith("video")) {
                            mediaUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            media = new SelectMediaEntity(mediaUri.toString(), relativePath, path, mimeType, duration, name, size, width, height, dateAdded);
                            media.setType(MediaType.Type.VIDEO);
                        } else {
                            mediaUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            media = new SelectMediaEntity(mediaUri.toString(), relativePath, path, mimeType, duration, name, size, width, height, dateAdded);
                            media.setType(MediaType.Type.IMAGE);
                        }

                        mediaEntityList.add(media);
                    } catch (Exception rowError) {
                        rowError.printStackTrace();
                    }
                }
            }
        } catch (Exception queryError) {
            LogUtils.e("扫描异常：" + queryError.toString());
        } finally {
            // Runs after success or failure alike, releasing the cursor even when a column lookup
            // threw.
            if (cursor != null) {
                cursor.close();
            }
        }

        return mediaEntityList;
    }
}
