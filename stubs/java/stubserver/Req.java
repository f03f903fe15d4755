/*
 * Stand-in server: one HTTP request as the handlers see it. Collects every argument a Retrofit call can
 * carry (path segments, query, form fields, a JSON body, multipart parts, headers) into one lookup that
 * ignores case, '_' and '-', so "access_token", "accessToken" and an "Access-Token" header are the same name.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    /** Multipart parts that carried a file name: part name to size in bytes. */
    final Map<String, Integer> files = new LinkedHashMap<>();
    /** The JSON body when there is one (object, array or scalar). */
    Object json;
    String bodyText = "";
    /** The caller's address as this server sees it. */
    String remote = "";

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Req of(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        Req r = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), decodePath(rawPath));
        if (ex.getRemoteAddress() != null && ex.getRemoteAddress().getAddress() != null)
            r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
        ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) r.headers.put(k, v.get(0)); });
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        r.parseBody(body, type == null ? "" : type);
        return r;
    }

    void parseBody(byte[] body, String contentType) {
        String type = contentType.toLowerCase(Locale.ROOT);
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            parseMultipart(body, contentType);
            return;
        }
        bodyText = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(bodyText, form);
            return;
        }
        String t = bodyText.trim();
        if (type.contains("json") || t.startsWith("{") || t.startsWith("[")) {
            try {
                json = Json.parse(t);
            } catch (IllegalArgumentException e) {
                json = null;
            }
        }
        if (json == null && t.contains("=") && !t.contains(" ")) parseUrlEncoded(t, form);
    }

    private void parseMultipart(byte[] body, String contentType) {
        int b = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            if (attr(head, "filename") != null) {
                files.put(name, content.length());
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.putIfAbsent(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Path segments keep a literal '+'. */
    static String decodePath(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String norm(String name) {
        return name.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
    }

    /** The first value found under any of the names: path, JSON body, form fields, then query. */
    Object get(String... names) {
        for (String name : names) {
            String n = norm(name);
            Object v = find(pathParams, n);
            if (v == null && json instanceof Map) v = find(Json.map(json), n);
            if (v == null) v = find(form, n);
            if (v == null) v = find(query, n);
            if (v != null) return v;
        }
        return null;
    }

    /** A request header, by name in any case. */
    String header(String name) {
        Object v = find(headers, norm(name));
        return v == null ? null : v.toString();
    }

    private static Object find(Map<String, ?> m, String normName) {
        for (Map.Entry<String, ?> e : m.entrySet()) {
            if (norm(e.getKey()).equals(normName) && e.getValue() != null) return e.getValue();
        }
        return null;
    }

    String s(String... names) {
        return Json.str(get(names));
    }

    Double d(String... names) {
        return Json.dbl(get(names));
    }

    double d(double def, String... names) {
        Double v = d(names);
        return v == null ? def : v;
    }

    Integer i(String... names) {
        return Json.integer(get(names));
    }

    int i(int def, String... names) {
        Integer v = i(names);
        return v == null ? def : v;
    }

    /** A "lat,lng" argument as two doubles, or null. */
    double[] latLng(String... names) {
        String v = s(names);
        if (v == null) return null;
        String[] p = v.split(",");
        if (p.length < 2) return null;
        try {
            return new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The access token, wherever the call put it (field, query, or an "Authorization: Bearer" header). */
    String token() {
        String t = s("access_token", "accessToken", "token", "session_token", "auth_token");
        if (t == null || t.isBlank()) {
            String auth = header("Authorization");
            if (auth != null) t = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7) : auth;
        }
        if (t != null) {
            t = t.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        }
        return t == null || t.isEmpty() ? null : t;
    }
}
