/*
 * Declares how BindLabelEntity rows are stored and queried by bind code or by name, including
 * unsynced and deleted listings, deletion and renaming. Every default method at the end forwards
 * to an abstract one under another name, so the abstract members decide how all of them behave.
 */
package app.dao

import com.torremex.library.db.entity.user.BindLabelEntity

interface BindLabelDao {
    fun insertLabel(labelDao: BindLabelEntity)

    fun insertLabels(vararg labelDao: BindLabelEntity)

    fun getAllLabels(): ArrayList<BindLabelEntity>

    /**
     * Five default aliases that take a group id resolve here, so any change to how a code is
     * matched changes all of them.
     */
    fun findLabelByCode(bindCode: String): BindLabelEntity?

    fun getLabelName(bindCode: String): String?

    fun getLabelTypeById(bindCode: String): String?

    fun getUnsyncedLabels(): ArrayList<BindLabelEntity>

    fun getDeletedLabels(): ArrayList<BindLabelEntity>

    fun findLabelByName(name: String): BindLabelEntity?

    fun deleteLabel(bindCode: String)

    fun deleteAll()

    /**
     * bindCode is nullable, and updateGroupName passes its nullable groupId through unchanged.
     */
    fun updateLabel(bindCode: String?, newName: String)

    // Names that callers use for the queries above.
    fun insert(label: BindLabelEntity) = insertLabels(label)
    fun getAllBindLabels(): ArrayList<BindLabelEntity> = getAllLabels()
    fun getBindLabels(): ArrayList<BindLabelEntity> = getAllLabels()
    /**
     * The unbind list is exactly the deleted list.
     */
    fun getUnbindLabels(): ArrayList<BindLabelEntity> = getDeletedLabels()
    fun findBindLabel(groupId: String): BindLabelEntity? = findLabelByCode(groupId)
    fun getBindLabel(groupId: String): BindLabelEntity? = findLabelByCode(groupId)
    fun queryBindLabel(groupId: String): BindLabelEntity? = findLabelByCode(groupId)
    fun findByGroupId(groupId: String): BindLabelEntity? = findLabelByCode(groupId)
    fun getDeviceInfo(groupId: String): BindLabelEntity? = findLabelByCode(groupId)
    /**
     * Returns whatever getLabelName gives for that code.
     */
    fun getMacByUserId(groupId: String): String? = getLabelName(groupId)
    fun findDeviceType(groupId: String): String? = getLabelTypeById(groupId)
    fun deleteByGroupId(groupId: String) = deleteLabel(groupId)
    fun deleteBindLabel(groupId: String) = deleteLabel(groupId)
    fun updateGroupName(groupId: String?, groupName: String) = updateLabel(groupId, groupName)
}
