// Stand-in for Luban (top.zibin.luban), not served by any registry: JPEG re-encoding of images on a background thread.
package top.zibin.luban;

public interface CompressionPredicate {
    /** false: the file at path is passed on as it is. */
    boolean apply(String path);
}
