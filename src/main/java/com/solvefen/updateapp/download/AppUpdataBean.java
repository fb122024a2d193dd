package com.solvefen.updateapp.download;

/**
 * A new version of the app: what changed, its version name, the APK address, and status 1 when
 * the update may not be put off.
 */
public class AppUpdataBean {
    private String desc;
    private String version;
    private String url;
    private int status;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
