// Small replacement for FileDownloader's initial parameters (com.liulishuo.filedownloader, not served):
// the builder holds the connection client with its timeouts.
package download;

import net.NetConfig;

public final class DownloadComponent {
    public final Builder builder;

    public DownloadComponent(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public NetConfig.Client client;
    }
}
