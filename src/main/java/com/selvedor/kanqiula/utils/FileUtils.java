package com.selvedor.kanqiula.utils;

public class FileUtils {

    /** The extension of a file name without the dot, e.g. "jpg"; "" when there is none. */
    public static String getFileFormat(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // A dot before the last '/' belongs to a folder, so "a.b/c" gives "".
        return dot < 0 || dot < fileName.lastIndexOf('/') ? "" : fileName.substring(dot + 1);
    }
}
