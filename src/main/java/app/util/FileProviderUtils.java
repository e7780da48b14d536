package app.util;

import com.app.micai.zalbera.AppApplication;

/**
 * FileProvider 工具类
 */
public class FileProviderUtils {

    /**
     * 获取 FileProvider 的 authority
     */
    public static String getFileProviderAuthority() {
        // Must match the authority declared for the FileProvider, or URI lookups fail.
        return AppApplication.getAppContext().getPackageName() + ".fileprovider";
    }

}
