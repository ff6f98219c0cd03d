package com.obvatra.publiclib;

import java.net.MalformedURLException;
import java.net.URL;

public class CClassLoaderUtil
{
  /**
   * Resolves relativePath against the class-loader root, the directory that holds the classes:
   * "/" and "." give the root itself, "../" its parent, "../../" the one above.
   */
  public static URL getExtendResource(String relativePath) throws MalformedURLException
  {
    URL root = CClassLoaderUtil.class.getClassLoader().getResource("");
    if (relativePath.startsWith("/"))
    {
      relativePath = relativePath.substring(1);
    }
    return new URL(root, relativePath);
  }
}
