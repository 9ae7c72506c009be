// Stand-in for the app's backend, which can't be had here: a small JDK HTTP server on 127.0.0.1
// that answers GET /goods, /goods/{id} and /user from stubs/server/data.json and serves the
// placeholder pictures in stubs/server/img/. "{base}" in the data file becomes the server's own
// address, so the image urls it answers with point at it. No part of the app; built with the tests.
package com.zalmetor.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class BackendStub {
    private static final File DIR = new File("stubs/server");

    private final HttpServer server;
    private final String base;
    private final JSONObject data;

    private BackendStub(HttpServer server) throws IOException, JSONException {
        this.server = server;
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(new File(DIR, "data.json").toPath()), StandardCharsets.UTF_8);
        data = new JSONObject(text.replace("{base}", base));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static BackendStub start() throws IOException, JSONException {
        return new BackendStub(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
    }

    /** The address the app's api_base is set to, ending in "/". */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        try {
            if (path[0].equals("goods") && path.length == 1) {
                send(exchange, 200, new JSONObject().put("list", data.getJSONArray("goods")));
            } else if (path[0].equals("goods") && path.length == 2) {
                JSONArray goods = data.getJSONArray("goods");
                for (int i = 0; i < goods.length(); i++) {
                    if (goods.getJSONObject(i).getString("id").equals(path[1])) {
                        send(exchange, 200, goods.getJSONObject(i));
                        return;
                    }
                }
                send(exchange, 404, new JSONObject().put("msg", "No goods " + path[1]));
            } else if (path[0].equals("user") && path.length == 1) {
                send(exchange, 200, data.getJSONObject("user"));
            } else if (path[0].equals("img") && path.length == 2 && new File(DIR, "img/" + path[1]).isFile()) {
                exchange.getResponseHeaders().set("Content-Type", "image/gif");
                send(exchange, 200, Files.readAllBytes(new File(DIR, "img/" + path[1]).toPath()));
            } else {
                send(exchange, 404, new JSONObject().put("msg", "Not found: " + exchange.getRequestURI().getPath()));
            }
        } catch (JSONException e) {
            send(exchange, 500, ("{\"msg\":" + JSONObject.quote(e.getMessage()) + "}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, JSONObject json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
