package app.json

import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.google.gson.reflect.TypeToken

/** List<NurseGoalsEntity> 的 Gson 类型令牌。 */
class NurseGoalsListTypeToken : TypeToken<List<NurseGoalsEntity>>()
