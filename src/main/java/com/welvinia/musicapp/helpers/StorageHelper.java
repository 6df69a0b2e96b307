/*
 * File utilities that mix two path styles: some methods take names relative to the app's internal
 * files directory, the others take absolute paths. copy and move stream bytes in 1024-byte chunks
 * after creating the destination's parent directories, and report I/O failures only by printing
 * the stack trace, so callers see no error. Every internal-path method depends on MvpApp having
 * set its static context.
 */
package com.welvinia.musicapp.helpers;

import android.os.Environment;

import com.welvinia.musicapp.app.MvpApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageHelper {
    public static String getStoragePath() {
        return MvpApp.getAppContext().getFilesDir().getPath();
    }
    /**
     * Root of shared external storage; writing there needs WRITE_EXTERNAL_STORAGE, which
     * PermissionHelper requests.
     */
    public static String getExternalStoragePath(){return Environment.getExternalStorageDirectory().getPath();}

    public static void createDirectory(String dirName) {
        // dirName is relative, so "music/covers" becomes <files dir>/music/covers, and mkdirs also
        // creates any missing parents.
        String pathname = StorageHelper.getStoragePath() + File.separator + dirName;

        File file = new File(pathname);

        if ((!file.exists()) && (!file.isDirectory())) {
            file.mkdirs();
        }
    }

    public static boolean exist(String filePath) {
        String pathname = StorageHelper.getStoragePath() + File.separator + filePath;
        File file = new File(pathname);

        // True for files and directories alike.
        if (file.exists()) {
            return true;
        }

        return false;
    }

    public static void deleteFile(File file)
    {
        file.delete();
    }

    public static void deleteFile(String filePath) {
        // Takes an absolute path, unlike deleteFileOnRootDir; a missing file is simply left alone.
        File file = new File(filePath);
        file.delete();
    }
    public static void deleteFileOnRootDir(String fileName) {
        String pathname = StorageHelper.getStoragePath() + File.separator + fileName;
        File file = new File(pathname);
        if (file.exists()) {
            file.delete();
        }
    }
    public static void deleteRecursive(File file) {
        // Children go first because File.delete does not remove a non-empty directory.
        if (file.isDirectory()) {
            for (File child : file.listFiles())
                deleteRecursive(child);
        }
        file.delete();
    }


    public static void copy(String sourceFilePath, String destFilePath) {
        try {
            File source = new File(sourceFilePath);
            File dest = new File(destFilePath);

            // The parent is everything before the last '/', so "/data/a/song.mp3" gives "/data/a";
            // mkdirs does nothing if it already exists.
            File directory = new File(destFilePath.substring(0, destFilePath.lastIndexOf("/")));
            directory.mkdirs();

            if (!dest.exists()) {
                try {
                    dest.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Both streams are closed on every path, including a failed read or write.
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at the end and only len bytes are written, so a 2500-byte file
                // goes out as 1024, 1024 and 452 bytes; FileOutputStream truncates an existing
                // destination first.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        } catch (IOException e) {
            // The destination may be left partly written; nothing is returned or thrown.
            e.printStackTrace();
        }
    }

    /**
     * Moves by copying the bytes and then deleting the source, so source and destination may be on
     * different volumes. The source is deleted only once the copy has succeeded.
     */
    public static void move(String sourceFilePath, String destFilePath) {
        try {
            File source = new File(sourceFilePath);
            File dest = new File(destFilePath);

            File directory = new File(destFilePath.substring(0, destFilePath.lastIndexOf("/")));
            directory.mkdirs();

            if (!dest.exists()) {
                try {
                    dest.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Same streaming as copy; an exception from opening either stream or from any read or
            // write jumps to the catch below.
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy keeps the source, the only complete copy of the data.
            return;
        }

        // Reached only after the copy finished; if this delete fails, both files remain and
        // nothing reports it.
        deleteFile(sourceFilePath);
    }
}
