/*
 * Stand-in for the scan engine's apk details (outside code that can't be had here): the package
 * that an apk file holds, read through the system's package manager.
 */
package com.qihoo.security.engine;

import android.app.ActivityThread;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApkInfo {
    public String packageName;
    /** The package is installed on the device. */
    public boolean isInstalled;
    private final String path;

    private ApkInfo(String path) {
        this.path = path;
    }

    /** The apk is part of the system image. */
    public boolean isBuiltin() {
        return path.startsWith("/system/");
    }

    /** @return the apk's details; an apk that cannot be read has no package, and is not installed */
    static ApkInfo read(String path) {
        PackageManager pm = ActivityThread.currentApplication().getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, 0);
        ApkInfo info = new ApkInfo(path);
        if (archive == null) {
            return info;
        }
        info.packageName = archive.packageName;
        try {
            pm.getPackageInfo(archive.packageName, 0);
            info.isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            info.isInstalled = false;
        }
        return info;
    }
}
