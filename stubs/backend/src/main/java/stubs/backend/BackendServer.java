package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's HTTP backend, which can't be had here. It listens on 127.0.0.1 (the
 * manifest's BASE_URL, FILE_URL, SHOPPING_URL and PLAY_URL point at it) and answers every path
 * "prefix/v1/Controller/Action" with the app's envelope {state, code, msg, data}.
 *
 * <p>Each answer has the shape that the app's Retrofit method for the action declares: a string
 * for ResponseEntity&lt;String&gt; (STRING_ANSWERS), a list for a list (LIST_ANSWERS), else an
 * object. It keeps what the app sends by the resource the action names (the action less its verb),
 * under the resource that keeps it where it goes by several names (RESOURCES), in the field of
 * that resource's object that holds its records (RECORDS), with the posted fields also under the
 * names its entity reads (FIELDS): Add appends a record under a fresh id in the entity's own id
 * field (ID_FIELDS), Set/Update/Up change the record with the posted id (adding it when new) or
 * merge into what is stored, Del/Delete/Remove drop the record with the posted id, Get returns
 * what is stored (see read; a list resource also finds what was added under its name less
 * "List"). The user's own data is one record per user. A String-declared write
 * answers the id of the record written, or the signed-in user's id for the user's own data. An
 * action with no verb answers what was seeded under its name through the Set path, null when
 * nothing was. The actions in the table "actions" do what their names say, see each method.
 * An answer seeded with suggested questions (problems) or buttons (buts) is a robot's: it streams
 * its text in small parts with a short pause between them and sends the rest in the protocol
 * header, as the robot chats read it.
 * Uploaded files are kept and served under /files/.
 * A login issues a token pair for its account; a request with "Authorization: Bearer x" needs a
 * live access token or gets code 4003, and the refresh path trades a refresh token for a new pair.
 */
public final class BackendServer {
  public static final int DEFAULT_PORT = 18930;
  /** The bytes of a streamed answer's text sent at a time, and the pause between them. */
  private static final int STREAM_PART = 16;
  private static final long STREAM_PAUSE_MS = 100;
  private static final String[] VERBS = {"Safety", "Get", "Set", "Add", "Update", "Up", "Delete",
      "Del", "Remove", "Romve", "Un"};
  /** The actions that the app's Retrofit interfaces declare as ResponseEntity<String>. */
  private static final Set<String> STRING_ANSWERS = Set.of("AddShippingAddress", "BindWeChat",
      "ChoicePrivateScheme", "DealDiagnoseWordInWhiteTeeth", "DelPrivateCustom", "DelTheme",
      "DeleteAccount", "DeleteShippingAddress", "DeleteTag", "FamilyPhoneOrEmail", "ReplaceBrushHead",
      "ResetPassword", "RomveFamilySpace", "SafetyUpErrorDeviceRecord", "SelectedCustomTheme",
      "SendAuthCode", "SendDeleteAccountCode", "SetBrushMorningAndEveningButtonStatus",
      "SetBrushScheme", "SetFamilySpaceName", "SetPersonalTags", "SetProfilePhoto",
      "SetShippingAddress", "SetTagName", "UnBindBrush", "UpBrushOTA", "UpLoadGmtTime",
      "UpdatePassword", "UpdatePhone", "UpdateUserInfo");
  /** The actions that the app's Retrofit interfaces declare as a list. */
  private static final Set<String> LIST_ANSWERS = Set.of("FamilyScanInvite", "GetCustomThemeList",
      "GetDefaultHeaders", "GetFeedbackTypes", "GetMedalList", "GetShippingAddressList",
      "GetUserTags", "PrivateCustomPoint", "SafetyGetRecommendedProducts", "UploadPictures");
  /** The id field of a kept record, under the name its entity class reads; any other is "id". */
  private static final Map<String, String> ID_FIELDS = Map.of("ShippingAddress", "shippingId",
      "UserTags", "groupId", "Logistics", "ID", "BrushWarnTime", "deviceMac",
      "BrushMorningAndEveningButtonStatus", "deviceMac");
  /** Resources that actions name otherwise, by the resource that keeps them. */
  private static final Map<String, String> RESOURCES = Map.of("UserInfo", "User",
      "ProfilePhoto", "User", "Phone", "User", "Account", "User", "Tag", "UserTags",
      "TagName", "UserTags", "Maintenance", "MaintainsAndConfig", "FamilySpaceName", "FamilySpace");
  /** Resources kept as one object whose field holds their records, by that field. */
  private static final Map<String, String> RECORDS = Map.of("MaintainsAndConfig", "list",
      "FamilySpace", "family", "MyScheme", "list");
  /** Posted fields that a resource's entity reads under another name, by that name. */
  private static final Map<String, Map<String, String>> FIELDS = Map.of(
      "UserTags", Map.of("tagName", "groupName"),
      "MaintainsAndConfig", Map.of("deviceId", "mac", "reason", "title", "explain", "remark"),
      "FamilySpace", Map.of("familyId", "id", "familyName", "nickName"),
      "Logistics", Map.of("company", "Title"));

  private interface Action {
    JsonElement answer(JsonElement body, String account);
  }

  /** The actions that follow their own rules, by name; every other action follows its verb. */
  private final Map<String, Action> actions = Map.ofEntries(
      Map.entry("InitUser", (body, account) -> initUser(account)),
      Map.entry("CheckIn", (body, account) -> checkIn(body.getAsJsonObject())),
      Map.entry("BindBrush", (body, account) -> bindBrush(body.getAsJsonObject())),
      Map.entry("UnBindBrush", (body, account) -> unbindBrush(body.getAsJsonObject())),
      Map.entry("ReplaceNewDevice", (body, account) -> replaceDevice(body.getAsJsonObject())),
      Map.entry("AddMaintenance", (body, account) -> maintenance(body.getAsJsonObject(), account)),
      Map.entry("AddExtraPoint", (body, account) -> extraPoints(body.getAsJsonObject(), account)),
      Map.entry("SetCustomImg", (body, account) -> customTheme("SetCustomImg", body.getAsJsonObject())),
      Map.entry("SelectedCustomTheme", (body, account) -> customTheme("SelectedCustomTheme", body.getAsJsonObject())),
      Map.entry("DelTheme", (body, account) -> customTheme("DelTheme", body.getAsJsonObject())),
      Map.entry("GetCustomThemeList", (body, account) -> customTheme("GetCustomThemeList", body.getAsJsonObject())),
      Map.entry("UploadPictures", (body, account) -> body),
      Map.entry("UploadCustomImg", (body, account) -> field("imgUrl", body.getAsJsonArray().get(0))),
      Map.entry("UpdateBrushData", (body, account) -> brushData(body.getAsJsonObject())),
      Map.entry("MergeTags", (body, account) -> mergeTags(body.getAsJsonObject())),
      Map.entry("RecommendationPlan", (body, account) -> recommendation(body)),
      Map.entry("AddMyScheme", (body, account) -> scheme("Add", body.getAsJsonObject())),
      Map.entry("UpdateMyScheme", (body, account) -> scheme("Update", body.getAsJsonObject())),
      Map.entry("SetPersonalTags", (body, account) -> personalTags("PersonalTags", body.getAsJsonObject())),
      Map.entry("GetUserBindDeviceTag", (body, account) -> personalTags("UserBindDeviceTag", body.getAsJsonObject())),
      Map.entry("AddPrivateCustom", (body, account) -> privatePlan("Add", "PrivateCustom", body.getAsJsonObject())),
      Map.entry("UpdatePrivateCustom", (body, account) -> privatePlan("Update", "PrivateCustom", body.getAsJsonObject())),
      Map.entry("DelPrivateCustom", (body, account) -> privatePlan("Del", "PrivateCustom", body.getAsJsonObject())),
      Map.entry("PrivateCustomProjectList", (body, account) -> privatePlan("", "PrivateCustomProjectList", body.getAsJsonObject())),
      Map.entry("PrivateCustomPoint", (body, account) -> privatePlan("", "PrivateCustomPoint", body.getAsJsonObject())));

  private final Gson gson = new Gson();
  private final Map<String, JsonElement> store = new ConcurrentHashMap<>();
  private final Map<String, byte[]> files = new ConcurrentHashMap<>();
  private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
  private final Map<String, String> accounts = new ConcurrentHashMap<>();
  private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
  private final List<String> calls = new ArrayList<>();
  private final Map<String, List<JsonElement>> posted = new HashMap<>();
  private final HttpServer server;
  private long tokenLifeMillis = 2 * 60 * 60 * 1000L;
  private long lastId;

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

  /** The bodies posted to an action so far, in order (an upload's: the addresses of its files). */
  public synchronized List<JsonElement> posted(String action) {
    return new ArrayList<>(posted.getOrDefault(action, List.of()));
  }

  /** What is stored for a resource (the action name less its verb), or null; records kept in another resource's object are that object's list of them. */
  public JsonElement stored(String resource) {
    String kept = RESOURCES.getOrDefault(resource, resource);
    JsonElement stored = store.get(kept);
    return stored != null && !kept.equals(resource) && RECORDS.containsKey(kept)
        ? stored.getAsJsonObject().get(RECORDS.get(kept)) : stored;
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    byte[] raw = ex.getRequestBody().readAllBytes();
    if (path.startsWith("/files/")) {
      byte[] file = files.get(path.substring(7));
      ex.sendResponseHeaders(file != null ? 200 : 404, file != null ? file.length : -1);
      try (OutputStream os = ex.getResponseBody()) {
        os.write(file != null ? file : new byte[0]);
      }
      return;
    }
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    JsonElement body = type != null && type.startsWith("multipart/")
        ? upload(raw, type, ex.getRequestHeaders().getFirst("Host"))
        : parse(new String(raw, StandardCharsets.UTF_8));
    String action = path.substring(path.lastIndexOf('/') + 1);
    synchronized (this) {
      calls.add(path);
      posted.computeIfAbsent(action, k -> new ArrayList<>()).add(body);
    }
    JsonObject reply;
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    if (action.equals("RefreshAccessToken")) {
      reply = refresh(token);
    } else if (action.contains("Login") || action.equals("Register")) {
      reply = envelope(true, 200, "ok", login(body));
    } else if (token != null && !token.isEmpty() && !live(token)) {
      reply = envelope(false, 4003, "token expired", JsonNull.INSTANCE);
    } else {
      reply = envelope(true, 200, "ok", act(action, body, token == null ? null : accounts.get(token)));
    }
    byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    JsonElement answer = reply.get("data");
    boolean streamed = answer.isJsonObject()
        && (answer.getAsJsonObject().has("problems") || answer.getAsJsonObject().has("buts"));
    if (streamed) {
      // A robot answer with suggested questions or buttons streams its text (ydWord) and sends
      // those, as the chat reads them, in its protocol header.
      JsonObject protocol = answer.getAsJsonObject().deepCopy();
      JsonElement text = protocol.remove("ydWord");
      out = (text == null ? "" : text.getAsString()).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
      ex.getResponseHeaders().set("protocol", URLEncoder.encode(protocol.toString(), StandardCharsets.UTF_8));
    }
    ex.sendResponseHeaders(200, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      if (!streamed) {
        os.write(out);
        return;
      }
      // A stream's text goes out in parts of STREAM_PART bytes, STREAM_PAUSE_MS apart, as a
      // robot's stream arrives.
      for (int at = 0; at < out.length; at += STREAM_PART) {
        if (at > 0) {
          pause(STREAM_PAUSE_MS);
        }
        os.write(out, at, Math.min(STREAM_PART, out.length - at));
        os.flush();
      }
    }
  }

  private static void pause(long millis) throws IOException {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IOException(e);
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

  /** Keeps each file of a multipart body and gives back the addresses that serve them. */
  private JsonArray upload(byte[] raw, String type, String host) {
    String text = new String(raw, StandardCharsets.ISO_8859_1);
    JsonArray addresses = new JsonArray();
    for (String part : text.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
      int head = part.indexOf("\r\n\r\n");
      int named = part.indexOf("filename=\"");
      if (head < 0 || named < 0 || named > head) {
        continue;
      }
      String fileName = part.substring(named + 10, part.indexOf('"', named + 10));
      int dot = fileName.lastIndexOf('.');
      String name = UUID.randomUUID() + (dot < 0 ? "" : fileName.substring(dot));
      files.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
      addresses.add("http://" + host + "/files/" + name);
    }
    return addresses;
  }

  private boolean live(String token) {
    Long until = accessTokens.get(token);
    return until != null && until > System.currentTimeMillis();
  }

  private JsonObject tokenPair(String account) {
    String access = UUID.randomUUID().toString();
    String refresh = UUID.randomUUID().toString();
    accessTokens.put(access, System.currentTimeMillis() + tokenLifeMillis);
    accounts.put(access, account);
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
    return envelope(true, 200, "ok", tokenPair(accounts.remove(old)));
  }

  /**
   * A login finds the user whose phone it posts, or creates one (a user id and the phone); it
   * answers the user with a token pair for that user's id.
   */
  private synchronized JsonElement login(JsonElement body) {
    JsonObject posted = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    JsonElement phone = posted.has("phone") ? posted.get("phone")
        : posted.has("cellPhone") ? posted.get("cellPhone") : posted.get("account");
    phone = phone == null ? new JsonPrimitive("") : phone;
    JsonObject user = null;
    for (Map.Entry<String, JsonElement> e : store.entrySet()) {
      if (e.getKey().startsWith("User/") && phone.equals(e.getValue().getAsJsonObject().get("phone"))) {
        user = e.getValue().getAsJsonObject();
      }
    }
    boolean known = user != null;
    if (!known) {
      user = field("userId", new JsonPrimitive(nextId()));
      user.add("phone", phone);
      store.put("User/" + user.get("userId").getAsString(), user);
    }
    JsonObject result = user.deepCopy();
    result.addProperty("isNew", !known);
    result.add("jwt", tokenPair(user.get("userId").getAsString()));
    return result;
  }

  private String nextId() {
    return String.valueOf(++lastId);
  }

  private synchronized JsonElement act(String action, JsonElement body, String account) {
    Action rule = actions.get(action);
    return rule != null ? rule.answer(body, account) : write(action, body, account);
  }

  /** What an action does by its verb to the resource that it names. */
  private JsonElement write(String action, JsonElement body, String account) {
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
    if (store.get(resource) == null && resource.endsWith("List")) {
      resource = resource.substring(0, resource.length() - 4);
    }
    resource = RESOURCES.getOrDefault(resource, resource);
    // The user's own data is kept under the signed-in user; what is set with no user is every user's.
    String key = resource.equals("User") && account != null ? "User/" + account : resource;
    String idField = ID_FIELDS.getOrDefault(resource, "id");
    if (body.isJsonObject()) {
      body = body.deepCopy();
      for (Map.Entry<String, String> name : FIELDS.getOrDefault(resource, Map.of()).entrySet()) {
        if (body.getAsJsonObject().has(name.getKey())) {
          body.getAsJsonObject().add(name.getValue(), body.getAsJsonObject().get(name.getKey()));
        }
      }
    }
    JsonElement current = store.get(key);
    JsonElement id = body.isJsonObject() ? value(body.getAsJsonObject(), idField) : null;
    boolean byId = body.isJsonObject() && (id != null || current != null && current.isJsonArray());
    JsonArray records;
    JsonElement written;
    switch (verb) {
      case "Add": {
        records = records(key, resource);
        if (records == null) {
          records = new JsonArray();
          store.put(key, records);
        }
        JsonObject item = body.getAsJsonObject();
        item.addProperty(idField, nextId());
        records.add(item);
        written = item;
        break;
      }
      case "Set":
      case "Update":
      case "Up":
        records = byId ? records(key, resource) : null;
        if (records != null) {
          written = find(records, idField, body.getAsJsonObject());
          if (written == null && id != null) {
            records.add(written = body);
          } else {
            merge(written, body);
          }
        } else if (current != null && current.isJsonObject() && body.isJsonObject()) {
          written = merge(current, body);
        } else {
          store.put(key, body);
          written = body;
        }
        break;
      case "Delete":
      case "Del":
      case "Remove":
      case "Romve":
      case "Un":
        records = byId ? records(key, resource) : null;
        if (records != null) {
          written = find(records, idField, body.getAsJsonObject());
          records.remove(written);
        } else {
          store.remove(key);
          written = body;
        }
        break;
      default:
        return read(action, resource, key, body);
    }
    if (!STRING_ANSWERS.contains(action)) {
      return written == null ? JsonNull.INSTANCE : written;
    }
    // A String-declared write answers the id of its record, or the user's for the user's own data.
    JsonElement writtenId = written != null && written.isJsonObject() ? value(written.getAsJsonObject(), idField) : null;
    return writtenId != null ? new JsonPrimitive(writtenId.getAsString())
        : written != null && account != null ? new JsonPrimitive(account) : JsonNull.INSTANCE;
  }

  /**
   * Get, and an action with no verb: what is stored or was seeded (nothing: null, [] for a list,
   * or the object with no records for a resource kept as records). The user's data is the signed-in user's record over what was set for every user; a
   * record kept by its id (ID_FIELDS) answers an object-declared Get by the posted id; a list
   * answers the records that hold the posted fields' values.
   */
  private JsonElement read(String action, String resource, String key, JsonElement body) {
    JsonElement current = store.get(key);
    if (resource.equals("User") && current != null && store.get("User") != null) {
      current = merge(store.get("User").deepCopy(), current);
    }
    boolean list = LIST_ANSWERS.contains(action);
    if (current == null) {
      return list ? new JsonArray() : RECORDS.containsKey(resource) ? field(RECORDS.get(resource), new JsonArray()) : JsonNull.INSTANCE;
    }
    if (current.isJsonArray() && !list && ID_FIELDS.containsKey(resource) && body.isJsonObject()) {
      JsonElement found = find(current.getAsJsonArray(), ID_FIELDS.get(resource), body.getAsJsonObject());
      return found == null ? JsonNull.INSTANCE : found;
    }
    String field = RECORDS.get(resource);
    if (field != null && current.isJsonObject()) {
      JsonObject answer = current.getAsJsonObject().deepCopy();
      answer.add(field, matching(records(key, resource), body));
      return answer;
    }
    return list && current.isJsonArray() ? matching(current.getAsJsonArray(), body) : current;
  }

  /**
   * The list that keeps a resource's records: the field of its object that RECORDS names, the
   * list stored, or a new one for a resource kept by its id; null where it keeps one object.
   */
  private JsonArray records(String key, String resource) {
    JsonElement current = store.get(key);
    String field = RECORDS.get(resource);
    if (field != null) {
      JsonObject holder = current != null && current.isJsonObject() ? current.getAsJsonObject() : new JsonObject();
      if (!holder.has(field) || !holder.get(field).isJsonArray()) {
        holder.add(field, new JsonArray());
      }
      store.put(key, holder);
      return holder.getAsJsonArray(field);
    }
    if (current == null && ID_FIELDS.containsKey(resource)) {
      current = new JsonArray();
      store.put(key, current);
    }
    return current != null && current.isJsonArray() ? current.getAsJsonArray() : null;
  }

  /** The records that hold each posted field with the posted value (fields they don't hold don't count). */
  private static JsonArray matching(JsonArray records, JsonElement body) {
    JsonArray found = new JsonArray();
    for (JsonElement record : records) {
      boolean holds = true;
      if (record.isJsonObject() && body.isJsonObject()) {
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
          JsonElement value = value(record.getAsJsonObject(), e.getKey());
          holds &= value == null || same(value, e.getValue());
        }
      }
      if (holds) {
        found.add(record);
      }
    }
    return found;
  }

  /** The record of a list whose id field holds the id that the body posts, or null. */
  private static JsonElement find(JsonArray records, String idField, JsonObject body) {
    JsonElement id = value(body, idField);
    for (JsonElement e : records) {
      if (id != null && e.isJsonObject() && same(id, value(e.getAsJsonObject(), idField))) {
        return e;
      }
    }
    return null;
  }

  /** Equal values, a number and its text alike, as the server's JSON binding reads them. */
  private static boolean same(JsonElement a, JsonElement b) {
    return Objects.equals(a, b) || a != null && b != null && a.isJsonPrimitive() && b.isJsonPrimitive()
        && a.getAsString().equals(b.getAsString());
  }

  /** A field by its name in any case, as the server's JSON binding reads it. */
  private static JsonElement value(JsonObject o, String name) {
    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
      if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) {
        return e.getValue();
      }
    }
    return null;
  }

  private static JsonElement merge(JsonElement into, JsonElement body) {
    if (into != null) {
      for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
        into.getAsJsonObject().add(e.getKey(), e.getValue());
      }
    }
    return into;
  }

  private static JsonObject field(String name, JsonElement value) {
    JsonObject o = new JsonObject();
    o.add(name, value);
    return o;
  }

  private JsonArray list(String resource) {
    JsonElement stored = store.get(resource);
    return stored != null && stored.isJsonArray() ? stored.getAsJsonArray() : new JsonArray();
  }

  /**
   * The signed-in user as the user's data reads it (GetUserInfo): its id and phone, with its name
   * and picture when it has them, over what was seeded under InitUser (the server's own settings);
   * null for no user.
   */
  private JsonElement initUser(String account) {
    JsonElement user = account == null ? JsonNull.INSTANCE : write("GetUserInfo", new JsonObject(), account);
    if (!user.isJsonObject()) {
      return JsonNull.INSTANCE;
    }
    JsonElement seeded = store.get("InitUser");
    JsonObject init = seeded != null && seeded.isJsonObject() ? seeded.getAsJsonObject().deepCopy() : new JsonObject();
    init.add("identity", field("userId", user.getAsJsonObject().get("userId")));
    JsonObject base = new JsonObject();
    for (String name : new String[] {"phone", "nickName", "avatar"}) {
      base.add(name, user.getAsJsonObject().get(name));
    }
    init.add("userBase", base);
    return init;
  }

  /**
   * A check-in keeps the day it names ("whichDay" of this week, Monday first) once, and answers the
   * check-in state: signed, the days kept, the days in a row up to it, and for a new day the points
   * that the stored check-in info offers ("canGetPoints").
   */
  private JsonElement checkIn(JsonObject body) {
    JsonArray days = list("CheckIn");
    LocalDate day = LocalDate.now().with(DayOfWeek.MONDAY).plusDays(body.has("whichDay") ? body.get("whichDay").getAsInt() : 0);
    Set<String> kept = new HashSet<>();
    days.forEach(d -> kept.add(d.getAsJsonObject().get("date").getAsString()));
    boolean fresh = kept.add(day.toString());
    if (fresh) {
      JsonObject record = body.deepCopy();
      record.addProperty("date", day.toString());
      days.add(record);
      store.put("CheckIn", days);
    }
    int inRow = 0;
    while (kept.contains(day.minusDays(inRow).toString())) {
      inRow++;
    }
    JsonObject state = new JsonObject();
    state.addProperty("signed", 1);
    state.addProperty("signDays", kept.size());
    state.addProperty("continueDays", inRow);
    JsonElement info = store.get("CheckInfo");
    if (fresh && info != null && info.isJsonObject()) {
      state.add("getPoints", info.getAsJsonObject().get("canGetPoints"));
    }
    return state;
  }

  /**
   * Binds the posted brush ("deviceMac", AES as the app sends it) to a new tag of the user's tags,
   * or answers the tag that already holds it. The tag's device is what was seeded under BindBrush
   * (the server's record of the brush: model, name, picture) with the brush's address.
   */
  private JsonElement bindBrush(JsonObject body) {
    String mac = decrypt(body.get("deviceMac").getAsString());
    JsonArray tags = list("UserTags");
    JsonElement bound = unbound(tags, mac, false);
    if (bound != null) {
      return bound;
    }
    JsonObject tag = field("groupId", new JsonPrimitive(UUID.randomUUID().toString()));
    tag.add("device", device(mac));
    tags.add(tag);
    store.put("UserTags", tags);
    return tag;
  }

  /** The server's record of a brush: what was seeded under BindBrush, with the brush's address. */
  private JsonObject device(String mac) {
    JsonElement seeded = store.get("BindBrush");
    JsonObject device = seeded != null && seeded.isJsonObject() ? seeded.getAsJsonObject().deepCopy() : new JsonObject();
    device.addProperty("mac", mac);
    return device;
  }

  /** The tag ("groupId") takes the posted brush ("mac") in place of its own; answers the tag. */
  private JsonElement replaceDevice(JsonObject body) {
    JsonElement tag = find(list("UserTags"), "groupId", body);
    if (tag == null) {
      return JsonNull.INSTANCE;
    }
    tag.getAsJsonObject().add("device", device(body.get("mac").getAsString()));
    return tag;
  }

  /** Takes the posted brush ("deviceMac") off the tag that holds it; answers that tag's id. */
  private JsonElement unbindBrush(JsonObject body) {
    JsonElement tag = unbound(list("UserTags"), body.get("deviceMac").getAsString(), true);
    return tag == null ? JsonNull.INSTANCE : tag.getAsJsonObject().get("groupId");
  }

  /** The tag whose device has this address, or null; with unbind, the tag loses the device. */
  private static JsonElement unbound(JsonArray tags, String mac, boolean unbind) {
    for (JsonElement tag : tags) {
      JsonElement device = tag.getAsJsonObject().get("device");
      if (device != null && device.isJsonObject() && mac.equalsIgnoreCase(device.getAsJsonObject().get("mac").getAsString())) {
        if (unbind) {
          tag.getAsJsonObject().remove("device");
        }
        return tag;
      }
    }
    return null;
  }

  /** The app's AES-CBC encoding of a device address (MiscUtils.encryptAes), read back. */
  private static String decrypt(String text) {
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"),
          new IvParameterSpec("AES_IV_16_BYTES_".getBytes(StandardCharsets.UTF_8)));
      return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      return text;
    }
  }

  /**
   * Brushing records: each row of "reportList" ("|" between rows, "," between fields) is kept and
   * answered as uploaded under a new server id and the row's offset that the app sent: second to
   * last in a washing row (its third field from the end is empty), else the low byte of the third
   * field.
   */
  private JsonElement brushData(JsonObject body) {
    JsonArray kept = list("BrushData");
    JsonArray success = new JsonArray();
    String report = body.has("reportList") ? body.get("reportList").getAsString() : "";
    for (String row : report.isEmpty() ? new String[0] : report.split("\\|")) {
      String[] f = row.split(",", -1);
      long offset = f[f.length - 3].isEmpty() ? Long.parseLong(f[f.length - 2]) : Long.parseLong(f[2]) & 0xFF;
      JsonObject uploaded = field("serverId", new JsonPrimitive(UUID.randomUUID().toString()));
      uploaded.addProperty("localId", offset);
      success.add(uploaded);
      JsonObject record = uploaded.deepCopy();
      record.addProperty("row", row);
      kept.add(record);
    }
    store.put("BrushData", kept);
    return field("successList", success);
  }

  /**
   * A repair claim joins the claims that GetMaintainsAndConfig lists, under the names its entity
   * reads (FIELDS), as a new claim of today (status 1, applying), its pictures ("img1", "img2", ...)
   * as its images.
   */
  private JsonElement maintenance(JsonObject body, String account) {
    JsonObject claim = body.deepCopy();
    JsonArray images = new JsonArray();
    for (int i = 1; body.has("img" + i); i++) {
      JsonObject image = field("thumbPath", body.get("img" + i));
      image.add("originalPath", body.get("img" + i));
      images.add(image);
    }
    claim.add("img", images);
    claim.addProperty("status", 1);
    claim.addProperty("dateTime", LocalDate.now().toString());
    return write("AddMaintenance", claim, account);
  }

  /**
   * Brushing points: each row of "pointList" ("#" between rows, "|" between fields, the local id
   * first) is kept and answered as uploaded (flag "S").
   */
  private JsonElement extraPoints(JsonObject body, String account) {
    JsonArray uploaded = new JsonArray();
    String rows = body.has("pointList") ? body.get("pointList").getAsString() : "";
    for (String row : rows.isEmpty() ? new String[0] : rows.split("#")) {
      write("AddExtraPoint", field("row", new JsonPrimitive(row)), account);
      JsonObject point = field("localId", new JsonPrimitive(Long.parseLong(row.split("\\|")[0])));
      point.addProperty("flag", "S");
      uploaded.add(point);
    }
    return field("retList", uploaded);
  }

  /**
   * A brush's own theme pictures, by its address ("mac" or "deviceMac"): SetCustomImg adds the
   * uploaded picture ("imageUrl") and answers its id ("pitchId"), SelectedCustomTheme checks the
   * one that it names ("customId") and unchecks the others, DelTheme drops the one that it names
   * ("pitchId"), and GetCustomThemeList lists them as their entity reads them.
   */
  private JsonElement customTheme(String action, JsonObject body) {
    JsonArray themes = list("CustomTheme");
    store.put("CustomTheme", themes);
    JsonElement mac = body.has("mac") ? body.get("mac") : body.get("deviceMac");
    JsonElement id = body.has("pitchId") ? body.get("pitchId") : body.get("customId");
    if (action.equals("SetCustomImg")) {
      JsonObject theme = field("customId", new JsonPrimitive(nextId()));
      theme.add("coustomUrl", body.get("imageUrl"));
      theme.add("deviceMac", mac);
      theme.addProperty("isChecked", false);
      themes.add(theme);
      return field("pitchId", theme.get("customId"));
    }
    for (int i = themes.size() - 1; i >= 0; i--) {
      JsonObject theme = themes.get(i).getAsJsonObject();
      boolean named = same(id, theme.get("customId"));
      if (!same(mac, theme.get("deviceMac"))) {
        continue;
      }
      if (action.equals("DelTheme") && named) {
        themes.remove(i);
      } else if (action.equals("SelectedCustomTheme")) {
        theme.addProperty("isChecked", named);
      }
    }
    return action.equals("GetCustomThemeList") ? matching(themes, field("deviceMac", mac))
        : id == null ? JsonNull.INSTANCE : new JsonPrimitive(id.getAsString());
  }

  /** The merged group ("groupId") leaves the user's tags; the kept one ("newGroupId") is answered. */
  private JsonElement mergeTags(JsonObject body) {
    JsonElement merged = body.get("groupId");
    JsonElement tags = store.get("UserTags");
    if (tags != null && tags.isJsonArray()) {
      JsonArray kept = new JsonArray();
      for (JsonElement t : tags.getAsJsonArray()) {
        if (!(t.isJsonObject() && Objects.equals(t.getAsJsonObject().get("groupId"), merged))) {
          kept.add(t);
        }
      }
      store.put("UserTags", kept);
    }
    return field("groupId", body.get("newGroupId"));
  }

  /**
   * No recommendation rules are known here: the answers are recorded and no program or care
   * scheme is named, so the app shows the brush's default plan.
   */
  private JsonElement recommendation(JsonElement body) {
    JsonArray asked = list("RecommendationPlan");
    asked.add(body);
    store.put("RecommendationPlan", asked);
    return new JsonObject();
  }

  /**
   * A custom brushing plan. Its steps come as "[id,]name,seconds,gear,order,mode" joined by "|"
   * and are kept and answered as step records; a new plan gets an id and the next plan number
   * (from 231), an update replaces the plan with its id and keeps its number.
   */
  private JsonElement scheme(String verb, JsonObject plan) {
    JsonArray list = records("MyScheme", "MyScheme");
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
    return saved;
  }

  /**
   * A private custom plan of a brush (by "mac"): Add keeps the title and the steps ("stepReq") under a
   * new id and the next plan number, Update and Del find the plan by "projectId" (Del answers its
   * id); the project list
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
    return saved == null ? JsonNull.INSTANCE : verb.equals("Del") ? saved.get("id") : saved;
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
    kept.addProperty("createAt", LocalDate.now().toString());
    tags.add(group, kept);
    return new JsonPrimitive(group);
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
