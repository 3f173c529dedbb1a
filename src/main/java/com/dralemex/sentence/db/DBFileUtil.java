package com.dralemex.sentence.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBFileUtil {

    //数据库名称（assets中的数据库名称）
    private static final String DB_NAME = "sentence.db";

    /**
     * open File database
     * @param context Context
     */
    public static SQLiteDatabase openDatabase(Context context){
        // The asset is copied only when no database file exists yet. An existing file is opened as
        // it is and is never replaced.
        File targetFile = context.getDatabasePath(DB_NAME);
        if (!targetFile.exists()){
            //determine if it has been copied or not
            try {
                copyDatabase(context, targetFile);
            } catch (IOException e) {
                // The partial copy is deleted, so a later launch copies again. The failure is
                // rethrown unchecked, so openDatabase never returns normally after a failed copy.
                targetFile.delete();
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // Opened for reading and writing.
        return SQLiteDatabase.openDatabase(targetFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /***
     * 将assets中的数据库拷贝到目标文件
     * @param context
     * @param outFile
     * @throws IOException
     */
    private static void copyDatabase(Context context, File outFile) throws IOException {
        InputStream mInput = context.getAssets().open(DB_NAME);
        OutputStream mOutput = new FileOutputStream(outFile);
        byte[] mBuffer = new byte[2048];
        int mLength;
        // read returns -1 at end of stream. A short read writes only mLength bytes of the
        // 2048-byte buffer. Both streams are closed whether or not the copy succeeds.
        try {
            while ((mLength = mInput.read(mBuffer)) != -1){
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
        } finally {
            mOutput.close();
            mInput.close();
        }
    }


}
