/*
 * Serializes an event report by adding event fields to the base report's JSON. Returns null when
 * the base gives null or a put fails.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

public final class EventReport extends BaseReport {
  public String eventId;
  public long eventTime;
  public String eventContent;
  public int eventType;

  @Override
  public JSONObject toJson() {
    try {
      final JSONObject json = super.toJson();
      if (json == null) return null;

      json.put("eventId", eventId);
      json.put("eventType", eventType);
      json.put("eventTime", eventTime);
      // A null content is written as an empty string.
      json.put("eventContent", eventContent == null ? "" : eventContent);
      return json;
    } catch (JSONException ex) {
      ErrorLogger.log(ex);
    }
    return null;
  }
}
