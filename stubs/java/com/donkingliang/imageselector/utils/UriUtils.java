// Stand-in for donkingliang's ImageSelector (com.donkingliang.imageselector), not served by any registry: picks images through the system picker.
package com.donkingliang.imageselector.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtils {
    /** The picked paths are the app's own copies, so the URI that reads one is a file: URI; null when the file is gone. */
    public static Uri getImageContentUri(Context context, String path) {
        File file = new File(path);
        return file.exists() ? Uri.fromFile(file) : null;
    }
}
