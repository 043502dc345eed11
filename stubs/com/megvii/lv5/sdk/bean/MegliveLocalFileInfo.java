// Stand-in for the Megvii liveness SDK's public API (com.megvii.lv5.sdk): the configuration, results
// and callbacks that the app's liveness code exchanges with it. The liveness service itself is not rebuilt.
package com.megvii.lv5.sdk.bean;

/** A file the detection left on the device. */
public class MegliveLocalFileInfo {
    private String filePath;
    private int fileType;

    public MegliveLocalFileInfo() {
    }

    public MegliveLocalFileInfo(String filePath, int fileType) {
        this.filePath = filePath;
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public String toString() {
        return "MegliveLocalFileInfo{filePath=" + filePath + ", fileType=" + fileType + "}";
    }
}
