/*
 * Stand-in for the app's REST backend (the three API hosts of infra/api/client and the paths relative to
 * Retrofit's base URL), which can't be had here. It serves the 49 calls of notes/api.md on one loopback port,
 * whatever the host, keeping accounts, journals, comments, follows, blocks, notifications, settings and
 * magazine articles in memory. Every answer comes from the stored state; nothing is canned.
 *
 * Start: ApiStandIn.start(port) (0 = any free port), or `java stubs.api.ApiStandIn [port] [seed.json]`.
 * The signed-in user is known by the header `Authorization: Bearer <access_token>`.
 */
package stubs.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ApiStandIn {

    /** Seconds an access token is said to last (expires_in). */
    static final int EXPIRES_IN = 86400;
    static final int DEFAULT_PAGE_SIZE = 20;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // Notification type codes of activity/map/NotificationType.
    static final int TYPE_FOLLOW_USER = 3;
    static final int TYPE_JOURNAL_GOOD = 19;
    static final int TYPE_COMMENT_JOURNAL = 20;
    static final int TYPE_COMMENT_JOURNAL_GOOD = 21;
    static final int TYPE_COMMENT_JOURNAL_REPLY = 22;
    static final int TYPE_COMMENT_JOURNAL_REPLY_GOOD = 23;

    /** The 14 flags of notification/PushNotificationPreference, in wire names. */
    static final List<String> PUSH_FLAGS = List.of(
            "post_course_public", "post_course_favorite", "post_course_comment", "course_comment_like",
            "course_comment_reply", "course_comment_reply_like", "new_follower", "follower_post_course",
            "post_journal_nice_run", "post_journal_comment", "journal_comment_like", "journal_comment_reply",
            "journal_comment_reply_like", "follower_post_journal");

    /** The 16 flags of notification/MailDeliveryPreference, in wire names. */
    static final List<String> MAIL_FLAGS = List.of(
            "post_course_public", "post_course_favorite", "post_course_comment", "course_comment_like",
            "course_comment_reply", "course_comment_reply_like", "new_follower", "magazine",
            "new_zennetor_via_event", "follower_post_course", "follower_post_journal", "post_journal_nice_run",
            "post_journal_comment", "journal_comment_like", "journal_comment_reply", "journal_comment_reply_like");

    // ---- stored state ----

    static final class UserRow {
        int id;
        String name;
        String email = "";
        String password;
        String provider = "";
        String providerUserId = "";
        int prefecturesId;
        int runnerType;
        String birthday = "";
        int sex;
        boolean subscriptionMagazine;
        final List<String> journalGroupIds = new ArrayList<>();
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> blocked = new LinkedHashSet<>();
        final Map<String, Boolean> pushSettings = new LinkedHashMap<>();
        final Map<String, Boolean> mailSettings = new LinkedHashMap<>();
        final List<String> instanceIds = new ArrayList<>();
    }

    static final class JournalRow {
        int id;
        int userId;
        String date;
        String createdAt;
        String updatedAt;
        String description;
        int publicationScope;
        int status;
        int viewCount;
        int imageVersion;
        byte[] image;
        List<String> tags = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class CommentRow {
        int id;
        int journalId;
        int userId;
        String description;
        String createdAt;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class ReplyRow {
        int id;
        int commentId;
        int userId;
        String description;
        String createdAt;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class NotificationRow {
        int id;
        int userId;
        int type;
        int targetId;
        int actionUserId;
        boolean read;
        String message;
        String createdAt;
    }

    static final class ArticleRow {
        int id;
        String title;
        String thumbnailUrl;
        String articleUrl;
        String publicationDate;
    }

    private final Map<Integer, UserRow> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, JournalRow> journals = new LinkedHashMap<>();
    private final Map<Integer, CommentRow> comments = new LinkedHashMap<>();
    private final Map<Integer, ReplyRow> replies = new LinkedHashMap<>();
    private final List<NotificationRow> notifications = new ArrayList<>();
    private final List<ArticleRow> articles = new ArrayList<>();
    private int nextUserId = 1;
    private int nextJournalId = 1;
    private int nextCommentId = 1;
    private int nextReplyId = 1;
    private int nextNotificationId = 1;
    private int nextArticleId = 1;

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    // ---- start and stop ----

    public static ApiStandIn start(int port) throws IOException {
        ApiStandIn api = new ApiStandIn();
        api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        api.server.setExecutor(api.executor);
        api.server.createContext("/", api::handle);
        api.server.start();
        return api;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiStandIn api = start(port);
        if (args.length > 1) {
            api.loadSeed(Paths.get(args[1]));
        }
        System.out.println("API stand-in serving on " + api.getBaseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            api.stop();
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- seeding ----

    /** Adds a magazine article; publicationDate is "yyyy-MM-dd HH:mm:ss". Returns its article_id. */
    public synchronized int addArticle(String title, String thumbnailUrl, String articleUrl, String publicationDate) {
        ArticleRow a = new ArticleRow();
        a.id = nextArticleId++;
        a.title = title;
        a.thumbnailUrl = thumbnailUrl;
        a.articleUrl = articleUrl;
        a.publicationDate = publicationDate;
        articles.add(a);
        return a.id;
    }

    /** Adds an email user, as sign-up does. Returns the user id. */
    public synchronized int addUser(String name, String email, String password, int prefecturesId) {
        if (findByEmail(email) != null) {
            throw new IllegalArgumentException("email taken: " + email);
        }
        UserRow u = newUser(name);
        u.email = email;
        u.password = password;
        u.prefecturesId = prefecturesId;
        return u.id;
    }

    /** Puts a user into a journal group (journal_group_ids, read by the group feed). */
    public synchronized void addUserToGroup(int userId, String journalGroupId) {
        UserRow u = users.get(userId);
        if (!u.journalGroupIds.contains(journalGroupId)) {
            u.journalGroupIds.add(journalGroupId);
        }
    }

    /** Adds a journal by a user, as posting does. Returns the journal id. */
    public synchronized int addJournal(int userId, String description, String date, int publicationScope,
                                       List<String> tags) {
        JournalRow j = new JournalRow();
        j.id = nextJournalId++;
        j.userId = userId;
        j.createdAt = now();
        j.updatedAt = j.createdAt;
        j.description = description;
        j.date = date;
        j.publicationScope = publicationScope;
        j.tags = new ArrayList<>(tags);
        journals.put(j.id, j);
        return j.id;
    }

    /**
     * Seeds from a JSON file: {"articles": [{title, thumbnail_url, article_url, publication_date}],
     * "users": [{name, email, password, prefectures_id, journal_group_ids}],
     * "journals": [{user_email, description, date, publication_scope, tags}]}; every part is optional.
     */
    @SuppressWarnings("unchecked")
    public void loadSeed(Path file) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) json.fromJson(Files.readString(file));
        for (Object o : (List<Object>) seed.getOrDefault("articles", List.of())) {
            Map<String, Object> a = (Map<String, Object>) o;
            addArticle(str(a.get("title")), str(a.get("thumbnail_url")), str(a.get("article_url")),
                    str(a.get("publication_date")));
        }
        for (Object o : (List<Object>) seed.getOrDefault("users", List.of())) {
            Map<String, Object> m = (Map<String, Object>) o;
            int id = addUser(str(m.get("name")), str(m.get("email")), str(m.get("password")),
                    num(m.get("prefectures_id")));
            for (Object g : (List<Object>) m.getOrDefault("journal_group_ids", List.of())) {
                addUserToGroup(id, str(g));
            }
        }
        for (Object o : (List<Object>) seed.getOrDefault("journals", List.of())) {
            Map<String, Object> m = (Map<String, Object>) o;
            UserRow u;
            synchronized (this) {
                u = findByEmail(str(m.get("user_email")));
            }
            List<String> tags = new ArrayList<>();
            for (Object t : (List<Object>) m.getOrDefault("tags", List.of())) {
                tags.add(str(t));
            }
            addJournal(u.id, str(m.get("description")), str(m.get("date")), num(m.get("publication_scope")), tags);
        }
    }

    // ---- HTTP ----

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Req {
        String method;
        Matcher path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        String body = "";
        Integer userId;

        int id(int group) {
            return Integer.parseInt(path.group(group));
        }

        String q(String name) {
            return query.getOrDefault(name, "");
        }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private static final Object NO_CONTENT = new Object();

    private ApiStandIn() {
        // Auth (host A)
        route("POST", "/v1/auth/app/email_user/token", this::signInEmail);
        route("POST", "/v1/auth/app/sns_user/token", this::signInSns);
        route("POST", "/v1/auth/app/refresh_token", this::refreshToken);
        route("POST", "/v1/auth/app/email_user", r -> register(r, false));
        route("POST", "/v1/auth/app/sns_user", r -> register(r, true));
        // Blocks (A) and follows (C)
        route("PUT", "/v1/block_users/(\\d+)", r -> block(r, true));
        route("DELETE", "/v1/block_users/(\\d+)", r -> block(r, false));
        route("GET", "/v1/block_users", this::blockedUsers);
        route("PUT", "/v1/user_follow/(\\d+)", r -> follow(r, true));
        route("DELETE", "/v1/user_follow/(\\d+)", r -> follow(r, false));
        route("GET", "/v1/users/(\\d+)/followers", r -> followList(r, true));
        route("GET", "/v1/users/(\\d+)/following", r -> followList(r, false));
        // Journals (A)
        route("GET", "/v1/firstpost_journals", this::firstPostJournals);
        route("GET", "/v1/following_journals", this::followingJournals);
        route("GET", "/v1/group_journals", this::groupJournals);
        route("GET", "/v1/journals/(\\d+)/liking_users", this::likingUsers);
        route("GET", "/v1/journals/(\\d+)", this::journalDetail);
        route("GET", "/v1/journals", r -> feed(r, j -> true));
        route("GET", "/v1/prefecture_journals", this::prefectureJournals);
        route("GET", "/v1/tag_journals", this::tagJournals);
        route("POST", "/v1/journals", r -> saveJournal(r, null));
        route("PUT", "/v1/journals/(\\d+)", r -> saveJournal(r, r.id(1)));
        route("POST", "/v1/journal_image/(\\d+)", this::uploadImage);
        route("DELETE", "/v1/journals/(\\d+)", this::deleteJournal);
        route("PUT", "/v1/journal_view_count/(\\d+)", this::viewJournal);
        route("PUT", "/v1/journal_like/(\\d+)", r -> likeJournal(r, true));
        route("DELETE", "/v1/journal_like/(\\d+)", r -> likeJournal(r, false));
        route("GET", "/images/journals/(\\d+)/(\\d+)\\.jpg", this::journalImage);
        // Comments and replies (B)
        route("GET", "/v1/journals/(\\d+)/comments", this::listComments);
        route("POST", "/v1/journals/(\\d+)/comments", this::postComment);
        route("DELETE", "/v1/journals/(\\d+)/comments/(\\d+)", this::deleteComment);
        route("PUT", "/v1/journals/(\\d+)/comment_like/(\\d+)", r -> likeComment(r, true));
        route("DELETE", "/v1/journals/(\\d+)/comment_like/(\\d+)", r -> likeComment(r, false));
        route("GET", "/v1/journals/(\\d+)/comments/(\\d+)/replies", this::listReplies);
        route("POST", "/v1/journals/(\\d+)/comments/(\\d+)/replies", this::postReply);
        route("DELETE", "/v1/journals/(\\d+)/comments/(\\d+)/replies/(\\d+)", this::deleteReply);
        route("PUT", "/v1/journals/(\\d+)/comments/(\\d+)/reply_like/(\\d+)", r -> likeReply(r, true));
        route("DELETE", "/v1/journals/(\\d+)/comments/(\\d+)/reply_like/(\\d+)", r -> likeReply(r, false));
        // Magazine, settings, users (B); notifications (relative)
        route("GET", "/v1/magazine/articles", this::listArticles);
        route("GET", "/v1/notifications", this::listNotifications);
        route("PUT", "/v1/notifications", this::markNotificationsRead);
        route("GET", "/v1/notification_unread_count", this::unreadCount);
        route("GET", "/v1/subscriptions/notifications", r -> settings(r, false, null));
        route("PUT", "/v1/subscriptions/notifications", r -> settings(r, false, r.body));
        route("GET", "/v1/subscriptions/mails", r -> settings(r, true, null));
        route("PUT", "/v1/subscriptions/mails", r -> settings(r, true, r.body));
        route("PUT", "/v1/instanceids", this::registerInstanceId);
        route("GET", "/v1/users/(\\d+)", this::getUser);
        route("PUT", "/v1/users/(\\d+)", this::updateUser);
        route("GET", "/v1/users/(\\d+)/journals", this::userJournals);
    }

    private void route(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(ex);
        } catch (ApiError e) {
            resp = jsonResp(e.status, Map.of("message", e.getMessage()));
        } catch (RuntimeException e) {
            resp = jsonResp(500, Map.of("message", String.valueOf(e)));
        }
        if (resp.contentType != null) {
            ex.getResponseHeaders().set("Content-Type", resp.contentType);
        }
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        if (resp.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    private Resp dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Route found = null;
        Matcher matcher = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (m.matches()) {
                pathKnown = true;
                if (route.method.equals(method)) {
                    found = route;
                    matcher = m;
                    break;
                }
            }
        }
        if (found == null) {
            throw new ApiError(pathKnown ? 405 : 404, "no such call: " + method + " " + path);
        }
        Req r = new Req();
        r.method = method;
        r.path = matcher;
        r.query = parseForm(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            r.form = parseForm(r.body);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
            synchronized (this) {
                r.userId = tokens.get(token);
            }
        }
        Object result;
        synchronized (this) {
            result = found.handler.handle(r);
        }
        if (result == NO_CONTENT) {
            return new Resp(204, null, new byte[0]);
        }
        if (result instanceof Resp) {
            return (Resp) result;
        }
        return jsonResp(200, result);
    }

    private Resp jsonResp(int status, Object body) {
        return new Resp(status, "application/json; charset=utf-8", json.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    // ---- helpers ----

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static String str(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o)
                ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    private static int num(Object o) {
        if (o == null || "".equals(o)) {
            return 0;
        }
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(o.toString().trim());
    }

    private static int intParam(String value, int fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "not a number: " + value);
        }
    }

    private static String required(Map<String, String> fields, String name) {
        String value = fields.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(400, name + " is required");
        }
        return value;
    }

    private UserRow me(Req r) {
        if (r.userId == null || !users.containsKey(r.userId)) {
            throw new ApiError(401, "sign-in required");
        }
        return users.get(r.userId);
    }

    private UserRow user(int id) {
        UserRow u = users.get(id);
        if (u == null) {
            throw new ApiError(404, "no user " + id);
        }
        return u;
    }

    private UserRow findByEmail(String email) {
        for (UserRow u : users.values()) {
            if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private UserRow newUser(String name) {
        UserRow u = new UserRow();
        u.id = nextUserId++;
        u.name = name;
        for (String flag : PUSH_FLAGS) {
            u.pushSettings.put(flag, true);
        }
        for (String flag : MAIL_FLAGS) {
            u.mailSettings.put(flag, true);
        }
        users.put(u.id, u);
        return u;
    }

    private boolean blocks(Integer viewer, int author) {
        return viewer != null && users.containsKey(viewer) && users.get(viewer).blocked.contains(author);
    }

    private void notify(int recipient, int type, int targetId, int actor, String message) {
        if (recipient == actor || blocks(recipient, actor)) {
            return;
        }
        NotificationRow n = new NotificationRow();
        n.id = nextNotificationId++;
        n.userId = recipient;
        n.type = type;
        n.targetId = targetId;
        n.actionUserId = actor;
        n.message = users.get(actor).name + " " + message;
        n.createdAt = now();
        notifications.add(n);
    }

    /** One page of items (page_number from 0) as {key: [...], metadata: {total, message}}. */
    private <T> Map<String, Object> page(Req r, String key, List<T> all, java.util.function.Function<T, Object> out) {
        int number = Math.max(0, intParam(r.q("page_number"), 0));
        int size = intParam(r.q("page_size"), DEFAULT_PAGE_SIZE);
        if (size <= 0) {
            throw new ApiError(400, "page_size must be positive");
        }
        long from = (long) number * size;
        List<Object> items = all.stream().skip(from).limit(size).map(out).collect(Collectors.toList());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(key, items);
        body.put("metadata", metadata(all.size()));
        return body;
    }

    private static Map<String, Object> metadata(int total) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total);
        m.put("message", "");
        return m;
    }

    private static <T> List<T> newestFirst(Collection<T> rows) {
        List<T> list = new ArrayList<>(rows);
        Collections.reverse(list);
        return list;
    }

    // ---- JSON shapes ----

    private Map<String, Object> userResource(UserRow u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("name", u.name);
        m.put("status", 0);
        m.put("profile", "");
        m.put("profile_image_url", "");
        m.put("cover_image_url", "");
        m.put("profile_url", "");
        m.put("prefectures_id", u.prefecturesId);
        m.put("address", "");
        m.put("job", "");
        m.put("sex", u.sex);
        m.put("birthday", u.birthday);
        m.put("runner_type", u.runnerType);
        m.put("journal_group_ids", new ArrayList<>(u.journalGroupIds));
        m.put("course_post_count", 0);
        m.put("course_favorite_count", 0);
        m.put("course_visit_count", 0);
        m.put("journal_post_count", (int) journals.values().stream()
                .filter(j -> j.userId == u.id && j.status == 0).count());
        m.put("follow_count", u.following.size());
        m.put("followed_count", (int) users.values().stream().filter(o -> o.following.contains(u.id)).count());
        return m;
    }

    /** User: {user, is_followed} where is_followed says whether the caller follows the user. */
    private Map<String, Object> userJson(UserRow u, Integer viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", userResource(u));
        m.put("is_followed", viewer != null && users.containsKey(viewer) && users.get(viewer).following.contains(u.id));
        return m;
    }

    private Map<String, Object> journalJson(JournalRow j, Integer viewer) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("id", j.id);
        res.put("date", j.date);
        res.put("created_at", j.createdAt);
        res.put("updated_at", j.updatedAt);
        res.put("description", j.description);
        res.put("publication_scope", j.publicationScope);
        res.put("status", j.status);
        res.put("view_count", j.viewCount);
        res.put("like_count", j.likes.size());
        res.put("comment_count", (int) comments.values().stream().filter(c -> c.journalId == j.id).count());
        res.put("tags", new ArrayList<>(j.tags));
        res.put("image_urls", j.image == null ? List.of()
                : List.of(getBaseUrl() + "/images/journals/" + j.id + "/" + j.imageVersion + ".jpg"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("journal", res);
        m.put("user", userResource(users.get(j.userId)));
        m.put("is_liked", viewer != null && j.likes.contains(viewer));
        return m;
    }

    private Map<String, Object> commentJson(CommentRow c, Integer viewer) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("id", c.id);
        res.put("journal_id", c.journalId);
        res.put("description", c.description);
        res.put("created_at", c.createdAt);
        res.put("like_count", c.likes.size());
        res.put("reply_count", (int) replies.values().stream().filter(x -> x.commentId == c.id).count());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment", res);
        m.put("user", userResource(users.get(c.userId)));
        m.put("is_liked", viewer != null && c.likes.contains(viewer));
        return m;
    }

    private Map<String, Object> replyJson(ReplyRow x, Integer viewer) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("id", x.id);
        res.put("journal_comment_id", x.commentId);
        res.put("description", x.description);
        res.put("created_at", x.createdAt);
        res.put("like_count", x.likes.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("reply", res);
        m.put("user", userResource(users.get(x.userId)));
        m.put("is_liked", viewer != null && x.likes.contains(viewer));
        return m;
    }

    private Map<String, Object> authJson(UserRow u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", userResource(u));
        m.put("access_token", token);
        m.put("expires_in", EXPIRES_IN);
        return m;
    }

    // ---- accounts ----

    private Object signInEmail(Req r) {
        String email = required(r.form, "email");
        String password = required(r.form, "password");
        UserRow u = findByEmail(email);
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw new ApiError(401, "wrong email or password");
        }
        return authJson(u);
    }

    private Object signInSns(Req r) {
        String provider = required(r.form, "provider");
        String providerUserId = required(r.form, "provider_user_id");
        for (UserRow u : users.values()) {
            if (u.provider.equalsIgnoreCase(provider) && u.providerUserId.equals(providerUserId)) {
                return authJson(u);
            }
        }
        throw new ApiError(404, "no account for this " + provider + " user");
    }

    private Object refreshToken(Req r) {
        return authJson(me(r));
    }

    @SuppressWarnings("unchecked")
    private Object register(Req r, boolean sns) {
        Object parsed;
        try {
            parsed = json.fromJson(r.body);
        } catch (IOException | RuntimeException e) {
            throw new ApiError(400, "body is not JSON");
        }
        if (!(parsed instanceof Map)) {
            throw new ApiError(400, "body is not a JSON object");
        }
        Map<String, Object> body = (Map<String, Object>) parsed;
        String name = str(body.get("name")).trim();
        String email = str(body.get("email")).trim();
        if (name.isEmpty()) {
            throw new ApiError(400, "name is required");
        }
        String provider = "";
        String providerUserId = "";
        if (sns) {
            provider = str(body.get("route_way"));
            providerUserId = str(body.get("provider_id"));
            if (provider.isEmpty() || providerUserId.isEmpty()) {
                throw new ApiError(400, "route_way and provider_id are required");
            }
            for (UserRow u : users.values()) {
                if (u.provider.equalsIgnoreCase(provider) && u.providerUserId.equals(providerUserId)) {
                    throw new ApiError(409, "this " + provider + " user is already registered");
                }
            }
        } else {
            if (email.isEmpty() || str(body.get("password")).isEmpty()) {
                throw new ApiError(400, "email and password are required");
            }
        }
        if (!email.isEmpty() && findByEmail(email) != null) {
            throw new ApiError(409, "email already registered");
        }
        UserRow u = newUser(name);
        u.email = email;
        u.password = sns ? null : str(body.get("password"));
        u.provider = provider;
        u.providerUserId = providerUserId;
        u.prefecturesId = num(body.get("prefectures_id"));
        u.runnerType = num(body.get("runner_type"));
        u.birthday = str(body.get("birthday"));
        u.sex = num(body.get("sex"));
        u.subscriptionMagazine = Boolean.TRUE.equals(body.get("subscription_magazine"));
        u.mailSettings.put("magazine", u.subscriptionMagazine);
        return authJson(u);
    }

    // ---- blocks and follows ----

    private Object block(Req r, boolean on) {
        UserRow me = me(r);
        UserRow other = user(r.id(1));
        if (other.id == me.id) {
            throw new ApiError(400, "cannot block yourself");
        }
        if (on) {
            me.blocked.add(other.id);
        } else {
            me.blocked.remove(other.id);
        }
        return NO_CONTENT;
    }

    private Object blockedUsers(Req r) {
        UserRow me = me(r);
        List<UserRow> list = newestFirst(me.blocked).stream().map(users::get).collect(Collectors.toList());
        return page(r, "users", list, u -> userJson(u, me.id));
    }

    private Object follow(Req r, boolean on) {
        UserRow me = me(r);
        UserRow other = user(r.id(1));
        if (other.id == me.id) {
            throw new ApiError(400, "cannot follow yourself");
        }
        if (on) {
            if (me.following.add(other.id)) {
                notify(other.id, TYPE_FOLLOW_USER, me.id, me.id, "followed you");
            }
        } else {
            me.following.remove(other.id);
        }
        return NO_CONTENT;
    }

    private Object followList(Req r, boolean followers) {
        UserRow u = user(r.id(1));
        List<UserRow> list;
        if (followers) {
            list = newestFirst(users.values()).stream().filter(o -> o.following.contains(u.id))
                    .collect(Collectors.toList());
        } else {
            list = newestFirst(u.following).stream().map(users::get).collect(Collectors.toList());
        }
        return page(r, "users", list, o -> userJson(o, r.userId));
    }

    // ---- journals ----

    /** Whether the viewer may see the journal in a list: open, public or the viewer's own. */
    private boolean visible(JournalRow j, Integer viewer) {
        return j.status == 0 && (j.publicationScope == 0 || (viewer != null && j.userId == viewer));
    }

    /** A feed: visible journals matching the filter, a blocked author's left out, newest first. */
    private Object feed(Req r, Predicate<JournalRow> filter) {
        List<JournalRow> list = newestFirst(journals.values()).stream()
                .filter(j -> visible(j, r.userId) && !blocks(r.userId, j.userId) && filter.test(j))
                .collect(Collectors.toList());
        return page(r, "journals", list, j -> journalJson(j, r.userId));
    }

    private Object firstPostJournals(Req r) {
        Set<Integer> seen = new java.util.HashSet<>();
        Set<Integer> firsts = new java.util.HashSet<>();
        for (JournalRow j : journals.values()) {
            if (j.status == 0 && j.publicationScope == 0 && seen.add(j.userId)) {
                firsts.add(j.id);
            }
        }
        return feed(r, j -> firsts.contains(j.id));
    }

    private Object followingJournals(Req r) {
        UserRow me = me(r);
        return feed(r, j -> me.following.contains(j.userId));
    }

    private Object groupJournals(Req r) {
        String group = required(r.query, "journal_group_id");
        return feed(r, j -> users.get(j.userId).journalGroupIds.contains(group));
    }

    private Object prefectureJournals(Req r) {
        int prefecture = intParam(required(r.query, "prefectures_id"), 0);
        return feed(r, j -> users.get(j.userId).prefecturesId == prefecture);
    }

    private Object tagJournals(Req r) {
        String tag = stripHash(required(r.query, "journal_tag"));
        return feed(r, j -> j.tags.stream().anyMatch(t -> stripHash(t).equals(tag)));
    }

    private static String stripHash(String tag) {
        String t = tag.trim();
        return t.startsWith("#") ? t.substring(1) : t;
    }

    private Object userJournals(Req r) {
        UserRow u = user(r.id(1));
        return feed(r, j -> j.userId == u.id);
    }

    private JournalRow journal(int id) {
        JournalRow j = journals.get(id);
        if (j == null) {
            throw new ApiError(404, "no journal " + id);
        }
        return j;
    }

    /** A journal the caller may act on: it exists, is open and is public or the caller's own. */
    private JournalRow openJournal(int id, Integer viewer) {
        JournalRow j = journal(id);
        if (!visible(j, viewer)) {
            throw new ApiError(404, "no journal " + id);
        }
        return j;
    }

    private JournalRow ownJournal(Req r, int id) {
        UserRow me = me(r);
        JournalRow j = journal(id);
        if (j.status != 0) {
            throw new ApiError(404, "journal " + id + " is deleted");
        }
        if (j.userId != me.id) {
            throw new ApiError(403, "not your journal");
        }
        return j;
    }

    /** Detail: a deleted journal comes back with status 1; another user's private journal is not found. */
    private Object journalDetail(Req r) {
        JournalRow j = journal(r.id(1));
        if (j.publicationScope != 0 && (r.userId == null || j.userId != r.userId)) {
            throw new ApiError(404, "no journal " + j.id);
        }
        return journalJson(j, r.userId);
    }

    private Object saveJournal(Req r, Integer id) {
        JournalRow j;
        if (id == null) {
            UserRow me = me(r);
            j = new JournalRow();
            j.userId = me.id;
        } else {
            j = ownJournal(r, id);
        }
        String description = r.form.getOrDefault("description", "");
        String date = required(r.form, "date");
        try {
            LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "date must be yyyy-MM-dd");
        }
        int scope = intParam(required(r.form, "publication_scope"), 0);
        if (scope != 0 && scope != 1) {
            throw new ApiError(400, "publication_scope must be 0 or 1");
        }
        List<String> tags = parseTags(r.form.getOrDefault("tags", ""));
        j.description = description;
        j.date = date;
        j.publicationScope = scope;
        j.tags = tags;
        j.updatedAt = now();
        if (id == null) {
            j.id = nextJournalId++;
            j.createdAt = j.updatedAt;
            journals.put(j.id, j);
        }
        return journalJson(j, r.userId);
    }

    /** tags: a JSON array as text, "" for none (a comma list is taken too). */
    private List<String> parseTags(String text) {
        List<String> tags = new ArrayList<>();
        String t = text.trim();
        if (t.isEmpty()) {
            return tags;
        }
        if (t.startsWith("[")) {
            Object parsed;
            try {
                parsed = json.fromJson(t);
            } catch (IOException | RuntimeException e) {
                throw new ApiError(400, "tags is not a JSON array");
            }
            for (Object o : (List<?>) parsed) {
                String tag = str(o).trim();
                if (!tag.isEmpty() && !tags.contains(tag)) {
                    tags.add(tag);
                }
            }
        } else {
            for (String part : t.split(",")) {
                if (!part.trim().isEmpty() && !tags.contains(part.trim())) {
                    tags.add(part.trim());
                }
            }
        }
        return tags;
    }

    private Object uploadImage(Req r) {
        JournalRow j = ownJournal(r, r.id(1));
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(required(r.form, "journal_image"));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "journal_image is not Base64");
        }
        if (bytes.length == 0) {
            throw new ApiError(400, "journal_image is empty");
        }
        j.image = bytes;
        j.imageVersion++;
        j.updatedAt = now();
        return NO_CONTENT;
    }

    private Object journalImage(Req r) {
        JournalRow j = journal(r.id(1));
        if (j.image == null || j.imageVersion != r.id(2) || j.status != 0) {
            throw new ApiError(404, "no such image");
        }
        return new Resp(200, "image/jpeg", j.image);
    }

    private Object deleteJournal(Req r) {
        JournalRow j = ownJournal(r, r.id(1));
        j.status = 1;
        j.updatedAt = now();
        return NO_CONTENT;
    }

    private Object viewJournal(Req r) {
        openJournal(r.id(1), r.userId).viewCount++;
        return NO_CONTENT;
    }

    private Object likeJournal(Req r, boolean on) {
        UserRow me = me(r);
        JournalRow j = openJournal(r.id(1), me.id);
        if (on) {
            if (j.likes.add(me.id)) {
                notify(j.userId, TYPE_JOURNAL_GOOD, j.id, me.id, "gave your journal a nice run");
            }
        } else {
            j.likes.remove(me.id);
        }
        return NO_CONTENT;
    }

    private Object likingUsers(Req r) {
        JournalRow j = openJournal(r.id(1), r.userId);
        List<UserRow> list = newestFirst(j.likes).stream().map(users::get).collect(Collectors.toList());
        return page(r, "users", list, u -> userJson(u, r.userId));
    }

    // ---- comments and replies ----

    private CommentRow comment(int journalId, int commentId) {
        CommentRow c = comments.get(commentId);
        if (c == null || c.journalId != journalId) {
            throw new ApiError(404, "no comment " + commentId + " on journal " + journalId);
        }
        return c;
    }

    private ReplyRow reply(CommentRow c, int replyId) {
        ReplyRow x = replies.get(replyId);
        if (x == null || x.commentId != c.id) {
            throw new ApiError(404, "no reply " + replyId + " on comment " + c.id);
        }
        return x;
    }

    private Object listComments(Req r) {
        JournalRow j = openJournal(r.id(1), r.userId);
        List<CommentRow> list = newestFirst(comments.values()).stream()
                .filter(c -> c.journalId == j.id && !blocks(r.userId, c.userId)).collect(Collectors.toList());
        return page(r, "comments", list, c -> commentJson(c, r.userId));
    }

    private Object postComment(Req r) {
        UserRow me = me(r);
        JournalRow j = openJournal(r.id(1), me.id);
        CommentRow c = new CommentRow();
        c.id = nextCommentId++;
        c.journalId = j.id;
        c.userId = me.id;
        c.description = required(r.form, "description");
        c.createdAt = now();
        comments.put(c.id, c);
        notify(j.userId, TYPE_COMMENT_JOURNAL, j.id, me.id, "commented on your journal");
        return NO_CONTENT;
    }

    private Object deleteComment(Req r) {
        UserRow me = me(r);
        CommentRow c = comment(r.id(1), r.id(2));
        if (c.userId != me.id) {
            throw new ApiError(403, "not your comment");
        }
        comments.remove(c.id);
        replies.values().removeIf(x -> x.commentId == c.id);
        return NO_CONTENT;
    }

    private Object likeComment(Req r, boolean on) {
        UserRow me = me(r);
        openJournal(r.id(1), me.id);
        CommentRow c = comment(r.id(1), r.id(2));
        if (on) {
            if (c.likes.add(me.id)) {
                notify(c.userId, TYPE_COMMENT_JOURNAL_GOOD, c.journalId, me.id, "liked your comment");
            }
        } else {
            c.likes.remove(me.id);
        }
        return NO_CONTENT;
    }

    private Object listReplies(Req r) {
        openJournal(r.id(1), r.userId);
        CommentRow c = comment(r.id(1), r.id(2));
        List<ReplyRow> list = newestFirst(replies.values()).stream()
                .filter(x -> x.commentId == c.id && !blocks(r.userId, x.userId)).collect(Collectors.toList());
        return page(r, "replies", list, x -> replyJson(x, r.userId));
    }

    private Object postReply(Req r) {
        UserRow me = me(r);
        openJournal(r.id(1), me.id);
        CommentRow c = comment(r.id(1), r.id(2));
        ReplyRow x = new ReplyRow();
        x.id = nextReplyId++;
        x.commentId = c.id;
        x.userId = me.id;
        x.description = required(r.form, "description");
        x.createdAt = now();
        replies.put(x.id, x);
        notify(c.userId, TYPE_COMMENT_JOURNAL_REPLY, c.journalId, me.id, "replied to your comment");
        return NO_CONTENT;
    }

    private Object deleteReply(Req r) {
        UserRow me = me(r);
        ReplyRow x = reply(comment(r.id(1), r.id(2)), r.id(3));
        if (x.userId != me.id) {
            throw new ApiError(403, "not your reply");
        }
        replies.remove(x.id);
        return NO_CONTENT;
    }

    private Object likeReply(Req r, boolean on) {
        UserRow me = me(r);
        openJournal(r.id(1), me.id);
        CommentRow c = comment(r.id(1), r.id(2));
        ReplyRow x = reply(c, r.id(3));
        if (on) {
            if (x.likes.add(me.id)) {
                notify(x.userId, TYPE_COMMENT_JOURNAL_REPLY_GOOD, c.journalId, me.id, "liked your reply");
            }
        } else {
            x.likes.remove(me.id);
        }
        return NO_CONTENT;
    }

    // ---- magazine ----

    private Object listArticles(Req r) {
        List<ArticleRow> list = new ArrayList<>(articles);
        list.sort(Comparator.comparing((ArticleRow a) -> a.publicationDate)
                .thenComparingInt(a -> a.id).reversed());
        return page(r, "articles", list, a -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("article_id", a.id);
            m.put("title", a.title);
            m.put("thumbnail_url", a.thumbnailUrl);
            m.put("article_url", a.articleUrl);
            m.put("publication_date", a.publicationDate);
            return m;
        });
    }

    // ---- notifications ----

    /** last_index: "" for the first page; each page hands back the cursor of the next, "" when no more. */
    private Object listNotifications(Req r) {
        UserRow me = me(r);
        int size = intParam(r.q("page_size"), DEFAULT_PAGE_SIZE);
        if (size <= 0) {
            throw new ApiError(400, "page_size must be positive");
        }
        int before = r.q("last_index").isEmpty() ? Integer.MAX_VALUE : intParam(r.q("last_index"), 0);
        List<NotificationRow> mine = newestFirst(notifications).stream()
                .filter(n -> n.userId == me.id).collect(Collectors.toList());
        List<NotificationRow> rest = mine.stream().filter(n -> n.id < before).collect(Collectors.toList());
        List<NotificationRow> items = rest.subList(0, Math.min(size, rest.size()));
        List<Object> out = new ArrayList<>();
        for (NotificationRow n : items) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", n.userId);
            m.put("type", n.type);
            m.put("target_id", n.targetId);
            m.put("action_user_id", n.actionUserId);
            m.put("action_user_name", users.get(n.actionUserId).name);
            m.put("status", n.read);
            m.put("message", n.message);
            m.put("created_at", n.createdAt);
            out.add(m);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("notifications", out);
        body.put("metadata", metadata(mine.size()));
        body.put("last_index", rest.size() > items.size() ? String.valueOf(items.get(items.size() - 1).id) : "");
        return body;
    }

    private Object markNotificationsRead(Req r) {
        UserRow me = me(r);
        for (NotificationRow n : notifications) {
            if (n.userId == me.id) {
                n.read = true;
            }
        }
        return NO_CONTENT;
    }

    private Object unreadCount(Req r) {
        UserRow me = me(r);
        return Map.of("count", (int) notifications.stream().filter(n -> n.userId == me.id && !n.read).count());
    }

    // ---- settings ----

    /** GET answers the caller's flags; PUT takes a JSON object and stores the known flags it carries. */
    @SuppressWarnings("unchecked")
    private Object settings(Req r, boolean mail, String body) {
        UserRow me = me(r);
        Map<String, Boolean> flags = mail ? me.mailSettings : me.pushSettings;
        if (body == null) {
            return new LinkedHashMap<>(flags);
        }
        Object parsed;
        try {
            parsed = json.fromJson(body);
        } catch (IOException | RuntimeException e) {
            throw new ApiError(400, "body is not JSON");
        }
        if (!(parsed instanceof Map)) {
            throw new ApiError(400, "body is not a JSON object");
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) parsed).entrySet()) {
            if (flags.containsKey(e.getKey()) && e.getValue() instanceof Boolean) {
                flags.put(e.getKey(), (Boolean) e.getValue());
            }
        }
        return NO_CONTENT;
    }

    private Object registerInstanceId(Req r) {
        UserRow me = me(r);
        String instanceId = required(r.form, "instance_id");
        if (!me.instanceIds.contains(instanceId)) {
            me.instanceIds.add(instanceId);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", me.id);
        m.put("instance_id", instanceId);
        return m;
    }

    // ---- users ----

    private Object getUser(Req r) {
        return userJson(user(r.id(1)), r.userId);
    }

    private Object updateUser(Req r) {
        UserRow me = me(r);
        UserRow u = user(r.id(1));
        if (u.id != me.id) {
            throw new ApiError(403, "not your profile");
        }
        String name = required(r.form, "user_name").trim();
        u.name = name;
        u.prefecturesId = intParam(required(r.form, "prefectures_id"), 0);
        return NO_CONTENT;
    }
}
