/*
 * Adds a result code and performance figures to the base report JSON. Returns null if the base
 * returns null or a put throws.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

public final class PerfReport extends BaseReport {
  /**
   * -1 marks a value never set and is written to JSON unchanged.
   */
  public long perfCounts = -1;
  public long perfLatencies = -1;
  public int code;

  @Override
  public JSONObject toJson() {
    try {
      final JSONObject json = super.toJson();
      if (json == null) return null;

      json.put("code", code);
      json.put("perfCounts", perfCounts);
      json.put("perfLatencies", perfLatencies);
      return json;
    } catch (JSONException ex) {
      ErrorLogger.log(ex);
    }
    return null;
  }
}
