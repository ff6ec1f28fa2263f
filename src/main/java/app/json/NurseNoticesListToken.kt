package app.json

import com.torremex.library.db.entity.nurse.NurseNoticesEntity
import com.google.gson.reflect.TypeToken

/** List<NurseNoticesEntity> 的 Gson 类型令牌。 */
class NurseNoticesListToken : TypeToken<List<NurseNoticesEntity>>()
