// Stands in for the remote music catalogue server behind SongService: a local HTTP server giving
// GET api/all, api/songs_by_tag?tag_id=N, storage/songs/<url> and storage/images/<image> from a
// folder, in the JSON shape of OnlineMusicResponse / MusicByTagResponse. The folder holds
//   catalogue.json (optional): {"tags": [Tag...], "songs": [{id, title, url, image, is_vip, type,
//       description, duration?, tags: [tag ids]}...]}; a missing duration is read from the file,
//   songs/  the audio files (a song's url is its path under songs/); files catalogue.json doesn't
//       name are listed too, titled from their tags or name, with an image of the same base name
//       from images/ if there is one,
//   images/ the song and tag images.
// The folder is read again at each request.
package stubs.catalogue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import stubs.media.MediaProbe;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class CatalogueServer {
    private final File folder;
    /** What ffprobe read from each song file, kept while the file stays the same. */
    private final Map<String, Object[]> probes = new HashMap<>();

    private CatalogueServer(File folder) {
        this.folder = folder;
    }

    /** Serves the folder on localhost:port (0: any free port); returns the base URL, ending in "/". */
    public static String start(File folder, int port) throws IOException {
        CatalogueServer catalogue = new CatalogueServer(folder);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "catalogue-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", exchange -> {
            try {
                catalogue.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Song URLs are built as base + "/storage/...", so repeated slashes are taken as one.
        String raw = exchange.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/");
        String path = URI.create("http://localhost" + raw).getPath();
        if (path.equals("/api/all")) {
            JsonObject body = new JsonObject();
            JsonObject catalogue = read();
            body.addProperty("code", 200);
            body.add("songs", catalogue.get("songs"));
            body.add("tags", catalogue.get("tags"));
            body.add("song_tag", catalogue.get("song_tag"));
            sendJson(exchange, body);
        } else if (path.equals("/api/songs_by_tag")) {
            String tagId = query(exchange, "tag_id");
            JsonObject catalogue = read();
            Set<Integer> songIds = new HashSet<>();
            for (JsonElement link : catalogue.getAsJsonArray("song_tag")) {
                if (String.valueOf(link.getAsJsonObject().get("tag_id").getAsInt()).equals(tagId)) {
                    songIds.add(link.getAsJsonObject().get("song_id").getAsInt());
                }
            }
            JsonArray songs = new JsonArray();
            for (JsonElement song : catalogue.getAsJsonArray("songs")) {
                if (songIds.contains(song.getAsJsonObject().get("id").getAsInt())) {
                    songs.add(song);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", 200);
            body.add("response", songs);
            sendJson(exchange, body);
        } else if (path.startsWith("/storage/songs/") || path.startsWith("/storage/images/")) {
            String kind = path.startsWith("/storage/songs/") ? "songs" : "images";
            File base = new File(folder, kind).getCanonicalFile();
            File file = new File(base, path.substring(("/storage/" + kind + "/").length())).getCanonicalFile();
            if (!file.getPath().startsWith(base.getPath() + File.separator) || !file.isFile()) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = Files.probeContentType(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            if (exchange.getRequestMethod().equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The catalogue: songs, tags and song_tag arrays in the models' JSON shape. */
    private synchronized JsonObject read() throws IOException {
        File json = new File(folder, "catalogue.json");
        JsonObject given = json.isFile()
                ? JsonParser.parseString(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        JsonArray tags = given.has("tags") ? given.getAsJsonArray("tags") : new JsonArray();
        JsonArray songs = new JsonArray();
        JsonArray songTags = new JsonArray();
        Set<String> listed = new HashSet<>();
        int nextSongId = 1;
        File songDir = new File(folder, "songs");
        if (given.has("songs")) {
            for (JsonElement element : given.getAsJsonArray("songs")) {
                JsonObject entry = element.getAsJsonObject();
                int id = entry.get("id").getAsInt();
                String url = text(entry, "url");
                File file = new File(songDir, url);
                JsonObject song = song(id, text(entry, "title"), url, text(entry, "image"),
                        entry.has("duration") ? entry.get("duration").getAsInt() : seconds(probe(file)),
                        entry.has("is_vip") ? entry.get("is_vip").getAsInt() : 0,
                        entry.has("type") ? entry.get("type").getAsInt() : 0,
                        text(entry, "description"));
                songs.add(song);
                listed.add(url);
                nextSongId = Math.max(nextSongId, id + 1);
                if (entry.has("tags")) {
                    for (JsonElement tagId : entry.getAsJsonArray("tags")) {
                        JsonObject link = new JsonObject();
                        link.addProperty("id", songTags.size() + 1);
                        link.addProperty("song_id", id);
                        link.addProperty("tag_id", tagId.getAsInt());
                        songTags.add(link);
                    }
                }
            }
        }
        List<String> files = new ArrayList<>();
        collect(songDir, "", files);
        files.sort(null);
        for (String url : files) {
            if (listed.contains(url)) {
                continue;
            }
            File file = new File(songDir, url);
            MediaProbe probe = probe(file);
            if (probe == null || !probe.hasAudio) {
                continue;
            }
            String name = file.getName();
            String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            String image = "";
            for (String ext : new String[]{"jpg", "jpeg", "png", "webp"}) {
                if (new File(new File(folder, "images"), base + "." + ext).isFile()) {
                    image = base + "." + ext;
                    break;
                }
            }
            songs.add(song(nextSongId++, probe.title != null ? probe.title : base, url, image,
                    seconds(probe), 0, 0, probe.artist != null ? probe.artist : ""));
        }
        JsonObject catalogue = new JsonObject();
        catalogue.add("songs", songs);
        catalogue.add("tags", tags);
        catalogue.add("song_tag", songTags);
        return catalogue;
    }

    private static JsonObject song(int id, String title, String url, String image, int duration, int isVip, int type, String description) {
        JsonObject song = new JsonObject();
        song.addProperty("id", id);
        song.addProperty("title", title);
        song.addProperty("url", url);
        song.addProperty("image", image);
        song.addProperty("duration", duration);
        song.addProperty("is_vip", isVip);
        song.addProperty("type", type);
        song.addProperty("description", description);
        return song;
    }

    private MediaProbe probe(File file) {
        long stamp = file.lastModified() * 31 + file.length();
        Object[] known = probes.get(file.getPath());
        if (known == null || (long) known[0] != stamp) {
            known = new Object[]{stamp, MediaProbe.probe(file)};
            probes.put(file.getPath(), known);
        }
        return (MediaProbe) known[1];
    }

    private static int seconds(MediaProbe probe) {
        return probe == null ? 0 : (int) Math.round(probe.durationMs / 1000.0);
    }

    private static void collect(File dir, String prefix, List<String> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, prefix + child.getName() + "/", out);
            } else if (!child.getName().startsWith(".")) {
                out.add(prefix + child.getName());
            }
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
