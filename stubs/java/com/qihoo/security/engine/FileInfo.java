/*
 * Stand-in for the scan engine's FileInfo (outside code that can't be had here): a file that the
 * engine looked at, with the details of the apk read through the system's package manager.
 */
package com.qihoo.security.engine;

public class FileInfo {
    public String filePath;
    /** 1: an apk, 2: a native file. */
    public int fileType;
    /** Null unless the file is an apk. */
    public ApkInfo apkInfo;

    /** @param flags engine options; this stand-in takes none */
    public FileInfo(String path, int fileType, int flags) {
        this.filePath = path;
        this.fileType = fileType;
        if (fileType == 1) {
            apkInfo = ApkInfo.read(path);
        }
    }
}
