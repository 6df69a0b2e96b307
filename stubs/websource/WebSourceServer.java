package websource;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's search web site: a small HTTP/1.1 server on 127.0.0.1, not the real
 * site. It serves a fixed catalog read from stubs/websource/catalog.txt (one "singer|title|file"
 * line per song, relative to the working directory) and the WAV files in stubs/websource/songs/.
 * <ul>
 * <li>GET /search/s/f/&lt;query&gt;/ answers an HTML page with one
 * {@code li.cplayer-sound-item} per song whose singer or title contains the URL-decoded query,
 * ignoring case.</li>
 * <li>GET /songs/&lt;file&gt; answers the bytes of that catalog file as audio/wav.</li>
 * <li>Anything else answers 404.</li>
 * </ul>
 * Request headers are read and ignored, so odd names such as ":authority" do no harm. Each
 * connection carries one request and is then closed.
 */
public final class WebSourceServer {

    private static final Path DIR = Paths.get("stubs", "websource");
    private static final String SEARCH_PREFIX = "/search/s/f/";
    private static final String SONGS_PREFIX = "/songs/";
    private static final int MAX_HEAD_BYTES = 64 * 1024;

    private final ServerSocket serverSocket;
    private final List<Song> catalog;

    private record Song(String singer, String title, String file) {
    }

    private record Response(int status, String reason, String contentType, byte[] body) {
    }

    private WebSourceServer(ServerSocket serverSocket, List<Song> catalog) {
        this.serverSocket = serverSocket;
        this.catalog = catalog;
    }

    /**
     * Reads the catalog and starts serving on a background daemon thread.
     *
     * @param port the port to bind on 127.0.0.1, or 0 for any free port
     */
    public static WebSourceServer start(int port) throws IOException {
        List<Song> catalog = readCatalog();
        ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        WebSourceServer server = new WebSourceServer(serverSocket, catalog);
        Thread acceptor = new Thread(server::acceptLoop, "WebSourceServer-" + serverSocket.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    /**
     * The base URL, e.g. "http://127.0.0.1:8080", without a trailing slash.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort();
    }

    /**
     * Stops accepting connections. Requests already being answered finish on their own.
     */
    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * Serves on the port given as the first argument (default 8080) until the process is killed.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        WebSourceServer server = start(port);
        System.out.println("WebSourceServer serving " + server.catalog.size() + " songs on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private static List<Song> readCatalog() throws IOException {
        List<Song> songs = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve("catalog.txt"), StandardCharsets.UTF_8)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|");
            if (parts.length != 3 || !parts[2].strip().matches("[A-Za-z0-9._-]+")) {
                throw new IOException("Bad catalog line: " + line);
            }
            songs.add(new Song(parts[0].strip(), parts[1].strip(), parts[2].strip()));
        }
        return songs;
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "WebSourceServer-connection");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                // the socket was closed by stop(), or one accept failed; the loop condition decides
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            socket.setSoTimeout(10_000);
            String head = readHead(socket.getInputStream());
            String[] requestLine = head == null ? new String[0] : head.split("\r?\n", 2)[0].split(" ");
            Response response;
            if (requestLine.length != 3 || !requestLine[2].startsWith("HTTP/")) {
                response = text(400, "Bad Request");
            } else if (!requestLine[0].equals("GET")) {
                response = notFound();
            } else {
                response = route(requestLine[1]);
            }
            write(socket.getOutputStream(), response);
        } catch (IOException e) {
            // the client went away; nothing to answer
        }
    }

    /**
     * Reads the request line and headers up to the blank line, or null if the stream ends first.
     */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (head.size() < MAX_HEAD_BYTES) {
            int b = in.read();
            if (b < 0) {
                return null;
            }
            head.write(b);
            if (b == '\n') {
                matched++;
                if (matched == 2) {
                    return head.toString(StandardCharsets.ISO_8859_1);
                }
            } else if (b != '\r') {
                matched = 0;
            }
        }
        return null;
    }

    private Response route(String target) throws IOException {
        int queryStart = target.indexOf('?');
        String path = queryStart < 0 ? target : target.substring(0, queryStart);
        if (path.startsWith(SEARCH_PREFIX)) {
            String raw = path.substring(SEARCH_PREFIX.length());
            if (raw.endsWith("/")) {
                raw = raw.substring(0, raw.length() - 1);
            }
            return search(decode(raw));
        }
        if (path.startsWith(SONGS_PREFIX)) {
            String file = path.substring(SONGS_PREFIX.length());
            for (Song song : catalog) {
                if (song.file().equals(file)) {
                    Path audio = DIR.resolve("songs").resolve(file);
                    if (Files.isRegularFile(audio)) {
                        return new Response(200, "OK", "audio/wav", Files.readAllBytes(audio));
                    }
                }
            }
        }
        return notFound();
    }

    private Response search(String query) {
        String needle = query.toLowerCase(Locale.ROOT);
        StringBuilder html = new StringBuilder()
                .append("<!DOCTYPE html>\n<html>\n<head><meta charset=\"utf-8\"><title>Search: ")
                .append(escape(query))
                .append("</title></head>\n<body>\n<ul class=\"cplayer-sound-list\">\n");
        for (Song song : catalog) {
            if (song.singer().toLowerCase(Locale.ROOT).contains(needle)
                    || song.title().toLowerCase(Locale.ROOT).contains(needle)) {
                html.append("<li class=\"cplayer-sound-item\" data-download-url=\"")
                        .append(escape(baseUrl() + SONGS_PREFIX + song.file()))
                        .append("\"><i class=\"cplayer-data-sound-author\">")
                        .append(escape(song.singer()))
                        .append("</i> - <b class=\"cplayer-data-sound-title\">")
                        .append(escape(song.title()))
                        .append("</b></li>\n");
            }
        }
        html.append("</ul>\n</body>\n</html>\n");
        return new Response(200, "OK", "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Percent-decodes a path segment; unlike form decoding, '+' stays a plus sign.
     */
    private static String decode(String raw) {
        try {
            return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return raw;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static Response notFound() {
        return text(404, "Not Found");
    }

    private static Response text(int status, String reason) {
        return new Response(status, reason, "text/plain; charset=utf-8",
                (status + " " + reason + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static void write(OutputStream socketOut, Response response) throws IOException {
        OutputStream out = new BufferedOutputStream(socketOut);
        String head = "HTTP/1.1 " + response.status() + " " + response.reason() + "\r\n"
                + "Content-Type: " + response.contentType() + "\r\n"
                + "Content-Length: " + response.body().length + "\r\n"
                + "Connection: close\r\n"
                + "\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(response.body());
        out.flush();
    }
}
