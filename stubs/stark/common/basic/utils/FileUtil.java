// Stand-in for the maker's SDK (stark.common): file paths under the app's own files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

public class FileUtil {
    /** A new file path in the app's files folder: FILES/dir/TIME.extension (dir as "/makeImage"). */
    public static String generateFilePath(String dir, String extension) {
        return Utils.getApp().getFilesDir().getAbsolutePath() + dir + "/" + System.currentTimeMillis() + extension;
    }

    public static boolean removeFile(String path) {
        return FileUtils.delete(path);
    }
}
