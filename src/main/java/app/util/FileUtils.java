/*
 * Static helpers for deleting files, reading text files, assets and config files into strings,
 * writing config files, extracting an SVG element as a byte stream, and copying a video into the
 * shared gallery. readConfig and writeConfig both resolve names under a "config" folder inside
 * getFilesDirPath, so a name written by one can be read back by the other. The reading methods
 * catch I/O errors and signal them through the return value, an empty string or null, rather than
 * throwing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class FileUtils {
    /**
     * Missing paths are ignored, and the result of delete is not returned to the caller.
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Targets the file named data.zip inside the given directory; for example "/a/b" deletes
     * "/a/b/data.zip" if it exists.
     */
    public static void deleteDataZip(String filePath) {
        File file = new File(filePath + File.separator + "data.zip");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Reads the file line by line and rejoins the lines with "\n". A non-empty result therefore
     * always ends with a newline, and "\r\n" endings become "\n". Returns an empty string for a
     * directory, a missing file or a read error.
     */
    public static String readText(String fileName) {
        File configFile = new File(fileName);
        String result = "";
        try {
            if (!configFile.isDirectory()) {
                try (InputStream instream = new FileInputStream(configFile)) {
                    InputStreamReader inputreader = new InputStreamReader(instream);
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    while ((line = buffreader.readLine()) != null) {
                        result += line + "\n";
                    }
                    instream.close();
                }
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            e.getMessage();
        }

        return result;
    }

    /**
     * Returns the canonical path of the app's internal files directory. Returns an empty string
     * when the context is null or the path cannot be canonicalised.
     */
    public static String getFilesDirPath(Context ctx) {
        File configPath;
        String result = "";

        if (ctx == null) {
            return result;
        }

        try {
            configPath = ctx.getFilesDir();
            result = configPath.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Joins all lines with no separator and then trims to the svg element. If the text does not
     * end with "</svg>", everything after the first "</svg>" is cut; otherwise, if it does not
     * start with "<svg", everything before the first "<svg" is cut. Only one end is trimmed per
     * call. Example: "x<svg>..</svg>y" becomes "x<svg>..</svg>". Returns null for an empty file or
     * any exception. When the needed tag is absent, it also deletes the file and returns null.
     */
    public static ByteArrayInputStream readSvgStream(String fileName) {
        try {
            File aFile = new File(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(aFile)));
            String aLine;
            String content = "";
            while ((aLine = reader.readLine()) != null) {
                content = content + aLine;
            }
            reader.close();

            if (null != content && !"".equals(content)) {
                // Cut anything outside the <svg> element; drop the file when no usable markup is found.
                content = content.trim();
                if (!content.endsWith("</svg>")) {
                    int endPos = content.indexOf("</svg>");
                    if (endPos == -1) {
                        if (content.length() > 250) {
                            String before = content.substring(content.length() - 250);
                        }
                        deleteFile(fileName);
                        return null;
                    }
                    // Sends the discarded tail, prefixed with "decrypt end:", to
                    // AppUtils.trackEventWithParam before it is cut.
                    AppUtils.trackEventWithParam("unexpected", "decrypt end:" + content.substring(endPos));
                    // Adding 6 keeps the six characters of "</svg>" itself.
                    content = content.substring(0, endPos + 6);
                } else if (!content.startsWith("<svg")) {
                    int startPos = content.indexOf("<svg");
                    if (startPos == -1) {
                        if (content.length() > 250) {
                            String before = content.substring(0, 250);
                        }
                        deleteFile(fileName);
                        return null;
                    }
                    content = content.substring(startPos);
                }

                // The bytes use the platform default charset.
                return new ByteArrayInputStream(content.getBytes());

            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Concatenates the asset's lines with no separator, so line breaks are lost. Any failure,
     * including a missing asset or a null context, returns an empty string.
     */
    public static String readAsset(Context context, String fileName) {
        String result = "";
        try {
            InputStream instream = context.getResources().getAssets().open(fileName);
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            while ((line = buffreader.readLine()) != null) {
                result += line;
            }
            instream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    /**
     * Reads <files dir>/config/<subPath> and adds "\n" after each line. Returns null when the path
     * is a directory, an empty string when the file is missing, and otherwise the text read up to
     * any I/O error.
     */
    public static String readConfig(Context context, String subPath) {
        String result = "";
        String configDir = getFilesDirPath(context) + File.separator + "config" + File.separator + subPath;
        File configFile = new File(configDir);
        if (configFile.isDirectory()) {
            return null;
        }
        try (InputStream instream = new FileInputStream(configFile)) {
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            while ((line = buffreader.readLine()) != null) {
                result += line + "\n";
            }
            instream.close();
        } catch (FileNotFoundException ex) {

        } catch (IOException e) {
            e.getMessage();
        }

        return result;
    }

    /**
     * Creates the config folder if needed, then replaces <files dir>/config/<fileName> with the
     * content's default-charset bytes. Errors are printed and not rethrown, so the caller gets no
     * signal of failure.
     */
    public static void writeConfig(Context context, String fileName, String content) {
        String configDir = getFilesDirPath(context) + File.separator + "config";
        File file = new File(configDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        String filePath = configDir + File.separator + fileName;
        try (FileOutputStream stream = new FileOutputStream(filePath)) {
            stream.write(content.getBytes());
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From Android 10 (Q) on, the copy goes through MediaStore via MediaSaver.exportVideo. Earlier
     * versions copy the bytes in 4 KB chunks to the public path from getVideoOutputPath, then
     * broadcast a media-scan request so the gallery lists the file.
     */
    public static void copyFileToGallery(Context context, String sourceFilePath, String fileName) {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaSaver.exportVideo(context, sourceFilePath, fileName);
            } else {
                String desPath = MediaSaver.getVideoOutputPath(fileName);
                try (FileInputStream inStream = new FileInputStream(sourceFilePath);
                     FileOutputStream ouStream = new FileOutputStream(desPath)) {

                    byte[] buffer = new byte[4096];
                    int length;
                    while (-1 != (length = inStream.read(buffer))) {
                        ouStream.write(buffer, 0, length);
                    }

                    inStream.close();
                    ouStream.flush();
                    ouStream.close();
                }

                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(desPath))));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
