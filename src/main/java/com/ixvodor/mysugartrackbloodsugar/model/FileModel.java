package com.ixvodor.mysugartrackbloodsugar.model;

import android.net.Uri;

/**
 * A saved report. From Android Q on, uri is its media store row and filePath its relative folder;
 * below Q, uri is null and filePath the file's absolute path.
 */
public class FileModel {
    private final Uri uri;
    private final String filePath;
    private final String fileName;
    private final long size;
    private final long lastModifiedDate;

    /**
     * The callers always pass true as the last argument, and nothing reads it.
     */
    public FileModel(Uri uri, String filePath, String fileName, long size, long lastModifiedDate, boolean b) {
        this.uri = uri;
        this.filePath = filePath;
        this.fileName = fileName;
        this.size = size;
        this.lastModifiedDate = lastModifiedDate;
    }

    public Uri getUri() {
        return uri;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getLastModifiedDate() {
        return lastModifiedDate;
    }
}
