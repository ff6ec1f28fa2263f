/*
 * Opens the comment screen for a finished scheme, passing the entity under "doneSchemeDTO" and
 * starting it from the host fragment.
 */
package app.ui.observer

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.ui.activity.NurseCommentActivity

class CommentClick(val textView: TextView, val host: DoneSchemeFragment, val doneScheme: NurseDoneSchemeEntity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The last click time is kept in the view's tag under R.id.btn_enable, so a view with no
        // tag always passes; a Checkable view skips the time check entirely.
        val currentTimeMillis = System.currentTimeMillis()
        // 800ms 内的重复点击不处理
        if (currentTimeMillis - (textView.getTag(
                R.id.btn_enable
            ) as? Long ?: 0L) > 800L || textView is Checkable
        ) {
            textView.setTag(R.id.btn_enable, currentTimeMillis)
            val intent =
                Intent(host.requireContext(), NurseCommentActivity::class.java)
            intent.putExtra(
                "doneSchemeDTO",
                doneScheme
            )
            host.startActivity(intent)
        }
    }
}
