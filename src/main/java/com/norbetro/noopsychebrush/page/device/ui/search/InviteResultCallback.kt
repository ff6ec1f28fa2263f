/*
 * Handles a result in one of two modes, chosen by which constructor built the callback. With a
 * DeviceBindViewModel, it updates the stored label in the user habit database with nickname and
 * groupName, posts refresh_device_info, goes back, and opens Collect_info with nickname as TagId
 * and the isNew flag. With an Activity and a FamilySpaceViewModel, viewModel stays null, so the
 * family branch runs. That branch opens Join_Success when isNew is true and otherwise reloads the
 * scan invite.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.db.UserDatabase
import com.torremex.library.entrys.family.FamilyScanInviteResult
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel
import router.Router

class InviteResultCallback : (Any?) -> Unit {
  /**
   * Only the first constructor sets viewModel and groupName, and only the second sets context and
   * familySpaceViewModel. invoke picks its branch by whether viewModel is null.
   */
  private var viewModel: DeviceBindViewModel? = null
  private var nickname: String? = null
  private var groupName: String? = null
  private var isNew: Boolean = false
  private var context: Activity? = null
  private var familySpaceViewModel: FamilySpaceViewModel? = null

  constructor(viewModel: DeviceBindViewModel,
              nickname: String?,
              groupName: String,
              isNew: Boolean

  ) {
    this.viewModel = viewModel
    this.nickname = nickname
    this.groupName = groupName
    this.isNew = isNew
  }

  constructor(isNew: Boolean, inviteNickName: String?, context: Activity,
              familySpaceViewModel: FamilySpaceViewModel) {
    this.isNew = isNew
    this.nickname = inviteNickName
    this.context = context
    this.familySpaceViewModel = familySpaceViewModel
  }

  override fun invoke(p0: Any?) {
    if (viewModel != null) {
      // In this mode the argument must be a String or null, or the cast throws.
      val tagId: String? = p0 as String?

        val actionModel = viewModel!!.actionModel
        UserDatabase.getInstance(actionModel.context, actionModel.userId).userHabitDao()
          .updateLabel(nickname!!, groupName!!)
          LiveEventBus.get("refresh_device_info", Boolean::class.java).post(true)
        viewModel?.onBackPressed()


        Router.getInstance()
          .build("/module_ble/Collect_info")
          .withString("TagId", nickname)
          .withBoolean("isNew", isNew)
          .navigation()

    } else {
      // In the family mode the argument must be a FamilyScanInviteResult or null, or the cast
      // throws.
      var inviteInfo:FamilyScanInviteResult? = p0 as FamilyScanInviteResult?
      if(isNew){
        // A null context skips navigation entirely. Otherwise navigation receives the activity and
        // request code 9999.
        context?.let {
          Router.getInstance()
            .build("/module_family/Join_Success")
            .withString("inviteNickName", nickname)
            .navigation(it, 9999)
        }
      }else{
        familySpaceViewModel?.getFamilyScanInvite()
      }
    }
  }

}
