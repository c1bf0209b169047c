// Stand-in for NetEase common (com.netease.yunxin.kit.common.utils.file), not served by any registry: file name helpers.
package com.netease.yunxin.kit.common.utils.file;

public class FileUtil {
    /** The file name of a path without directory and extension ("" for null). */
    public static String getFileNameNoEx(String path) {
        if (path == null) return "";
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
