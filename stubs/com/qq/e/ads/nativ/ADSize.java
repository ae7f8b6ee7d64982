package com.qq.e.ads.nativ;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: the size asked of an express ad; a placeholder
 * fills the width it is given.
 */
public class ADSize {

    public ADSize(int width, int height) {
    }
}
