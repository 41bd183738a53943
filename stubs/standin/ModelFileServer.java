// Stand-in for the model download hosts (modelscope.cn): a loopback HTTPS server with a self-signed certificate made at run time, serving files by byte range.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Paths: /files/<path> serves a file; /redirect/<n>/<rest> answers 302 to /redirect/<n-1>/<rest>
 * and /redirect/0/<rest> to /<rest>; /insecure/<rest> answers 302 to http://; /status/<code>/...
 * answers that status. Range requests get 206 with Content-Range and Content-Length; with
 * ignoreRange set, the whole file comes back as 200 without Content-Range. Paths in corrupt get
 * their last byte flipped; delayMillis holds each file response back.
 */
public final class ModelFileServer implements AutoCloseable {
    /**
     * Only the closed form "bytes=first-last" matches. Open-ended, suffix or multi-range headers
     * fall through to a full 200 reply, whereas HTTP range support covers those forms too (a
     * server may still ignore Range, as happens here).
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d+)");

    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Set<String> corrupt = ConcurrentHashMap.newKeySet();
    public final Map<String, AtomicInteger> rangeRequests = new ConcurrentHashMap<>();
    public volatile boolean ignoreRange;
    public volatile long delayMillis;
    private final HttpsServer server;

    private ModelFileServer(HttpsServer server) {
        this.server = server;
    }

    public static ModelFileServer start() throws Exception {
        SSLContext context = selfSignedContext();
        // The app's HttpURLConnection code uses the default socket factory: it now trusts this
        // server's certificate (and only it).
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        ModelFileServer server = new ModelFileServer(https);
        https.createContext("/", server::handle);
        https.start();
        return server;
    }

    // Serves every file of the catalogue under <resource id>/<file name>.
    public void serveCatalogue(java.util.List<unnamed.ModelResource> resources) {
        for (unnamed.ModelResource resource : resources) {
            for (Object item : resource.files) {
                unnamed.ModelFile file = (unnamed.ModelFile) item;
                String path = resource.id + "/" + file.name;
                files.put(path, StandInModelFiles.content(path, file.size));
            }
        }
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/files";
    }

    public String url(String prefix, String path) {
        return "https://127.0.0.1:" + server.getAddress().getPort() + prefix + "/files/" + path;
    }

    public int rangeRequests(String path) {
        AtomicInteger count = rangeRequests.get(path);
        return count == null ? 0 : count.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int port = server.getAddress().getPort();
            if (path.startsWith("/redirect/")) {
                String rest = path.substring("/redirect/".length());
                int slash = rest.indexOf('/');
                int hops = Integer.parseInt(rest.substring(0, slash));
                String target = hops == 0 ? rest.substring(slash) : "/redirect/" + (hops - 1) + rest.substring(slash);
                exchange.getResponseHeaders().set("Location", target);
                exchange.sendResponseHeaders(302, -1);
                return;
            }
            if (path.startsWith("/insecure/")) {
                exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + port + path.substring("/insecure".length()));
                exchange.sendResponseHeaders(302, -1);
                return;
            }
            if (path.startsWith("/status/")) {
                String rest = path.substring("/status/".length());
                exchange.sendResponseHeaders(Integer.parseInt(rest.substring(0, rest.indexOf('/'))), -1);
                return;
            }
            if (delayMillis > 0) {
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            String name = path.startsWith("/files/") ? path.substring("/files/".length()) : null;
            byte[] body = name == null ? null : files.get(name);
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            if (corrupt.contains(name)) {
                body = body.clone();
                body[body.length - 1] ^= 1;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher matcher = range == null ? null : RANGE.matcher(range);
            if (matcher == null || !matcher.matches() || ignoreRange) {
                send(exchange, 200, body, 0, body.length);
                return;
            }
            rangeRequests.computeIfAbsent(name, key -> new AtomicInteger()).incrementAndGet();
            long start = Long.parseLong(matcher.group(1));
            long end = Math.min(Long.parseLong(matcher.group(2)), body.length - 1L);
            if (start > end) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
            send(exchange, 206, body, (int) start, (int) (end - start + 1));
        } finally {
            exchange.close();
        }
    }

    // sendResponseHeaders with a positive length sets Content-Length to it.
    private static void send(HttpExchange exchange, int status, byte[] body, int offset, int length) throws IOException {
        exchange.sendResponseHeaders(status, length == 0 ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, offset, length);
        }
    }

    // A fresh EC key pair and self-signed certificate for 127.0.0.1, made by the JDK's keytool.
    private static SSLContext selfSignedContext() throws Exception {
        File directory = java.nio.file.Files.createTempDirectory("model-server").toFile();
        File store = new File(directory, "server.p12");
        char[] password = Long.toHexString(System.nanoTime()).toCharArray();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "EC", "-groupname", "secp256r1",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", new String(password), "-keypass", new String(password))
                .redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream input = new FileInputStream(store)) {
            keyStore.load(input, password);
        }
        store.delete();
        directory.delete();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("server", keyStore.getCertificate("server"));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }
}
