/*
 * Stand-in for the ad server, which cannot be had here. It only serves files from a folder and
 * logs what it receives; it holds no ad logic.
 *
 * Run:  java stubs/AdServer.java <port> <folder>      (e.g. java stubs/AdServer.java 18080 stubs/sample)
 * Tests: AdServer server = AdServer.start(18080, folder); ... server.stop();
 *
 * Paths:
 *   POST ads    -> <folder>/ads.json (request body logged as "ads <body>")
 *   GET  list   -> <folder>/list.txt
 *   POST upload -> 200, body logged as "upload <body>"
 *   any  state  -> 200, query and body logged as "state <query> <body>"
 *   other       -> the file at that path under <folder>, honouring "Range: bytes=a-b" / "bytes=a-"
 *                  (206 + Content-Range), 404 when missing.
 * The log is <folder>/received.log, one line per request.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final File folder;

    private AdServer(int port, File folder) throws IOException {
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static AdServer start(int port, File folder) throws IOException {
        AdServer adServer = new AdServer(port, folder);
        adServer.server.start();
        return adServer;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/AdServer.java <port> <folder>");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("AdServer on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = readBody(ex.getRequestBody());
            if (path.equals("ads")) {
                log("ads " + body);
                sendFile(ex, new File(folder, "ads.json"));
            } else if (path.equals("list")) {
                sendFile(ex, new File(folder, "list.txt"));
            } else if (path.equals("upload")) {
                log("upload " + body);
                send(ex, 200, new byte[0]);
            } else if (path.equals("state")) {
                String query = ex.getRequestURI().getRawQuery();
                log("state " + ((query == null ? "" : query) + " " + body).trim());
                send(ex, 200, new byte[0]);
            } else {
                sendFile(ex, new File(folder, path));
            }
        } finally {
            ex.close();
        }
    }

    private void sendFile(HttpExchange ex, File file) throws IOException {
        File f = file.getCanonicalFile();
        if (!f.isFile() || !f.getPath().startsWith(folder.getPath() + File.separator)) {
            send(ex, 404, new byte[0]);
            return;
        }
        long size = f.length();
        long from = 0, to = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.trim().startsWith("bytes=");
        if (partial) {
            String[] ab = range.trim().substring(6).split("-", 2);
            try {
                from = Long.parseLong(ab[0].trim());
                if (ab.length > 1 && !ab[1].trim().isEmpty()) {
                    to = Math.min(Long.parseLong(ab[1].trim()), size - 1);
                }
            } catch (NumberFormatException e) {
                from = -1;
            }
            if (from < 0 || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                send(ex, 416, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        byte[] data = new byte[(int) (to - from + 1)];
        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            raf.seek(from);
            raf.readFully(data);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(ex, partial ? 206 : 200, data);
    }

    private static void send(HttpExchange ex, int code, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toString(StandardCharsets.UTF_8).replace('\r', ' ').replace('\n', ' ');
    }

    private synchronized void log(String line) throws IOException {
        try (Writer w = new FileWriter(new File(folder, "received.log"), StandardCharsets.UTF_8, true)) {
            w.write(line + "\n");
        }
    }
}
