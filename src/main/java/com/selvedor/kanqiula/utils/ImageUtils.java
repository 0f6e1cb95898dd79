package com.selvedor.kanqiula.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Helpers for the avatar picture: the file behind a picked picture, and the cropped file as a bitmap.
 */
public class ImageUtils {

    /** The path of a file:// URI (e.g. file:///sdcard/...); null for any other URI. */
    public static String getAbsolutePathFromNoStandardUri(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }

    /** The file of a picture picked from the gallery (a content URI), through MediaStore; null when unknown. */
    public static String getAbsoluteImagePath(Activity context, Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        // The resolver may return null, for example when no provider answers.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row is read. getColumnIndexOrThrow throws when the provider has no
            // DATA column.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
        } finally {
            cursor.close();
        }
    }

    /** The picture in a file, scaled to width x height; null when it cannot be read. */
    public static Bitmap loadImgThumbnail(String filePath, int width, int height) {
        // extractThumbnail scales and centre-crops to exactly width x height. An unreadable file
        // decodes to null and gives null.
        return ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(filePath), width, height);
    }
}
