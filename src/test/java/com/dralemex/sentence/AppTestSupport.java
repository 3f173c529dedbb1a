/*
 * Shared test helpers. startServer brings up the server at most once per loading of this class.
 * idleUntil alternates short real sleeps with draining the main looper, so background threads can
 * finish and the results they post then run.
 */
package com.dralemex.sentence;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import stubs.server.SentenceServer;

/**
 * What the tests share: the replacement server, started once for the run on the port that
 * BuildConfig.HOST names, and a wait that gives the app's threads real time while the main looper
 * runs what they post.
 */
public final class AppTestSupport {
    private static SentenceServer server;

    private AppTestSupport() {
    }

    /**
     * synchronized so that callers on several threads cannot both start a server in the same class
     * loader.
     */
    public static synchronized void startServer() throws Exception {
        if (server != null) {
            return;
        }
        SentenceServer started = new SentenceServer(SentenceServer.DEFAULT_PORT, SentenceServer.DEFAULT_INFORM);
        try {
            started.start();
            server = started;
        } catch (BindException alreadyRunning) {
            // Started by an earlier sandbox of this run, which loaded this class on its own.
        }
    }

    /** Runs the main looper until done holds, for at most about ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms come to about ten seconds. On timeout it returns without failing, so
        // callers must assert the outcome themselves afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // idle runs every task already due on the main looper without advancing its clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
