/*
 * Builds a flat list of module entities from a JSON string. parseModules walks the LModules array
 * in order and uses each module's numeric type to fill one entity class from the module's content
 * and dataset. Banner, five-image, countdown and window modules each give one entry per module.
 * Goods-list and task modules give one entry per array element. The result keeps the source order,
 * and modules whose type matches no branch are dropped.
 */
package app.shop

import com.torremex.module.mall.entity.BannerType
import com.torremex.module.mall.entity.BaseShopType
import com.torremex.module.mall.entity.DownTimerType
import com.torremex.module.mall.entity.FiveImageType
import com.torremex.module.mall.entity.GoodsInfoType
import com.torremex.module.mall.entity.ShopInfoEntity
import com.torremex.module.mall.entity.ShopTaskType
import com.torremex.module.mall.entity.WindowType
import org.json.JSONObject

class ShopModuleParser {
    companion object {
        /**
         * The input must be valid JSON, or the JSONObject constructor throws. It must also carry
         * LModules as an array whose elements are objects. Each handled module must have a content
         * object holding the array its branch reads: dataset, or goodslist for type 4.
         */
        fun parseModules(json:String): java.util.ArrayList<BaseShopType> {
            val jsonObject = JSONObject(json)

            val moduleArray = jsonObject.optJSONArray("LModules")
            val moduleSize = moduleArray.length()
            val moneyList = ArrayList<BaseShopType>()
            for (i in 0 until moduleSize) {
                // A non-object element fails this cast with a ClassCastException, which ends the
                // whole parse.
                val moduleItem = moduleArray.get(i) as JSONObject
                // optInt gives 0 when type is missing or not numeric, and 0 matches no branch, so
                // such a module is skipped.
                val type = moduleItem.optInt("type")
                when (type) {
                    // Types 9 and 8 are read the same way and differ only in the entity class.
                    // Each dataset entry becomes one ShopInfoEntity in the module's dataset,
                    // keeping its link, titles, client name and both pictures.
                    9 -> {
                        val uRL = BannerType()
                        uRL.type = type
                        uRL.id = moduleItem.optString("id")
                        val dataList: java.util.ArrayList<ShopInfoEntity> = java.util.ArrayList()
                        val moduleContent = moduleItem.optJSONObject("content")
                        // The ratio is read from the content object. A missing ratio gives NaN
                        // from optDouble, which stays NaN as a Float.
                        uRL.ratio = moduleContent.optDouble("ratio").toFloat()
                        val dataset = moduleContent.optJSONArray("dataset")
                        val datasetSize = dataset.length()
                        for (j in 0 until datasetSize) {
                            val dataContent = dataset.get(j) as JSONObject
                            val content = ShopInfoEntity()
                            content.linkType = dataContent.optInt("linkType")
                            content.link = dataContent.optString("link")
                            content.title = dataContent.optString("title") // 标题
                            content.showtitle = dataContent.optString("showtitle")
                            content.clientname = dataContent.optString("clientname")
                            content.pic = dataContent.optString("pic") // 白图
                            content.blackpic = dataContent.optString("blackpic") // 黑图
                            dataList.add(content)
                        }
                        uRL.dataset = dataList
                        moneyList.add(uRL)
                    }
                    8 ->  {
                        val uRL = FiveImageType()
                        uRL.type = type
                        uRL.id = moduleItem.optString("id")
                        val dataList: java.util.ArrayList<ShopInfoEntity> = java.util.ArrayList()
                        val moduleContent = moduleItem.optJSONObject("content")
                        uRL.ratio = moduleContent.optDouble("ratio").toFloat()
                        val dataset = moduleContent.optJSONArray("dataset")
                        val datasetSize = dataset.length()
                        for (j in 0 until datasetSize) {
                            val dataContent = dataset.get(j) as JSONObject
                            val content = ShopInfoEntity()
                            content.linkType = dataContent.optInt("linkType")
                            content.link = dataContent.optString("link")
                            content.title = dataContent.optString("title") // 标题
                            content.showtitle = dataContent.optString("showtitle")
                            content.clientname = dataContent.optString("clientname")
                            content.pic = dataContent.optString("pic") // 白图
                            content.blackpic = dataContent.optString("blackpic") // 黑图
                            dataList.add(content)
                        }
                        uRL.dataset = dataList
                        moneyList.add(uRL)
                    }
                    // Each goodslist element becomes its own GoodsInfoType. For example, a module
                    // with three goods adds three entries, all carrying this module's id and type
                    // 4.
                    4 -> { // 商品列表
                        val id = moduleItem.optString("id")
                        val content = moduleItem.optJSONObject("content")
                        val goodslist = content.optJSONArray("goodslist")
                        val listSize = goodslist.length()
                        for (k in 0 until listSize) {
                            val detail = GoodsInfoType(null)

                            val dataList: java.util.ArrayList<ShopInfoEntity> = java.util.ArrayList()
                            detail.id = id
                            detail.type = type
                            val goodsItem = goodslist.get(k) as JSONObject
                            // Title and price go on the goods entry itself. Link, client name and
                            // pictures go into a one-element dataset.
                            detail.title = goodsItem.optString("title")
                            detail.price = goodsItem.optString("price")
                            val dataContent = ShopInfoEntity()
                            dataContent.link = goodsItem.optString("link")
                            dataContent.clientname = goodsItem.optString("clientname")
                            dataContent.pic = goodsItem.optString("pic")
                            dataContent.blackpic = goodsItem.optString("blackpic")


                            dataList.add(dataContent)
                            detail.dataset = dataList
                            moneyList.add(detail)
                        }
                    }
                    // Each dataset entry becomes a ShopTaskType with type 36. No id is copied from
                    // the module for these entries.
                    36 -> {
                        val dataset = moduleItem.optJSONObject("content").optJSONArray("dataset")
                        val datasetSize = dataset.length()
                        for (j in 0 until datasetSize) {
                            val taskItem = dataset.getJSONObject(j)
                            val taskType = ShopTaskType()

                            taskType.type = type
                            taskType.title = taskItem.optString("title") // 标题
                            taskType.showTitle = taskItem.optString("showtitle")
                            taskType.subtitle = taskItem.optString("subtitle")
                            taskType.btnText = taskItem.optString("btntext")
                            // The nested jsonstring object is serialized again and every double
                            // quote is backslash-escaped. For example, {"a":1} becomes {\"a\":1}.
                            // If the key is absent or is not an object, jsonstring stays an empty
                            // string.
                            var nested:JSONObject? = taskItem.optJSONObject("jsonstring")
                            var escaped = ""
                            if (nested != null) {
                                escaped = nested.toString()
                                escaped = escaped.replace("\"", "\\\"")
                            }
                            taskType.jsonstring = escaped
                            taskType.fromsource = taskItem.optString("fromsource")

                            val dataList: java.util.ArrayList<ShopInfoEntity> = java.util.ArrayList()
                            // Only link, linkType and client name are kept in the one-element
                            // dataset. Titles and button text live on the task entry.
                            val dataContent = ShopInfoEntity()
                            dataContent.link = taskItem.optString("link")
                            dataContent.linkType = taskItem.optInt("linkType")
                            dataContent.clientname = taskItem.optString("clientname")
                            dataList.add(dataContent)
                            taskType.dataset = dataList
                            moneyList.add(taskType)
                        }
                    }
                    // A countdown module gives one DownTimerType, filled from the first dataset
                    // entry only. Any further entries are ignored.
                    26 -> {
                        val uRL = DownTimerType()
                        uRL.type = type
                        uRL.id = moduleItem.optString("id")

                        val moduleContent = moduleItem.optJSONObject("content")
                        val dataset = moduleContent.optJSONArray("dataset")
                        val datasetSize = dataset.length()
                        // With an empty dataset, the entry is still added, with only type and id
                        // set by this code.
                        if (datasetSize > 0) {
                            val dataContent = dataset.get(0) as JSONObject
                            uRL.startTime = dataContent.optString("starttime")
                            uRL.endTime = dataContent.optString("endtime")
                            // Style defaults to 2 when activestyle is absent. The text colour
                            // defaults to #000000 when fotColor is absent.
                            uRL.style = dataContent.optInt("activestyle",2)
                            uRL.pic = dataContent.optString("pic") // 白图
                            uRL.blackpic = dataContent.optString("blackpic") // 黑图
                            uRL.textColor = dataContent.optString("fotColor","#000000") // 文字颜色
                            // Unlike types 8 and 9, the ratio here comes from the dataset entry
                            // rather than the content object.
                            uRL.ratio = dataContent.optDouble("ratio").toFloat()
                        }

                        moneyList.add(uRL)
                    }
                    // Types 20 and 27 both build a WindowType. The actual type value is stored, so
                    // the two stay distinguishable.
                    20,
                    27 -> {
                        val uRL = WindowType()
                        uRL.type = type
                        uRL.id = moduleItem.optString("id")
                        val dataList: java.util.ArrayList<ShopInfoEntity> = java.util.ArrayList()
                        val moduleContent = moduleItem.optJSONObject("content")
                        val dataset = moduleContent.optJSONArray("dataset")
                        val datasetSize = dataset.length()
                        for (j in 0 until datasetSize) {
                            val dataContent = dataset.get(j) as JSONObject
                            val content = ShopInfoEntity()
                            content.linkType = dataContent.optInt("linkType")
                            content.link = dataContent.optString("link")
                            content.title = dataContent.optString("title") // 标题
                            content.showtitle = dataContent.optString("showtitle")
                            content.clientname = dataContent.optString("clientname")
                            content.pic = dataContent.optString("pic") // 白图
                            content.blackpic = dataContent.optString("blackpic") // 黑图
                            dataList.add(content)
                        }
                        uRL.dataset = dataList
                        moneyList.add(uRL)
                    }

                }

            }
            // The list holds every handled module, or several entries for types 4 and 36. It is
            // empty when no module type matched.
            return moneyList
        }
    }
}
