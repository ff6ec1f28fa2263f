/*
 * A clickable span whose onClick does nothing, so taps have no effect.
 */
package com.torremex.library.base.utils;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
    }
}
