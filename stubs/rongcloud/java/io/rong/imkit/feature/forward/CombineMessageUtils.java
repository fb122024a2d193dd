// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.feature.forward;

import io.rong.common.FileUtils;
import io.rong.imkit.IMCenter;
import io.rong.imkit.utils.RongUtils;

import java.io.File;

/** Where a forwarded chat record (an HTML file fetched from its url) is kept on this device. */
public class CombineMessageUtils {
    private static final CombineMessageUtils INSTANCE = new CombineMessageUtils();

    public static CombineMessageUtils getInstance() {
        return INSTANCE;
    }

    public String getCombineFilePath(String url) {
        return FileUtils.getCachePath(IMCenter.getInstance().getContext()) + File.separator + "combine"
                + File.separator + RongUtils.md5(url) + ".html";
    }
}
