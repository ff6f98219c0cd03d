/*
 * Manual check: resolves "." via CClassLoaderUtil.getExtendResource and prints the returned URL.
 */
package com.obvatra.publiclib.test;

import com.obvatra.publiclib.CClassLoaderUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class CClassLoaderUtiltest {
    public static void main(String[] args) throws MalformedURLException {
        URL ret = CClassLoaderUtil.getExtendResource(".");
        // Prints with no trailing newline.
        System.out.print(ret);

    }
}
