/*
 * Writes finished artwork and videos to shared device storage. saveImage decodes a finished image,
 * passes it to saveBitmap, records the destination for the painting through ObjectBoxUtils, and
 * requests a media scan. saveBitmap can stamp a watermark with addWatermark, then either inserts a
 * MediaStore record through saveBitmapToMediaStore (Android 10 and later) or writes a file
 * directly. exportVideo and saveBitmapToMediaStore follow one pattern: look up the display name
 * with findMediaUri, insert a record under getRelativeSavePath, stream the data in, and delete the
 * record on IOException. The path helpers build names from the save_path_name string resource.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import paint.PaintUtils;

import com.calvofen.jesus.GameApp;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import oshinoko.anime.coloring.paint.by.number.R;

public final class MediaSaver {

    /**
     * saveBitmap catches its own errors, so the ObjectBox update and the scan broadcast run even
     * when nothing was written.
     */
    public static void saveImage(Context context, String dstPath, String srcPath, boolean addWatermark) {
        try {
            String imageAbsPath = PaintUtils.getFinishedImagePath(context, srcPath);
            Bitmap bitmap = BitmapFactory.decodeFile(imageAbsPath);
            saveBitmap(context, bitmap, dstPath, addWatermark);

            ObjectBoxUtils.updatePaintingItem(srcPath, dstPath);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(dstPath))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes src: the written bitmap and src are both recycled in the finally block, so callers
     * must not use src afterwards.
     */
    public static void saveBitmap(Context context, Bitmap src, String dstPath, boolean addWatermark) {
        Bitmap newBitmap = null;
        try {
            if (addWatermark) {
                Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), R.drawable.sign);
                newBitmap = addWatermark(src, watermark);
            } else {
                newBitmap = src;
            }

            File destFile = new File(dstPath);
            if (destFile.exists()) destFile.delete();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On this branch only the last path segment of dstPath is used, as the display
                // name, and the data is JPEG. The branch below writes PNG to the full path.
                saveBitmapToMediaStore(context, newBitmap, dstPath);
            } else {
                try (FileOutputStream fos = new FileOutputStream(destFile)) {
                    // The stream is flushed only when compression succeeds; it is closed either way.
                    if (newBitmap.compress(Bitmap.CompressFormat.PNG, 60, fos)) {
                        fos.flush();
                        fos.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // When no watermark is added, newBitmap is src itself, so src is checked with
            // isRecycled before it is recycled a second time.
            if (newBitmap != null) {
                newBitmap.recycle();
            }
            if (src != null && !src.isRecycled()) {
                src.recycle();
            }
        }
    }

    /**
     * Copies inputSavePath into a new MediaStore video record. The display name is the last
     * segment of getVideoOutputPath(inputFileName); for example "Color_12" becomes
     * "<save_path_name>_12.mp4". Every exception ends in the outer catch and is only printed.
     */
    public static void exportVideo(Context context, String inputSavePath, String inputFileName) {
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri item = null;
            OutputStream out = null;
            FileInputStream inStream = null;
            try {
                String outputSavePath = getVideoOutputPath(inputFileName);
                String name = outputSavePath.substring(outputSavePath.lastIndexOf("/") + 1, outputSavePath.length());
                String relativePath = getRelativeSavePath();

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

                Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                // Skip the export when a video with this name is already present.
                if (findMediaUri(context, name, true) != null) {
                    return;
                }

                item = resolver.insert(collection, values);
                if (item != null) {
                    out = resolver.openOutputStream(item);
                    if (out == null) {
                        throw new IOException("Failed to get output stream.");
                    }

                    inStream = new FileInputStream(inputSavePath);
                    byte[] buffer = new byte[4096];
                    int length;
                    while (-1 != (length = inStream.read(buffer))) {
                        out.write(buffer, 0, length);
                    }

                    inStream.close();
                    out.flush();
                    out.close();
                } else {
                    throw new IOException("Failed to create new MediaStore record.");
                }
            } catch (IOException e) {
                if (item != null) {
                    resolver.delete(item, null, null);
                }
                throw e;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (inStream != null) {
                    inStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other methods here, this one passes IOException to its caller after removing any
     * record it inserted. The display name is the part of saveFilePath after the last "/".
     */
    public static void saveBitmapToMediaStore(@NonNull Context context, @NonNull Bitmap bitmap, @NonNull String saveFilePath) throws IOException {
        OutputStream stream = null;
        String name = saveFilePath.substring(saveFilePath.lastIndexOf("/") + 1, saveFilePath.length());

        Uri item = null;

        try {
            String relativePath = getRelativeSavePath();

            ContentValues values = new ContentValues();
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri findItem = findMediaUri(context, name, false);
            // Avoid clashing with an image of the same display name.
            if (findItem != null) {
                name = AppUtils.randomKey() + name;
            }
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);

            // The data written is JPEG at quality 60.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

            ContentResolver resolver = context.getContentResolver();
            item = resolver.insert(collection, values);

            if (item != null) {
                stream = resolver.openOutputStream(item);
                // A false return from compress is treated as a failure, which routes control to
                // the catch that deletes the record.
                if (stream == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)) {
                    throw new IOException("Failed to write the MediaStore record.");
                }
            } else {
                throw new IOException("Failed to create new MediaStore record.");
            }
        } catch (IOException e) {
            if (item != null) {
                context.getContentResolver().delete(item, null, null);
            }
            throw e;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * Draws first onto a new ARGB_8888 bitmap of its own size, then draws second at the
     * bottom-right offset by 5 px in each direction, so the last 5 rows and columns of second are
     * clipped. Example: first 1000x800 and second 200x100 place second at (805, 705). Neither
     * input is recycled, and second must be non-null whenever first is.
     */
    public static Bitmap addWatermark(Bitmap first, Bitmap second) {
        if (first == null) {
            return null;
        }
        int fWidth = first.getWidth();
        int fHeight = first.getHeight();
        int sWidth = second.getWidth();
        int sHeight = second.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(fWidth, fHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, fWidth - sWidth + 5, fHeight - sHeight + 5, null);
        canvas.save();
        canvas.restore();
        return newBitmap;
    }

    /**
     * Relative to the volume root, for example "DCIM/<save_path_name> Paint by Number", as
     * MediaStore's RELATIVE_PATH expects.
     */
    public static String getRelativeSavePath() {
        return Environment.DIRECTORY_DCIM + File.separator + GameApp.instance.getString(R.string.save_path_name)
                + " Paint by Number";
    }

    /**
     * Example: "OilTM_7" gives "<folder>/<save_path_name>_7.jpg". The call to getSaveFolder
     * creates the folder if it is missing.
     */
    public static String getImageOutputPath(String inputFileName) {
        // The prefix "Color_" is removed when the name holds it; otherwise "OilTM_" is removed.
        return getSaveFolder() + "/" + GameApp.instance.getString(R.string.save_path_name) + "_"
                + (inputFileName.indexOf("Color_") >= 0 ? inputFileName.replace("Color_", "") : inputFileName.replace("OilTM_", "")) + ".jpg";
    }

    /**
     * Uses the same naming rule with ".mp4". exportVideo keeps only the file name, while
     * copyFileToGallery writes to the full path.
     */
    public static String getVideoOutputPath(String inputFileName) {
        return getSaveFolder() + "/" + GameApp.instance.getString(R.string.save_path_name) + "_"
                + (inputFileName.indexOf("Color_") >= 0 ? inputFileName.replace("Color_", "") : inputFileName.replace("OilTM_", "")) + ".mp4";
    }

    /**
     * The folder is Pictures/<save_path_name> Paint by Number before Android 10 and the DCIM
     * equivalent from Q on, under public external storage. Every call creates the folder when it
     * is missing.
     */
    public static String getSaveFolder() {
        File parentDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String path = parentDir.getPath() + File.separator
                + GameApp.instance.getString(R.string.save_path_name) + " Paint by Number";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parentDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            path = parentDir.getPath() + File.separator
                    + GameApp.instance.getString(R.string.save_path_name)
                    + " Paint by Number";
        }
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return path;
    }

    /**
     * Returns the collection URI plus "/" plus the _ID of the first item whose display name
     * matches, or null if none matches. Under LIKE, "_" and "%" are wildcards, so "a_b.jpg" also
     * matches "axb.jpg", and SQLite compares ASCII letters without case.
     */
    public static Uri findMediaUri(Context context, String fileName, boolean searchVideo) {
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (searchVideo) {
            imagesUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        // The _ID column name comes from BaseColumns and is shared by the video table, so this
        // projection serves both collections.
        String[] projection = new String[]{MediaStore.Images.ImageColumns._ID};

        String selection = MediaStore.Images.ImageColumns.DISPLAY_NAME + " LIKE ?";
        String[] selectionArgs = new String[]{fileName};
        String sortOrder = null;

        Cursor cursor = context.getContentResolver().query(imagesUri,
                projection,
                selection,
                selectionArgs,
                sortOrder);

        String resultId = null;
        cursor.moveToFirst();
        long count = cursor.getCount();
        if (count > 0) {
            int columnIndex = cursor.getColumnIndex(
                    projection[0]);
            long imageId = cursor.getLong(columnIndex);
            resultId = String.valueOf(imageId);
            cursor.close();
            return Uri.parse("" + imagesUri.toString() + "/" + resultId);
        }
        cursor.close();

        return null;
    }

    /**
     * A BitmapDrawable that holds a bitmap is scaled, without filtering, to a btSize square. Any
     * other drawable is drawn into a new square ARGB_8888 bitmap. When btSize is zero or negative,
     * that bitmap is 1x1 but the bounds still use btSize.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int btSize) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(),
                        btSize, btSize, false);
            }
        }
        Bitmap bitmap;
        if (btSize <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(btSize, btSize, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, btSize, btSize);
        drawable.draw(canvas);
        return bitmap;

    }
}
