// Stand-in for donkingliang's ImageSelector (com.donkingliang.imageselector), not served by any registry: picks images through the system picker.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the system image picker (with the camera beside it when asked), copies each picked image
 * into the app's cache and answers RESULT_OK with their paths under ImageSelector.SELECT_RESULT;
 * nothing picked answers RESULT_CANCELED without data.
 */
public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_CAMERA = "use_camera", EXTRA_SINGLE = "single";
    private static final int PICK = 1;

    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "image_selector");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // The real ImageSelector shows its own grid of gallery images with a camera tile; this
        // stub hands the choice to the system picker, and canPreview has no effect.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(EXTRA_SINGLE, false));
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        try {
            startActivityForResult(chooser, PICK);
        } catch (RuntimeException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // Unlike the real library, whose result paths point at the images where they are
            // stored, this stub returns paths of copies made in the app's cache directory, which
            // ImageSelector.clearCache deletes.
            File dir = cacheDir(this);
            dir.mkdirs();
            try {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) paths.add(copy(clip.getItemAt(i).getUri(), dir, i));
                } else if (data.getData() != null) {
                    paths.add(copy(data.getData(), dir, 0));
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(photo)) {
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                    }
                    paths.add(photo.getPath());
                }
            } catch (IOException | RuntimeException e) {
                paths.clear();
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    private String copy(Uri uri, File dir, int index) throws IOException {
        String type = getContentResolver().getType(uri);
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return file.getPath();
    }
}
