// Part of the media stand-ins (no outside library): reads a media file's metadata with Debian's
// ffprobe (system property ffprobe.bin, default /usr/bin/ffprobe), for the MediaStore stand-in,
// the catalogue server and the voice changer stand-in.
package stubs.media;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MediaProbe {
    public long durationMs;
    public int width;
    public int height;
    public int rotation;
    public long bitrate;
    public boolean hasAudio;
    public boolean hasVideo;
    public String title;
    public String artist;
    public String album;
    public String albumArtist;
    public String composer;
    public String genre;
    public String date;
    public String track;
    public String creationTime;

    private MediaProbe() {
    }

    /** The file's metadata, or null when ffprobe can't read it. */
    public static MediaProbe probe(File file) {
        String json;
        try {
            Process process = new ProcessBuilder(System.getProperty("ffprobe.bin", "/usr/bin/ffprobe"),
                    "-v", "quiet", "-print_format", "json", "-show_format", "-show_streams", file.getAbsolutePath())
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (process.waitFor() != 0) {
                return null;
            }
            json = out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        JsonObject format = root.has("format") ? root.getAsJsonObject("format") : new JsonObject();
        MediaProbe info = new MediaProbe();
        info.durationMs = Math.round(number(format, "duration") * 1000);
        info.bitrate = (long) number(format, "bit_rate");
        JsonObject tags = format.has("tags") ? format.getAsJsonObject("tags") : new JsonObject();
        JsonArray streams = root.has("streams") ? root.getAsJsonArray("streams") : new JsonArray();
        for (JsonElement element : streams) {
            JsonObject stream = element.getAsJsonObject();
            String type = text(stream, "codec_type");
            boolean cover = stream.has("disposition") && number(stream.getAsJsonObject("disposition"), "attached_pic") == 1;
            if ("audio".equals(type)) {
                info.hasAudio = true;
            } else if ("video".equals(type) && !cover && !info.hasVideo) {
                info.hasVideo = true;
                info.width = (int) number(stream, "width");
                info.height = (int) number(stream, "height");
                JsonObject streamTags = stream.has("tags") ? stream.getAsJsonObject("tags") : new JsonObject();
                info.rotation = (int) number(streamTags, "rotate");
                if (stream.has("side_data_list")) {
                    for (JsonElement side : stream.getAsJsonArray("side_data_list")) {
                        if (side.getAsJsonObject().has("rotation")) {
                            info.rotation = (int) -number(side.getAsJsonObject(), "rotation");
                        }
                    }
                }
                info.rotation = ((info.rotation % 360) + 360) % 360;
            }
            if (info.durationMs <= 0 && !cover) {
                info.durationMs = Math.round(number(stream, "duration") * 1000);
            }
        }
        info.title = tag(tags, "title");
        info.artist = tag(tags, "artist");
        info.album = tag(tags, "album");
        info.albumArtist = tag(tags, "album_artist");
        info.composer = tag(tags, "composer");
        info.genre = tag(tags, "genre");
        info.date = tag(tags, "date");
        info.track = tag(tags, "track");
        info.creationTime = tag(tags, "creation_time");
        return info;
    }

    private static String tag(JsonObject tags, String name) {
        for (String key : tags.keySet()) {
            if (key.equalsIgnoreCase(name)) {
                return tags.get(key).getAsString();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : null;
    }

    private static double number(JsonObject object, String name) {
        try {
            return object.has(name) ? Double.parseDouble(object.get(name).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
