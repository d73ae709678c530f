package com.synoZa.sdk.backInterface;

/**
 * Set on OnenessAuthThemeConfig for the auth page's back press; no code in the tree calls a member
 * of it, so it declares none.
 */
public interface BackPressedListener {
}
