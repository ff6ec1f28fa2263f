package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP backend, which can't be had here. It listens on 127.0.0.1 (the
 * manifest's BASE_URL, FILE_URL, SHOPPING_URL and PLAY_URL point at it) and answers every path
 * "prefix/v1/Controller/Action" with the app's envelope {state, code, msg, data}.
 *
 * <p>It keeps what the app sends, by the resource the action names (the action less its verb):
 * Add appends a record with a fresh Id, Set/Update/Up replace or merge, Del/Delete/Remove drop
 * the record with the posted Id, Get returns what is stored (nothing stored: null, or [] for a
 * list; a list resource also finds what was added under its name less "List"). MergeTags drops the merged group from the stored UserTags and answers the kept one.
 * A custom brushing plan (Add/UpdateMyScheme) is kept with its steps as records, see scheme(), and
 * a brush's private plans (the PrivateCustom actions) as privatePlan() says, a tag's questionnaire
 * answers as personalTags() says. Any other action is recorded as an event and answered with the
 * number of such events.
 * A login issues a token pair; a request with "Authorization: Bearer x" needs a live access token
 * or gets code 4003, and the refresh path trades a refresh token for a new pair.
 */
public final class BackendServer {
  public static final int DEFAULT_PORT = 18930;
  private static final String[] VERBS = {"Safety", "Get", "Set", "Add", "Update", "Up", "Delete",
      "Del", "Remove", "Romve", "Un"};

  private final Gson gson = new Gson();
  private final Map<String, JsonElement> store = new ConcurrentHashMap<>();
  private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
  private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
  private final List<String> calls = new ArrayList<>();
  private final HttpServer server;
  private long tokenLifeMillis = 2 * 60 * 60 * 1000L;

  private BackendServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.setExecutor(Executors.newFixedThreadPool(4));
  }

  /** Starts a server on 127.0.0.1:port (0 picks a free port). */
  public static BackendServer start(int port) throws IOException {
    BackendServer s = new BackendServer(port);
    s.server.start();
    return s;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
    start(port);
    System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /** How long an access token lives; a test shortens it to reach the refresh path. */
  public void setTokenLifeMillis(long millis) {
    tokenLifeMillis = millis;
  }

  /** The paths called so far, in order. */
  public synchronized List<String> calls() {
    return new ArrayList<>(calls);
  }

  /** What is stored for a resource (the action name less its verb), or null. */
  public JsonElement stored(String resource) {
    return store.get(resource);
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    synchronized (this) {
      calls.add(path);
    }
    String action = path.substring(path.lastIndexOf('/') + 1);
    JsonObject reply;
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    if (action.equals("RefreshAccessToken")) {
      reply = refresh(token);
    } else if (action.contains("Login") || action.equals("Register")) {
      reply = envelope(true, 200, "ok", login(parse(body)));
    } else if (token != null && !token.isEmpty() && !live(token)) {
      reply = envelope(false, 4003, "token expired", JsonNull.INSTANCE);
    } else {
      reply = envelope(true, 200, "ok", act(action, parse(body)));
    }
    byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(200, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private JsonElement parse(String body) {
    if (body == null || body.isBlank()) {
      return new JsonObject();
    }
    try {
      return JsonParser.parseString(body);
    } catch (RuntimeException e) {
      return new JsonObject();
    }
  }

  private boolean live(String token) {
    Long until = accessTokens.get(token);
    return until != null && until > System.currentTimeMillis();
  }

  private JsonObject tokenPair() {
    String access = UUID.randomUUID().toString();
    String refresh = UUID.randomUUID().toString();
    accessTokens.put(access, System.currentTimeMillis() + tokenLifeMillis);
    refreshTokens.put(refresh, access);
    JsonObject jwt = new JsonObject();
    jwt.addProperty("accessToken", access);
    jwt.addProperty("refreshToken", refresh);
    return jwt;
  }

  private JsonObject refresh(String refreshToken) {
    String old = refreshToken == null ? null : refreshTokens.remove(refreshToken);
    if (old == null) {
      return envelope(false, 4001, "refresh token unknown", JsonNull.INSTANCE);
    }
    accessTokens.remove(old);
    return envelope(true, 200, "ok", tokenPair());
  }

  private JsonElement login(JsonElement body) {
    JsonObject user = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
    JsonElement users = store.computeIfAbsent("User", k -> new JsonObject());
    String account = user.has("phone") ? user.get("phone").getAsString()
        : user.has("account") ? user.get("account").getAsString() : "";
    boolean known = users.getAsJsonObject().has(account);
    if (!known) {
      user.addProperty("userId", users.getAsJsonObject().size() + 1);
      users.getAsJsonObject().add(account, user);
    }
    JsonObject result = users.getAsJsonObject().get(account).getAsJsonObject().deepCopy();
    result.addProperty("isNew", !known);
    result.add("jwt", tokenPair());
    return result;
  }

  private synchronized JsonElement act(String action, JsonElement body) {
    String verb = "";
    String resource = action;
    for (boolean again = true; again; ) {
      again = false;
      for (String v : VERBS) {
        if (resource.startsWith(v) && resource.length() > v.length()
            && Character.isUpperCase(resource.charAt(v.length()))) {
          verb = verb.isEmpty() || verb.equals("Safety") ? v : verb;
          resource = resource.substring(v.length());
          again = true;
          break;
        }
      }
    }
    JsonElement current = store.get(resource);
    if (current == null && resource.endsWith("List")) {
      current = store.get(resource.substring(0, resource.length() - 4));
    }
    if (resource.equals("MergeTags") && body.isJsonObject()) {
      // The merged group ("groupId") leaves the user's tags; the kept one ("newGroupId") is answered.
      JsonElement merged = body.getAsJsonObject().get("groupId");
      JsonElement tags = store.get("UserTags");
      if (tags != null && tags.isJsonArray()) {
        JsonArray kept = new JsonArray();
        for (JsonElement t : tags.getAsJsonArray()) {
          if (!(t.isJsonObject() && java.util.Objects.equals(t.getAsJsonObject().get("groupId"), merged))) {
            kept.add(t);
          }
        }
        store.put("UserTags", kept);
      }
      JsonObject result = new JsonObject();
      result.add("groupId", body.getAsJsonObject().get("newGroupId"));
      return result;
    }
    if (resource.equals("MyScheme") && body.isJsonObject() && (verb.equals("Add") || verb.equals("Update"))) {
      return scheme(verb, body.getAsJsonObject(), current);
    }
    if (body.isJsonObject() && (verb.equals("Set") && resource.equals("PersonalTags")
        || verb.equals("Get") && resource.equals("UserBindDeviceTag"))) {
      return personalTags(resource, body.getAsJsonObject());
    }
    if (resource.equals("RecommendationPlan")) {
      // No recommendation rules are known here: the answers are recorded and no program or care
      // scheme is named, so the app shows the brush's default plan.
      JsonArray asked = current != null && current.isJsonArray() ? current.getAsJsonArray() : new JsonArray();
      asked.add(body);
      store.put(resource, asked);
      return new JsonObject();
    }
    if (resource.startsWith("PrivateCustom") && body.isJsonObject()) {
      return privatePlan(verb, resource, body.getAsJsonObject());
    }
    switch (verb) {
      case "Get":
        return current != null ? current
            : resource.endsWith("List") || resource.endsWith("s") ? new JsonArray() : JsonNull.INSTANCE;
      case "Add": {
        JsonArray list = current != null && current.isJsonArray() ? current.getAsJsonArray() : new JsonArray();
        JsonElement item = body.deepCopy();
        if (item.isJsonObject() && !item.getAsJsonObject().has("Id")) {
          item.getAsJsonObject().addProperty("Id", list.size() + 1);
        }
        list.add(item);
        store.put(resource, list);
        return item;
      }
      case "Set":
      case "Update":
      case "Up":
        if (current != null && current.isJsonObject() && body.isJsonObject()) {
          for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
            current.getAsJsonObject().add(e.getKey(), e.getValue());
          }
          return current;
        }
        store.put(resource, body);
        return body;
      case "Delete":
      case "Del":
      case "Remove":
      case "Romve":
      case "Un": {
        if (current != null && current.isJsonArray() && body.isJsonObject() && body.getAsJsonObject().has("Id")) {
          JsonArray kept = new JsonArray();
          for (JsonElement e : current.getAsJsonArray()) {
            if (!(e.isJsonObject() && body.getAsJsonObject().get("Id").equals(e.getAsJsonObject().get("Id")))) {
              kept.add(e);
            }
          }
          store.put(resource.endsWith("List") ? resource.substring(0, resource.length() - 4) : resource, kept);
          return kept;
        }
        store.remove(resource);
        return JsonNull.INSTANCE;
      }
      default: {
        JsonArray events = current != null && current.isJsonArray() ? current.getAsJsonArray() : new JsonArray();
        events.add(body);
        store.put(resource, events);
        return new com.google.gson.JsonPrimitive(events.size());
      }
    }
  }

  /**
   * A custom brushing plan. Its steps come as "[id,]name,seconds,gear,order,mode" joined by "|"
   * and are kept and answered as step records; a new plan gets an id and the next plan number
   * (from 231), an update replaces the plan with its id and keeps its number.
   */
  private JsonElement scheme(String verb, JsonObject plan, JsonElement current) {
    JsonArray list = current != null && current.isJsonArray() ? current.getAsJsonArray() : new JsonArray();
    JsonObject saved = plan.deepCopy();
    int num = 231;
    for (JsonElement e : list.deepCopy()) {
      JsonObject old = e.getAsJsonObject();
      if (verb.equals("Update") && old.get("id").equals(plan.get("id"))) {
        saved.add("num", old.get("num"));
        list.remove(e);
      }
      num = Math.max(num, old.get("num").getAsInt() + 1);
    }
    if (verb.equals("Add")) {
      saved.addProperty("id", UUID.randomUUID().toString());
      saved.addProperty("num", num);
    }
    saved.add("Id", saved.get("id"));
    JsonArray steps = new JsonArray();
    String text = plan.has("step") ? plan.get("step").getAsString() : "";
    for (String part : text.isEmpty() ? new String[0] : text.split("\\|")) {
      String[] f = part.split(",", -1);
      int at = f.length - 5;
      JsonObject step = new JsonObject();
      step.addProperty("id", at == 1 && !f[0].equals("0") ? f[0] : UUID.randomUUID().toString());
      step.add("parentId", saved.get("id"));
      step.addProperty("title", f[at]);
      step.addProperty("lengthTime", Integer.parseInt(f[at + 1]));
      step.addProperty("gears", Integer.parseInt(f[at + 2]));
      step.addProperty("sortId", Integer.parseInt(f[at + 3]));
      step.addProperty("customId", Integer.parseInt(f[at + 4]));
      steps.add(step);
    }
    saved.add("step", steps);
    list.add(saved);
    store.put("MyScheme", list);
    return saved;
  }

  /**
   * A private custom plan of a brush (by "mac"): Add keeps the title and the steps ("stepReq") under a
   * new id and the next plan number, Update and Del find the plan by "projectId"; the project list
   * answers the brush's plans as its custom ones (the server's system plans are not known here),
   * and points are answered for no plan, as no brushing is recorded here.
   */
  private JsonElement privatePlan(String verb, String resource, JsonObject body) {
    JsonElement stored = store.get("PrivateCustom");
    JsonArray list = stored != null ? stored.getAsJsonArray() : new JsonArray();
    if (resource.equals("PrivateCustomPoint")) {
      return new JsonArray();
    }
    if (resource.equals("PrivateCustomProjectList")) {
      JsonObject result = new JsonObject();
      result.add("system", new JsonArray());
      JsonArray custom = new JsonArray();
      for (JsonElement e : list) {
        if (e.getAsJsonObject().get("mac").equals(body.get("mac"))) {
          custom.add(e);
        }
      }
      result.add("custom", custom);
      return result;
    }
    JsonObject saved = null;
    int num = 1;
    for (JsonElement e : list.deepCopy()) {
      JsonObject old = e.getAsJsonObject();
      if (old.get("id").equals(body.get("projectId"))) {
        saved = old;
        list.remove(e);
      }
      num = Math.max(num, old.get("num").getAsInt() + 1);
    }
    if (verb.equals("Add")) {
      saved = new JsonObject();
      saved.addProperty("id", UUID.randomUUID().toString());
      saved.addProperty("num", num);
      saved.add("mac", body.get("mac"));
    }
    if (saved != null && !verb.equals("Del")) {
      saved.add("title", body.get("title"));
      saved.add("step", body.get("stepReq"));
      list.add(saved);
    }
    store.put("PrivateCustom", list);
    return saved == null || verb.equals("Del") ? JsonNull.INSTANCE : saved;
  }

  /**
   * A tag's answers to the habit questionnaire: SetPersonalTags keeps them by "groupId" (answered
   * with that id), GetUserBindDeviceTag gives them back under the names of the tag record.
   */
  private JsonElement personalTags(String resource, JsonObject body) {
    JsonObject tags = store.computeIfAbsent("PersonalTags", k -> new JsonObject()).getAsJsonObject();
    String group = body.has("groupId") ? body.get("groupId").getAsString() : "";
    if (resource.equals("UserBindDeviceTag")) {
      return tags.has(group) ? tags.get(group) : JsonNull.INSTANCE;
    }
    String[][] names = {{"groupId", "groupId"}, {"tagName", "tagName"}, {"sex", "sex"},
        {"birthday", "birthDay"}, {"mouthTypeIds", "mouthType"}, {"toothTypeIds", "toothType"},
        {"useEBrush", "useEBrush"}, {"userToolsIds", "useTools"}, {"isUseOperation", "isUseOperation"},
        {"mouthColor", "toothColor"}};
    JsonObject kept = new JsonObject();
    for (String[] name : names) {
      kept.add(name[1], body.get(name[0]));
    }
    kept.addProperty("createAt", java.time.LocalDate.now().toString());
    tags.add(group, kept);
    return new com.google.gson.JsonPrimitive(group);
  }

  private JsonObject envelope(boolean state, int code, String msg, JsonElement data) {
    JsonObject o = new JsonObject();
    o.addProperty("state", state);
    o.addProperty("code", code);
    o.addProperty("msg", msg);
    o.add("data", data);
    return o;
  }
}
