/*
 * Static file helpers that pick a cache directory, measure and delete files or whole trees, write
 * a string into app-private storage, and check for or read a file. Nearly every method catches its
 * own exceptions and reports failure by returning null, 0 or false instead of throwing.
 */
package com.dralemex.top.crazy.core.mvp.http.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class FileUtil {
    /**
     * 创建${CachePath}目录
     *
     * @return
     */
    public static File createFileDir(Context context, String CachePath) {
        String dir;
        try {
            // When external storage is mounted the directory goes under its root, otherwise under
            // the app cache directory. For example, CachePath "json" on mounted storage becomes
            // <external root>/json.
            if (hasSdcard()) {
                dir = Environment.getExternalStorageDirectory()
                        + File.separator + CachePath;
            } else {
                dir = context.getCacheDir().getPath() + File.separator
                        + CachePath;
            }
            File file = new File(dir);
            if (!file.exists()) {
                // The result of mkdirs is not checked, so the File is returned even if it could
                // not be created. Null comes back only when an exception is thrown.
                file.mkdirs();
            }
            return file;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 判断是否存在sdcard
     *
     * @return
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only the plain mounted state counts, so media mounted read-only returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取文件大小
     *
     * @param file
     * @return
     */
    public static long getFileSize(File file) {
        long size = 0;
        // A null or missing file reports size 0.
        if (file == null) {
            return size;
        }
        try {
            if (file.exists()) {
                if (file.isDirectory()) {
                    File flist[] = file.listFiles();
                    // listFiles returns null when the directory cannot be listed, and that
                    // directory then adds nothing to the total.
                    if (flist != null) {
                        for (File f : flist) {
                            // Sizes are summed recursively. A folder holding files of 10 and 20
                            // bytes plus a subfolder with a 5-byte file gives 35.
                            size += getFileSize(f);
                        }
                    }
                } else {
                    size = size + file.length();
                }
            }
        } catch (Exception e) {
        }

        return size;
    }

    /**
     * 删除文件
     *
     * @return
     */
    public static boolean delFile(String filepath) {
        // A null or empty path returns false. True means only that the file existed, because the
        // result of delete is ignored.
        if (filepath == null || filepath.equals("")) {
            return false;
        }
        try {
            File file = new File(filepath);
            if (file.exists()) {
                file.delete();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除所有文件或(部分)
     *
     * @param file 要删除的文件或目录
     * @param isDeleteFile 是否同时删除该文件或目录本身
     */
    public static void delFile(File file, boolean isDeleteFile) {
        try {
            if (!file.exists())
                return;
            if (file.isDirectory()) {// 判断是否为文件夹
                File[] files = file.listFiles();
                if (null != files) {
                    for (File f : files) {
                        // Children are always deleted themselves (true), so each subfolder is
                        // emptied before its own delete, since a directory only deletes when
                        // empty. With isDeleteFile false the root survives and only its contents
                        // go.
                        delFile(f, true); // 递归删除目录下的文件
                    }
                }
            }
            if (isDeleteFile) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void WriteToFile(Context mContext, String FileName, String Info) {
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;

        try {
            // MODE_PRIVATE replaces any existing file of that name in the app's internal files
            // directory. A FileName containing a path separator makes openFileOutput throw, and
            // the catch below swallows that.
            fos = mContext.openFileOutput(FileName, Context.MODE_PRIVATE);
            osw = new OutputStreamWriter(fos);
            osw.write(Info);
            osw.flush();

        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        } finally {
            try {
                if (osw != null) {
                    // The writer is closed before the stream so its buffered characters are
                    // flushed into the stream first.
                    osw.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * 检测文件是否存在
     *
     * @param strFile
     * @return true:存在，false：不存在
     */
    public static boolean fileIsExists(String strFile) {
        try {
            // A null path throws from the File constructor and is caught as "does not exist".
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 读取文件内容
     *
     * @param fileName
     * @return
     */
    public static String readFile(String fileName) {
        try {
            FileInputStream in = new FileInputStream(fileName);
            // The buffer is sized from available() and filled by one read, then decoded with the
            // platform default charset.
            byte[] buff = new byte[in.available()];
            in.read(buff);
            in.close();
            return new String(buff);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        // Null is returned when the file is missing, reading fails or memory runs out.
        return null;
    }
}
