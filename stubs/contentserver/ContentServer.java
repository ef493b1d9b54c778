// Replacement for the app's content server, which cannot be had: serves the files of a folder on
// this machine (the JSON lists catList/banner/themesList/moreList.json and the covers) over HTTP on
// 127.0.0.1, for runs and tests. Run: java -cp target/classes contentserver.ContentServer <folder> <port>
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ContentServer {

    /** Serves folder on 127.0.0.1:port (0 picks a free port: see getAddress()). */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "src/main/assets"), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
    }
}
