// Stand-in for donkingliang's ImageSelector (com.donkingliang.imageselector), not served by any registry: picks images through the system picker.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.io.File;

/** start() opens ImageSelectorActivity; its result holds the picked files' paths under SELECT_RESULT. */
public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    /** Deletes the copies of picked images. */
    public static void clearCache(Context context) {
        File[] files = ImageSelectorActivity.cacheDir(context).listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    public static class ImageSelectorBuilder {
        private boolean useCamera = true, single;

        /** Offers the camera next to the picker apps. */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** The system picker does its own previews. */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.EXTRA_CAMERA, useCamera)
                    .putExtra(ImageSelectorActivity.EXTRA_SINGLE, single), requestCode);
        }
    }
}
