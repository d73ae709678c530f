/*
 * Measures a cache directory by walking it recursively, turns a byte count into a size label, and
 * deletes a directory depth first. The walk and the delete both recurse through listFiles, so each
 * also accepts a plain file.
 */
package com.bellatix.zdty.tools.file;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存目录的大小与清理
 */
public class FileCacheUtils {

    /**
     * 目录下所有文件的总字节数；目录不存在时为 0
     */
    public static long getFolderSize(File file) {
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or a missing path, so a file passed in directly
        // counts its own length.
        if (files == null) return file.isFile() ? file.length() : 0;
        long size = 0;
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 字节数转文字，保留两位小数，例如 0 → "0B"，1536 → "1.50KB"，3145728 → "3.00MB"
     */
    public static String getFormatSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        BigDecimal value = BigDecimal.valueOf(size);
        BigDecimal k = BigDecimal.valueOf(1024);
        int i = -1;
        while (i < units.length - 1 && value.compareTo(k) >= 0) {
            // Dividing by 1024 always terminates in decimal, so an unscaled divide is exact. The
            // loop stops at TB, so larger sizes stay in TB.
            value = value.divide(k);
            i++;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }

    /**
     * 删除目录下的文件与子目录；deleteThisPath 为 true 时连目录本身一起删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) return;
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) deleteFolderFile(f.getAbsolutePath(), true);
        }
        // Children go first because File.delete fails on a directory that is not empty.
        if (deleteThisPath || !file.isDirectory()) file.delete();
    }
}
