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
      final JSONObject obj = super.toJson();
      if (obj == null) return null;

      obj.put("eventId", eventId);
      obj.put("eventType", eventType);
      obj.put("eventTime", eventTime);
      // Null content is sent as "" so the key is always present, unlike a null eventId.
      obj.put("eventContent", eventContent == null ? "" : eventContent);
      return obj;
    } catch (JSONException ex) {
      ErrorLogger.log(ex);
    }
    return null;
  }
}
