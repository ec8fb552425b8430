package com.unity3d.plugin.downloader.http;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps, in order, the URIs of the download service's requests that were sent while it was on.
 */
public class ConnectionMonitor {

    /**
     * Volatile so a value set by setOn is seen by the next read on any thread, without taking the
     * lock.
     */
    private volatile boolean on;
    private final List<URI> uris = new ArrayList<>();

    public boolean isOn() {
        return this.on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public synchronized void addUri(URI uri) {
        this.uris.add(uri);
    }

    public synchronized List<URI> getUris() {
        // Returns a copy taken under the lock, so callers can iterate it while addUri keeps
        // appending.
        return new ArrayList<>(this.uris);
    }
}
