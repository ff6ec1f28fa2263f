/*
 * Listener that FindSearchActivity attaches to the hot-search adapter's item clicks.
 */
package com.torremex.module.find.activity.search;

import com.torremex.module.find.adapter.TopSearchAdapter;

public final class TopSearchItemClickHandler implements TopSearchAdapter.TopSearchItemClickListener {
}
