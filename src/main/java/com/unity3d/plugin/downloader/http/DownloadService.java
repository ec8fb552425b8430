package com.unity3d.plugin.downloader.http;

import java.io.IOException;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Sends the download plug-in's HTTP requests through one client, whose RequestInterceptor reports
 * each request's URI to the connection monitor.
 */
public class DownloadService {

    /**
     * Stays null until setConnectionMonitor is called.
     */
    ConnectionMonitor connectionMonitor;
    private final DefaultHttpClient httpClient = new DefaultHttpClient();

    public DownloadService() {
        // Added once, in the constructor, so every request sent through execute passes the
        // interceptor.
        this.httpClient.addRequestInterceptor(new RequestInterceptor(this));
    }

    public void setConnectionMonitor(ConnectionMonitor connectionMonitor) {
        this.connectionMonitor = connectionMonitor;
    }

    /** The caller consumes the response's entity before the next request. */
    public HttpResponse execute(HttpUriRequest request) throws IOException {
        return this.httpClient.execute(request);
    }

    static URI requestUri(HttpUriRequest request) {
        return request.getURI();
    }
}
