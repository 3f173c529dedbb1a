/*
 * Stand-in for the app's HTTP backend, which can't be had here: a small working replacement
 * server on 127.0.0.1 (JDK HttpServer). Users live in memory for the run of the server; the
 * current notice is read from a JSON file on each request; the placeholder sentence images are
 * served from stubs/server/images. Every reply is {"code":int,"msg":String,"data":...}, code 0 = ok.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dralemex.sentence.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 替代服务端：登录、注册、改密、用户信息、系统消息和句子配图。
 */
public class SentenceServer implements HttpHandler {
    /** The port that BuildConfig.HOST names. */
    public static final int DEFAULT_PORT = URI.create(BuildConfig.HOST).getPort();
    /** Default notice file, relative to the working directory. */
    public static final String DEFAULT_INFORM = "stubs/server/inform.json";
    private static final String IMAGES_DIR = "stubs/server/images";
    private static final String[] USER_FIELDS = {"userNickName", "userIntroduction", "userPhone",
            "userEmail", "userAddress", "userCity"};

    private final int port;
    private final File informFile;
    private HttpServer server;

    /** userId -> user (without the password). */
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** userId -> MD5 password as sent by the app. */
    private final Map<String, String> passwords = new HashMap<>();
    private int nextUserId = 10001;

    /**
     * @param port       port on 127.0.0.1, 0 for any free port
     * @param informPath JSON file holding the current notice {messageId, messageContent}
     */
    public SentenceServer(int port, String informPath) {
        this.port = port;
        this.informFile = new File(informPath);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The bound port (useful when started with port 0). */
    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                sendImage(exchange, path.substring("/images/".length()));
                return;
            }
            JSONObject result;
            try {
                result = dispatch(path, readParams(exchange));
            } catch (RuntimeException e) {
                // 参数或通知文件无法解析
                result = fail("请求处理失败");
            }
            if (result == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = JSON.toJSONString(result, SerializerFeature.WriteMapNullValue)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream os = exchange.getResponseBody();
            os.write(body);
            os.close();
        } finally {
            exchange.close();
        }
    }

    /** The reply for an API path, or null when there is no such endpoint. */
    private JSONObject dispatch(String path, Map<String, String> p) throws IOException {
        switch (path) {
            case "/one/user/login":
                return login(p.get("userName"), p.get("userPassword"));
            case "/one/user/register":
                return register(p.get("userName"), p.get("userPassword"));
            case "/one/user/updateUserPwd":
                return updatePwd(p.get("userId"), p.get("userPrePassword"), p.get("userPassword"));
            case "/one/user/getUserInfoByUserId":
                return getUser(p.get("userId"));
            case "/one/user/updateUserInfo":
                return updateUser(p);
            case "/one/message/inform":
                return ok(readInform());
            default:
                return null;
        }
    }

    private synchronized JSONObject login(String userName, String password) {
        String userId = findByName(userName);
        if (userId == null) {
            return fail("用户名不存在");
        }
        if (!passwords.get(userId).equals(password)) {
            return fail("密码错误");
        }
        return ok(users.get(userId));
    }

    private synchronized JSONObject register(String userName, String password) {
        if (isEmpty(userName) || isEmpty(password)) {
            return fail("用户名和密码不能为空");
        }
        if (findByName(userName) != null) {
            return fail("用户名已存在");
        }
        String userId = String.valueOf(nextUserId++);
        JSONObject user = new JSONObject(true);
        user.put("userId", userId);
        user.put("userName", userName);
        user.put("userNickName", "");
        user.put("userGender", 0);
        user.put("userIntroduction", "");
        user.put("userPhone", "");
        user.put("userEmail", "");
        user.put("userAge", 0);
        user.put("userAddress", "");
        user.put("userCity", "");
        users.put(userId, user);
        passwords.put(userId, password);
        return ok(user);
    }

    private synchronized JSONObject updatePwd(String userId, String prePassword, String password) {
        JSONObject user = users.get(userId);
        if (user == null) {
            return fail("用户不存在");
        }
        if (!passwords.get(userId).equals(prePassword)) {
            return fail("原密码错误");
        }
        passwords.put(userId, password);
        return ok(user);
    }

    private synchronized JSONObject getUser(String userId) {
        JSONObject user = users.get(userId);
        return user == null ? fail("用户不存在") : ok(user);
    }

    private synchronized JSONObject updateUser(Map<String, String> p) {
        JSONObject user = users.get(p.get("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        // 数字先解析，出错时用户不被改动
        int gender = p.containsKey("userGender") ? Integer.parseInt(p.get("userGender").trim()) : user.getIntValue("userGender");
        int age = p.containsKey("userAge") ? Integer.parseInt(p.get("userAge").trim()) : user.getIntValue("userAge");
        for (String field : USER_FIELDS) {
            if (p.containsKey(field)) {
                user.put(field, p.get(field));
            }
        }
        user.put("userGender", gender);
        user.put("userAge", age);
        return ok(null);
    }

    private String findByName(String userName) {
        for (JSONObject user : users.values()) {
            if (user.getString("userName").equals(userName)) {
                return user.getString("userId");
            }
        }
        return null;
    }

    /** The notice of the file, or null when the file is missing, empty or has no messageId. */
    private JSONObject readInform() throws IOException {
        if (!informFile.isFile()) {
            return null;
        }
        String text = new String(Files.readAllBytes(informFile.toPath()), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        JSONObject file = JSON.parseObject(text);
        if (file == null || isEmpty(file.getString("messageId"))) {
            return null;
        }
        JSONObject inform = new JSONObject(true);
        inform.put("messageId", file.getString("messageId"));
        inform.put("messageContent", file.getString("messageContent"));
        return inform;
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        File file = new File(IMAGES_DIR, name);
        if (!name.matches("[A-Za-z0-9_\\-]+\\.png") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    /** Query parameters, then those of a form body; all values as strings. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        parseForm(new String(out.toByteArray(), StandardCharsets.UTF_8).trim(), params);
        return params;
    }

    private static void parseForm(String raw, Map<String, String> params) throws IOException {
        if (isEmpty(raw)) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static JSONObject ok(Object data) {
        JSONObject result = new JSONObject(true);
        result.put("code", 0);
        result.put("msg", "success");
        result.put("data", data);
        return result;
    }

    private static JSONObject fail(String msg) {
        JSONObject result = new JSONObject(true);
        result.put("code", -1);
        result.put("msg", msg);
        result.put("data", null);
        return result;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Serves on the port of BuildConfig.HOST until killed. */
    public static void main(String[] args) throws IOException {
        SentenceServer server = new SentenceServer(DEFAULT_PORT, DEFAULT_INFORM);
        server.start();
        System.out.println("SentenceServer on http://127.0.0.1:" + server.getPort());
    }
}
