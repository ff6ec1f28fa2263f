package settings;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A JSON settings file from the app's assets. Keys are paths such as "/client/app_id"; a missing
 * file, key or value reads as null.
 */
public class ConfigFile {
    public interface Source {
        String read(String key);
    }

    public final Source source;

    public ConfigFile(Context context, String name) {
        JSONObject root = null;
        try (InputStream in = context.getAssets().open(name)) {
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            root = new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // no such file, or not JSON: every key reads as null
        }
        final JSONObject json = root;
        this.source = key -> {
            if (json == null || key == null) {
                return null;
            }
            Object node = json;
            for (String part : key.split("/")) {
                if (part.isEmpty()) {
                    continue;
                }
                if (!(node instanceof JSONObject) || !((JSONObject) node).has(part)) {
                    return null;
                }
                node = ((JSONObject) node).opt(part);
            }
            return node instanceof JSONObject || JSONObject.NULL.equals(node) ? null : String.valueOf(node);
        };
    }
}
