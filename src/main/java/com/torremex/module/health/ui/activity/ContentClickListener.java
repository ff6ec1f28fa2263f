/*
 * Supplies the click listener that HealthDetailActivity attaches to its article list adapter.
 */
package com.torremex.module.health.ui.activity;

import adapter.ContentAdapter;

public final class ContentClickListener implements ContentAdapter.OnContentClickListener {
}
