/*
 * Stand-in for The Movie Database's API v3, for runs and tests on this machine (the real API is
 * not reached from here). It serves the movies of a JSON data file (an array of movies in the
 * shape of GET movie/{id}) under /3/: movie/popular (most popular first, 20 a page, `page`
 * honoured) and movie/{id}, with the API's JSON error body: 401 unless `api_key` is the key it is
 * given, 404 for an unknown movie.
 */
package tmdb;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MovieApiStub {
    private static final int PAGE_SIZE = 20;
    /** The fields that a movie has in a list; movie/{id} gives all of them. */
    private static final String[] LIST_FIELDS = {"adult", "backdrop_path", "id", "original_language",
            "original_title", "overview", "popularity", "poster_path", "release_date", "title", "video",
            "vote_average", "vote_count"};

    private final Map<String, JsonObject> movies = new HashMap<>();
    private final List<JsonObject> popular = new ArrayList<>();
    private final String key;
    private final HttpServer server;

    /** Starts serving the movies of {@code data} on a free port of 127.0.0.1. */
    public MovieApiStub(Path data, String key) throws IOException {
        this.key = key;
        try (Reader reader = Files.newBufferedReader(data)) {
            for (JsonElement movie : new JsonParser().parse(reader).getAsJsonArray()) {
                movies.put(movie.getAsJsonObject().get("id").getAsString(), movie.getAsJsonObject());
                popular.add(movie.getAsJsonObject());
            }
        }
        popular.sort(Comparator.comparingDouble((JsonObject movie) -> movie.get("popularity").getAsDouble()).reversed());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/3/movie/", this::handle);
        server.start();
    }

    /** The base URL that the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/3/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
        }
        String name = exchange.getRequestURI().getPath().substring("/3/movie/".length());
        // Only the api_key query parameter is checked here, while the real API also accepts a
        // bearer token in the Authorization header.
        if (!key.equals(query.get("api_key"))) {
            reply(exchange, 401, error(7, "Invalid API key: You must be granted a valid key."));
        } else if (name.equals("popular")) {
            // Query parameters other than api_key and page, such as language and region, are
            // ignored here, while the real API honours them.
            reply(exchange, 200, popularPage(Integer.parseInt(query.getOrDefault("page", "1"))));
        } else if (movies.containsKey(name)) {
            reply(exchange, 200, movies.get(name));
        } else {
            reply(exchange, 404, error(34, "The resource you requested could not be found."));
        }
    }

    private JsonObject popularPage(int page) {
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(page * PAGE_SIZE, popular.size()); i++) {
            JsonObject movie = new JsonObject();
            // List items get only these fields here, while the real API's list results also carry
            // genre_ids.
            for (String field : LIST_FIELDS) {
                movie.add(field, popular.get(i).get(field));
            }
            results.add(movie);
        }
        JsonObject body = new JsonObject();
        body.addProperty("page", page);
        body.add("results", results);
        body.addProperty("total_pages", (popular.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        body.addProperty("total_results", popular.size());
        return body;
    }

    private static JsonObject error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status_code", code);
        body.addProperty("status_message", message);
        body.addProperty("success", false);
        return body;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
