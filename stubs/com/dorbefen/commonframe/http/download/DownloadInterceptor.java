// Stub: small working replacement for the maker's com.dorbefen.commonframe library (not available):
// an OkHttp interceptor reporting a download's progress to a DownloadListener.
package com.dorbefen.commonframe.http.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadInterceptor implements Interceptor {
    private final DownloadListener listener;

    public DownloadInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (listener != null) {
            listener.onStartDownload();
        }
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(body, listener)).build();
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, DownloadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long read = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    read += n != -1 ? n : 0;
                    long total = body.contentLength();
                    if (listener != null && total > 0) {
                        listener.onProgress((int) (read * 100 / total));
                    }
                    return n;
                }
            };
        }
    }
}
