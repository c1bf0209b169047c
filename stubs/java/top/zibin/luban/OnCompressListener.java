// Stand-in for Luban (top.zibin.luban), not served by any registry: JPEG re-encoding of images on a background thread.
package top.zibin.luban;

import java.io.File;

/** Called on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
