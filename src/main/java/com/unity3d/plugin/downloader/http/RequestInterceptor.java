/*
 * Runs on each outgoing HTTP request and, while the download service's connection monitor is
 * switched on, records the request's URI on that monitor.
 */
package com.unity3d.plugin.downloader.http;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

final class RequestInterceptor implements HttpRequestInterceptor {

    final DownloadService downloadService;

    RequestInterceptor(DownloadService downloadService) {
        this.downloadService = downloadService;
    }

    public final void process(HttpRequest httpRequest, HttpContext httpContext) {
        // The monitor is read into a local once, so the null check and the calls below all use the
        // same object.
        ConnectionMonitor connectionMonitor = this.downloadService.connectionMonitor;
        if (connectionMonitor != null && connectionMonitor.isOn() && (httpRequest instanceof HttpUriRequest)) {
            connectionMonitor.addUri(DownloadService.requestUri((HttpUriRequest) httpRequest));
        }
    }
}
