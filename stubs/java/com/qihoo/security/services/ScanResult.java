/*
 * Stand-in for the scan engine's ScanResult (outside code that can't be had here): one file that a
 * scan judged, with its risk class.
 */
package com.qihoo.security.services;

import com.qihoo.security.engine.FileInfo;

public class ScanResult {
    public FileInfo fileInfo;
    public int riskClass;

    public ScanResult(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }
}
