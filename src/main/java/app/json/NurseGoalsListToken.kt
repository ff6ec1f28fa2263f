package app.json

import com.torremex.library.db.entity.nurse.NurseGoalsEntity
import com.google.gson.reflect.TypeToken as GsonTypeToken

/** List<NurseGoalsEntity> 的 Gson 类型令牌。 */
class NurseGoalsListToken : GsonTypeToken<List<NurseGoalsEntity>>()
