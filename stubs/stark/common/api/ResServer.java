// Local stand-in for the maker's resource server (not served): serves tag lists and their images from stubs/resserver.
package stark.common.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;

/**
 * HTTP server on the loopback address. {@code GET /api/tag/getTagResourceList/{tag}?page=&pageSize=}
 * answers a JSON array of {@code {url, thumbUrl}} (pages from 1, page 0 read as 1) with the data file's
 * image names made absolute on this server; {@code GET /files/{name}} serves {@code img/{name}}. The data
 * folder holds {@code tags.json} ({@code {tag: [{url, thumbUrl}]}}) and {@code img/}; it is the system property
 * {@value #DIR_PROPERTY} when set, else {@code stubs/resserver} under the working directory.
 */
public final class ResServer {
    public static final String DIR_PROPERTY = "stk.res.dir";
    private static final String LIST_PATH = "/api/tag/getTagResourceList/";
    private final Path dir;
    private JsonObject tags;
    private String base;

    public ResServer() {
        this.dir = new File(System.getProperty(DIR_PROPERTY, "stubs/resserver")).toPath().toAbsolutePath().normalize();
    }

    /** Binds 127.0.0.1 at {@code port} (0 picks a free one) and returns the base URL, e.g. http://127.0.0.1:41234. */
    public String start(int port) throws IOException {
        tags = JsonParser.parseString(Files.readString(dir.resolve("tags.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(LIST_PATH, this::list);
        server.createContext("/files/", this::file);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    private void list(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        JsonElement items = tags.get(uri.getPath().substring(LIST_PATH.length()));
        if (!"GET".equals(ex.getRequestMethod()) || items == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int page = 1;
        int size = 20;
        if (uri.getRawQuery() != null) {
            for (String kv : uri.getRawQuery().split("&")) {
                String[] p = kv.split("=", 2);
                try {
                    if (p[0].equals("page")) {
                        page = Math.max(1, Integer.parseInt(p[1]));
                    } else if (p[0].equals("pageSize")) {
                        size = Math.max(1, Integer.parseInt(p[1]));
                    }
                } catch (RuntimeException e) {
                    send(ex, 400, "text/plain", ("bad " + kv).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        JsonArray all = items.getAsJsonArray();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject src = all.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("url", base + "/files/" + src.get("url").getAsString());
            item.addProperty("thumbUrl", base + "/files/" + src.get("thumbUrl").getAsString());
            out.add(item);
        }
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        Path img = dir.resolve("img");
        Path f = img.resolve(ex.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!"GET".equals(ex.getRequestMethod()) || !f.startsWith(img) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
