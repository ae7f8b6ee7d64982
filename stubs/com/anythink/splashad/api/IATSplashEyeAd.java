package com.anythink.splashad.api;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: the splash eye ad handed to onAdDismiss; a
 * placeholder splash has none.
 */
public interface IATSplashEyeAd {
}
