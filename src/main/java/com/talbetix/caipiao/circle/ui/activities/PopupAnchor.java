package com.talbetix.caipiao.circle.ui.activities;

/**
 * Marker object handed from the activity to the gift popup.
 */
public final class PopupAnchor {
}
