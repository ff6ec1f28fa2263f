package app.ui.privacy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyNextDialog

/** The privacy policy link in the second consent dialog's text: a tap opens that page. */
class PrivacyLinkSpan(val dialog: PrivacyNextDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        dialog.toPrivacy(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Like the dialog's other link: the link colour, not underlined.
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
