/*
 * Stand-in server for the driver app: a small HTTP(S) server that answers the calls of the app's five
 * Retrofit interfaces (api.ApiInterface, GeoApiService, LocationApiService, RouteLocationApiService,
 * OsDriverApiService) from state kept in memory (see Store), seeded from stubs/data/seed.json.
 * Plain JVM code (JDK com.sun.net.httpserver + Moshi); no Android classes.
 *
 *   java -cp <classes+deps> stubserver.StubServer [port] [--seed file] [--tls [keystore.p12 password]]
 *
 * Plain HTTP by default; --tls serves HTTPS with the key pair of the certificate the app's release client
 * trusts (R.raw.vallabex2k19_chain): stubs/data/server.p12, password "vallabex-standin", or another store.
 *
 * The paths of the five interfaces do not overlap, so all five base URLs can be http://127.0.0.1:PORT/
 * (the table is in Routes). Control calls for tests live under /_stub/ (see Admin).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One operation: takes the request, gives a body (Map/List = JSON, String = text, Codes.Answer thrown = as is). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A served call: interface, HTTP method, path template ("/rides/{id}"), the Retrofit method it stands for. */
    static final class Route {
        final String service, method, template, op;
        final Pattern pattern;
        final List<String> params = new ArrayList<>();
        Handler handler;

        Route(String service, String method, String template, String op) {
            this.service = service;
            this.method = method;
            this.template = template.startsWith("/") ? template : "/" + template;
            this.op = op;
            Matcher m = Pattern.compile("\\{([^}/]+)}").matcher(this.template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(this.template.substring(last, m.start()))).append("([^/]+)");
                params.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(this.template.substring(last)));
            this.pattern = Pattern.compile(re + "/?");
        }
    }

    /** A body that is not JSON: its content type and text. */
    static final class Text {
        final String type, body;

        Text(String type, String body) {
            this.type = type;
            this.body = body;
        }
    }

    /** A 302 answer to the given location (relative to the call's path). */
    static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    private final String seedPath;
    private Store store;
    private final Object lock = new Object();
    private final List<Route> routes = new ArrayList<>();
    /** Every operation by name (the Retrofit method it serves). */
    private final Map<String, Handler> ops = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private String tlsKeystore, tlsPassword;
    private boolean quiet;

    public StubServer() {
        this(null);
    }

    /** @param seedPath the seed file; null = stubs/data/seed.json (or the copy on the class path) */
    public StubServer(String seedPath) {
        this.seedPath = seedPath;
    }

    /** The key store of the certificate bundled with the app (see stubs/API.md). */
    public static final String DEFAULT_KEYSTORE = "stubs/data/server.p12", DEFAULT_KEYSTORE_PASSWORD = "vallabex-standin";

    /** Serve HTTPS with this PKCS#12 (or JKS) key store instead of plain HTTP; call before start. */
    public StubServer useTls(String keystorePath, String password) {
        this.tlsKeystore = keystorePath;
        this.tlsPassword = password;
        return this;
    }

    /** Serve HTTPS with the key pair of the certificate the app trusts (stubs/data/server.p12). */
    public StubServer useTls() {
        return useTls(DEFAULT_KEYSTORE, DEFAULT_KEYSTORE_PASSWORD);
    }

    /** "https" or "http". */
    String scheme() {
        return tlsKeystore != null ? "https" : "http";
    }

    public StubServer quiet(boolean q) {
        this.quiet = q;
        return this;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh state read from the seed. */
    public synchronized StubServer start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        store = Seed.load(Seed.read(seedPath));
        routes.clear();
        ops.clear();
        Routes.register(this);
        InetSocketAddress addr = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (tlsKeystore != null) {
            HttpsServer https = HttpsServer.create(addr, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(tlsKeystore, tlsPassword)));
            server = https;
        } else {
            server = HttpServer.create(addr, 0);
        }
        server.createContext("/", this::exchange);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** http(s)://127.0.0.1:port/ */
    public String baseUrl() {
        return scheme() + "://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Throws the state away and reads the seed again. */
    void reset() throws IOException {
        synchronized (lock) {
            store = Seed.load(Seed.read(seedPath));
        }
    }

    Store store() {
        return store;
    }

    List<Route> routes() {
        return routes;
    }

    Map<String, Handler> ops() {
        return ops;
    }

    Handler op(String name) {
        Handler h = ops.get(name);
        if (h == null) throw new IllegalStateException("no operation " + name);
        return h;
    }

    void add(String service, String method, String path, String op, Handler h) {
        Route r = new Route(service, method.toUpperCase(), path, op);
        r.handler = h;
        routes.add(r);
    }

    private static SSLContext sslContext(String path, String password) throws IOException {
        try (InputStream in = Files.newInputStream(Paths.get(path))) {
            char[] pw = password == null ? new char[0] : password.toCharArray();
            KeyStore ks = KeyStore.getInstance(path.endsWith(".jks") ? "JKS" : "PKCS12");
            ks.load(in, pw);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot use key store " + path + ": " + e, e);
        }
    }

    // ---- request handling ----

    private void exchange(HttpExchange ex) throws IOException {
        int http = 200;
        Object body;
        Req req = null;
        try {
            req = Req.of(ex);
            Route route = null;
            synchronized (lock) {
                try {
                    route = match(req);
                } catch (Codes.Answer a) {
                    route = null;
                    http = a.http;
                }
                if (route == null && http == 405) {
                    body = Json.obj("flag", 405, "statusCode", 405, "error", "method " + req.method + " not allowed on " + req.path,
                            "message", "method " + req.method + " not allowed on " + req.path);
                } else if (route == null) {
                    http = 404;
                    body = Json.obj("flag", 404, "statusCode", 404, "error", "no such call: " + req.method + " " + req.path,
                            "message", "no such call: " + req.method + " " + req.path);
                } else {
                    store.log(req.method + " " + req.path + " " + route.op);
                    store.expireRequests();
                    try {
                        body = route.handler.handle(req);
                    } catch (Codes.Answer a) {
                        http = a.http;
                        body = a.body;
                    }
                }
            }
        } catch (Exception e) {
            http = 500;
            body = Json.obj("flag", 500, "statusCode", 500, "error", String.valueOf(e), "message", String.valueOf(e));
            if (!quiet) e.printStackTrace();
        }
        byte[] out;
        String type;
        if (body instanceof byte[]) {
            out = (byte[]) body;
            type = "application/octet-stream";
        } else if (body instanceof Text) {
            out = ((Text) body).body.getBytes(StandardCharsets.UTF_8);
            type = ((Text) body).type;
        } else if (body instanceof Redirect) {
            ex.getResponseHeaders().set("Location", ((Redirect) body).location);
            http = 302;
            out = new byte[0];
            type = "text/html; charset=utf-8";
        } else if (body instanceof String) {
            out = ((String) body).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (body == null) {
            out = new byte[0];
            type = "application/json; charset=utf-8";
        } else {
            out = Json.write(body).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        if (!quiet) {
            System.out.println(http + " " + (req == null ? "?" : req.method + " " + req.path) + " " + out.length + "B");
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (http == 204 || "HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(http, -1);
        } else {
            ex.sendResponseHeaders(http, out.length == 0 ? -1 : out.length);
            if (out.length > 0) try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** The route for a request: path and HTTP method must agree (a known path with another method gets 405). */
    Route match(Req req) {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            req.pathParams.clear();
            for (int i = 0; i < r.params.size(); i++) req.pathParams.put(r.params.get(i), Req.decodePath(m.group(i + 1)));
            return r;
        }
        if (pathKnown) throw new Codes.Answer(405, Codes.error("method " + req.method + " not allowed on " + req.path));
        return null;
    }

    /**
     * Arguments: [port] [--seed file] [--tls [keystore password]]. Without them the system properties stub.port
     * (default 8080), stub.seed, stub.tls ("true" for the bundled key store, or a path) and stub.tlsPassword are
     * used (handy with mvn exec:java).
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.port", 8080);
        String seed = System.getProperty("stub.seed"), ks = System.getProperty("stub.tls"), pw = System.getProperty("stub.tlsPassword", "");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--seed" -> seed = args[++i];
                case "--tls" -> {
                    ks = i + 1 < args.length && !args[i + 1].startsWith("--") ? args[++i] : "true";
                    pw = i + 1 < args.length && !args[i + 1].startsWith("--") ? args[++i] : "";
                }
                default -> port = Integer.parseInt(args[i]);
            }
        }
        StubServer s = new StubServer(seed);
        if ("true".equals(ks)) s.useTls();
        else if (ks != null) s.useTls(ks, pw);
        s.start(port);
        System.out.println("stand-in server on " + s.baseUrl() + " (" + s.routes.size() + " calls; Ctrl-C stops it)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
