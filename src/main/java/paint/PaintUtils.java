package paint;

import android.content.Context;

import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Where a painting's files live, and unpacking its bundled data.zip. */
public final class PaintUtils {
    // files/<itemId>/: data.zip (downloaded copy), 1.data SVG, 2.data colours (JSON), 3.png thumbnail, 5.jpg finished image, 5.mp4 video
    static String getPath(Context context, String itemId, String name) {
        // E.g. itemId "42" and name "3.png" give <filesDir>/42/3.png. The folder is not created
        // here.
        return new File(new File(context.getFilesDir(), itemId), name).getPath();
    }

    public static String getSvgDataPath(Context context, String itemId) {
        return getPath(context, itemId, "1.data");
    }

    public static String getColorDataPath(Context context, String itemId) {
        return getPath(context, itemId, "2.data");
    }

    public static String getThumbnailPath(Context context, String itemId) {
        return getPath(context, itemId, "3.png");
    }

    public static String getFinishedImagePath(Context context, String itemId) {
        return getPath(context, itemId, "5.jpg");
    }

    public static String getVideoPath(Context context, String itemId) {
        return getPath(context, itemId, "5.mp4");
    }

    /** The hints left, shown on the find button. */
    public static String getFindHintText(Context context) {
        // Reads the store on each call, so the text follows the latest count.
        return String.valueOf(ObjectBoxUtils.getUserAssets().getHint());
    }

    /** The buckets left, shown on the bucket button. */
    public static String getBucketText(Context context) {
        return String.valueOf(ObjectBoxUtils.getUserAssets().getBucket());
    }

    /** Writes each file of the zip into dir under its own name; false when the zip cannot be read. */
    public static boolean unzip(InputStream zipStream, String dir) {
        try (ZipInputStream zip = new ZipInputStream(zipStream)) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.isDirectory()) continue;
                // Only the last part of the entry's path is kept, so files in subfolders land flat
                // in dir and files with the same name overwrite each other. dir must already
                // exist.
                try (FileOutputStream out = new FileOutputStream(new File(dir, new File(entry.getName()).getName()))) {
                    // Stops at the end of the current entry; getNextEntry moves on to the next
                    // one.
                    for (int n; (n = zip.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
            // A failure partway leaves the files already written in place.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
