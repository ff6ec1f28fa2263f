package app.json

import com.torremex.library.db.entity.nurse.NurseNoticesEntity
import com.google.gson.reflect.TypeToken as GsonTypeToken

/** List<NurseNoticesEntity> 的 Gson 类型令牌。 */
class NurseNoticesListToken : GsonTypeToken<List<NurseNoticesEntity>>()
