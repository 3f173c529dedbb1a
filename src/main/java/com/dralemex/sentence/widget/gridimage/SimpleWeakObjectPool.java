/*
 * Fixed-capacity stack of weakly held objects kept for reuse. put pushes a new WeakReference on
 * top while there is room, get pops the top one, and clearPool empties every slot. curPointer is
 * the index of the top filled slot, or -1 when the pool is empty, and these three methods
 * synchronize on the pool.
 */
package com.dralemex.sentence.widget.gridimage;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {

    private WeakReference<T>[] objsPool;//弱引用池
    private int curPointer = -1;//当前指针，-1表示容器为空值
    private int size;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            return null;
        }
        // May return null if the garbage collector has already cleared the object, and the slot is
        // used up even then.
        T t = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        curPointer--;
        return t;
    }

    public synchronized boolean put(T t) {
        if (curPointer == -1 || curPointer < objsPool.length - 1) {
            objsPool[++curPointer] = new WeakReference<T>(t);
            return true;
        }
        return false;
    }

    public synchronized void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /**
     * Returns the capacity given at construction (5 by default), not the number of objects held.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
