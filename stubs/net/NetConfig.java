// Small replacement for FileDownloader's URL-connection configuration (com.liulishuo.filedownloader, not served).
package net;

public final class NetConfig {
    public static final class Builder {
        public int readTimeout;
        public int connectTimeout;
    }

    public static final class Client {
        public final int readTimeout;
        public final int connectTimeout;

        public Client(Builder builder) {
            readTimeout = builder.readTimeout;
            connectTimeout = builder.connectTimeout;
        }
    }
}
