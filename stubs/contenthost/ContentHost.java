package contenthost;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for the remote content hosts that the app reads its catalogues, pictures, audios and
 * videos from (media.example, data.example, cdn.example, storage.googleapis.com and others), none
 * of which is reachable here. A loopback HTTP/1.1 server in plain Java, reached as the JVM's http
 * proxy: it takes proxy-form request lines ("GET http://host/path HTTP/1.1") and origin-form ones
 * with a Host header, and serves files/<host>/<URL-decoded path> beside this file (the query is
 * ignored). A request for an address it doesn't hold gets the entry catalogue that the run or test
 * named, or 404 when none is named; the address named as failing gets 503, and the one named as
 * cut gets half its body, chunked, and then a dropped connection, as a network drop does; both
 * also when it is reached as the entry.
 */
public final class ContentHost {
    /** The folder with one sub-folder per host name. */
    public static final File FILES = new File(System.getProperty("contenthost.files", "stubs/contenthost/files"));
    /** The address served for any request the host doesn't hold ("http://host/path" or "host/path"). */
    public static volatile String entry;
    /** The address answered with 503, whether asked for or reached as the entry. */
    public static volatile String failing;
    /** The address whose answer breaks off halfway. */
    public static volatile String cut;

    private static ServerSocket server;
    private static final AtomicInteger open = new AtomicInteger();

    private ContentHost() {
    }

    /** Starts the host on a free loopback port, once; returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            daemon(() -> {
                while (true) {
                    try {
                        Socket socket = server.accept();
                        daemon(() -> serve(socket));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        }
        return server.getLocalPort();
    }

    /** True while a request is being answered. */
    public static boolean busy() {
        return open.get() > 0;
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "content-host");
        thread.setDaemon(true);
        thread.start();
    }

    /** Answers the requests of one connection until the client or the request asks to close. */
    private static void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            boolean close = false;
            while (!close) {
                String requestLine = readLine(in);
                if (requestLine == null) {
                    return;
                }
                if (requestLine.isEmpty()) {
                    continue;
                }
                open.incrementAndGet();
                try {
                    String[] parts = requestLine.split(" ");
                    String host = "";
                    String connection = parts[2].equals("HTTP/1.0") ? "close" : "keep-alive";
                    long length = 0;
                    for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                        String name = line.substring(0, Math.max(line.indexOf(':'), 0)).trim().toLowerCase();
                        String value = line.substring(line.indexOf(':') + 1).trim();
                        if (name.equals("host")) {
                            host = value;
                        } else if (name.equals("content-length")) {
                            length = Long.parseLong(value);
                        } else if (name.equals("connection") || name.equals("proxy-connection")) {
                            connection = value.toLowerCase();
                        }
                    }
                    in.skipNBytes(length);
                    close = connection.equals("close");
                    String target = parts[1].replaceFirst("^[a-zA-Z]+://", "");
                    if (target.startsWith("/")) {
                        target = host + target;
                    }
                    answer(out, key(target), parts[0].equals("HEAD"), close);
                } finally {
                    open.decrementAndGet();
                }
            }
        } catch (IOException | RuntimeException e) {
            // The connection was dropped or its request was malformed: only this connection ends.
        }
    }

    private static void answer(OutputStream out, String key, boolean head, boolean close) throws IOException {
        String served = key;
        File file = held(key);
        String entryNow = entry;
        if (file == null && entryNow != null) {
            served = key(entryNow);
            file = held(served);
        }
        String failNow = failing;
        boolean fails = failNow != null && (key.equals(key(failNow)) || served.equals(key(failNow)));
        int status = fails ? 503 : file == null ? 404 : 200;
        String reason = status == 200 ? "OK" : status == 404 ? "Not Found" : "Service Unavailable";
        byte[] body = status == 200 ? Files.readAllBytes(file.toPath())
                : (status + " " + reason).getBytes(StandardCharsets.US_ASCII);
        String cutNow = cut;
        boolean cuts = status == 200 && cutNow != null && (key.equals(key(cutNow)) || served.equals(key(cutNow)));
        String headers = "HTTP/1.1 " + status + " " + reason + "\r\n"
                + "Content-Type: " + (status == 200 ? type(file.getName()) : "text/plain") + "\r\n"
                + (cuts ? "Transfer-Encoding: chunked" : "Content-Length: " + body.length) + "\r\n"
                + "Connection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
        out.write(headers.getBytes(StandardCharsets.ISO_8859_1));
        if (cuts && !head) {
            // One chunk of half the body, then the connection drops before the last chunk.
            out.write((Integer.toHexString(body.length / 2) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body, 0, body.length / 2);
            out.flush();
            throw new IOException("cut off");
        }
        if (!head) {
            out.write(body);
        }
        out.flush();
    }

    /** "scheme://Host:port/a%20b?q" or "host/a b" becomes "host/a b". */
    private static String key(String address) {
        String target = address.replaceFirst("^[a-zA-Z]+://", "").replaceFirst("[?#].*", "");
        int slash = target.indexOf('/') < 0 ? target.length() : target.indexOf('/');
        String host = target.substring(0, slash).replaceFirst(":\\d+$", "").toLowerCase();
        return host + URLDecoder.decode(target.substring(slash).replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** The file that the host holds for a key, or null. */
    private static File held(String key) throws IOException {
        File file = new File(FILES, key);
        return file.isFile() && file.getCanonicalPath().startsWith(FILES.getCanonicalPath() + File.separator) ? file : null;
    }

    private static String type(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "json":
                return "application/json; charset=utf-8";
            case "jpg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
                return "image/" + extension;
            case "mp3":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
    }

    /** One header line without its line end, or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                return line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
