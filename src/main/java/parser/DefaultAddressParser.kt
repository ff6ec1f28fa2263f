package parser

import addressdata.CityItem
import addressdata.DistrictItem
import addressdata.ProvinceItem
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses the address file: a JSON array of provinces, each with "code", "name" and "cityList",
 * each city with "code", "name" and "countyList", each county with "code" and "name". A missing
 * list counts as empty; text that is no such array throws JSONException.
 */
open class DefaultAddressParser : AddressParser {
    override fun parseData(text: String): List<ProvinceItem> =
        JSONArray(text).objects().map { province ->
            ProvinceItem(province.optString("code"), province.optString("name"),
                province.optJSONArray("cityList").objects().map { city ->
                    CityItem(city.optString("code"), city.optString("name"),
                        city.optJSONArray("countyList").objects().map { DistrictItem(it.optString("code"), it.optString("name")) })
                })
        }

    private fun JSONArray?.objects(): List<JSONObject> =
        if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }
}
