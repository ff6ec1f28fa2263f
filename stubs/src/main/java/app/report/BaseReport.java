package app.report;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK's client-report base (not served): a report as JSON, to which each
 * kind of report adds its fields.
 */
public abstract class BaseReport {
    public JSONObject toJson() {
        return new JSONObject();
    }
}
