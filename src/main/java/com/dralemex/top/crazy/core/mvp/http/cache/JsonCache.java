/*
 * A process-wide JSON cache with an in-memory LruCache of strings and a file store in the app's
 * internal files directory. saveFile2Cache writes through FileUtil.WriteToFile, which uses
 * openFileOutput and so lands in the same directory as DIR_CACHE, where getFileCache and
 * delCacheFile look. A Context must already be registered with CrazyCoreManager before this class
 * is first used, because DIR_CACHE and context are read from it at load and construction time.
 */
package com.dralemex.top.crazy.core.mvp.http.cache;

import android.content.Context;

import androidx.collection.LruCache;

import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;

import java.io.File;

public class JsonCache {
    public static JsonCache jsonCache;

    public static JsonCache getInstance() {
        if (jsonCache == null) {
            jsonCache = new JsonCache();
        }
        return jsonCache;
    }

    // 默认缓存100M
    private static final long DIR_CACHE_LIMIT = 100 * 1024 * 1024;
    /**
     * Resolved once when the class loads, so a missing Context in CrazyCoreManager fails here
     * rather than at a later call.
     */
    private static final String DIR_CACHE = CrazyCoreManager.getInstance().getCtx().getFilesDir().getAbsolutePath();

    private LruCache<String, String> lruCache;
    private File cacheFileDir;
    // Context
    Context context = CrazyCoreManager.getInstance().getCtx();

    /**
     * 构造方法
     */
    private JsonCache() {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // The limit is an eighth of the maximum heap in bytes. With a 256 MB heap that gives
        // 33554432.
        int maxSize = maxMemory / 8;
        lruCache = new LruCache<String, String>(maxSize) {

            @Override
            protected int sizeOf(String key, String cacheValue) {
                // An entry's weight is its length / 2 / 1024 in integer division. A
                // 204800-character string weighs 100, and any string under 2048 characters weighs
                // 0.
                return cacheValue.length() / 2 / 1024;
            }
        };

        // The cache files are written to and read from DIR_CACHE, so its size is measured there.
        cacheFileDir = new File(DIR_CACHE);
    }

    /***
     * 保存文件到内存缓存中
     *
     * @param key
     * @param json
     */
    private void addLruCache(String key, String json) {
        // An entry is stored only when the key is absent and json is non-null, so an existing
        // value is never replaced.
        if (getFileFromMemCache(key) == null) {
            if (json != null) {
                lruCache.put(key, json);
            }
        }
    }

    /***
     * 缓存拿数据
     *
     * @param key
     * @return
     */
    public String getFileFromMemCache(String key) {
        return lruCache.get(key);
    }

    /**
     * 保存文件缓存
     *
     * @param cacheName
     * @param jsonObject
     */
    public void saveFile2Cache(String cacheName, String jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // 超出上限时清空缓存目录下的内容
        if (FileUtil.getFileSize(cacheFileDir) > DIR_CACHE_LIMIT) {
            FileUtil.delFile(cacheFileDir, false);
        }
        FileUtil.WriteToFile(context, cacheName, jsonObject);

    }

    /**
     * 删除文件在DIR_CACHE 文件中
     *
     * @param cacheName
     */
    public void delCacheFile(String cacheName) {
        try {
            // A file that does not exist is ignored, because delFile simply returns false.
            FileUtil.delFile(DIR_CACHE + File.separator + cacheName);
        } catch (Exception e) {
        }
    }

    /**
     * 获取文件缓存
     *
     * @param cacheName
     * @return
     */
    public String getFileCache(String cacheName) {
        // 缓存路径
        String strPath = DIR_CACHE + File.separator + cacheName;
        // The memory cache is checked first, and a hit returns without touching the disk.
        if (getFileFromMemCache(cacheName) != null) {
            return getFileFromMemCache(cacheName);
        }
        File fileCache = new File(DIR_CACHE, cacheName);
        boolean fileExists = FileUtil.fileIsExists(strPath);
        long fileSize = FileUtil.getFileSize(fileCache);
        // The non-short-circuit & evaluates both checks. The file is read only when it exists and
        // is non-empty, so an empty cache file yields null.
        if (fileExists & fileSize > 0) {
            return FileUtil.readFile(strPath);
        } else {
            return null;
        }

    }
}
