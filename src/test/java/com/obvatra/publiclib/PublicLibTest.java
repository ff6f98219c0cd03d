/*
 * Tests three small helpers: resource paths resolved against the classes root, unique IDs from
 * CIDCreate, and the messages built by the control exceptions.
 */
package com.obvatra.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvatra.publiclib.Exception.ControlException;
import com.obvatra.publiclib.Exception.RollBackControlException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class PublicLibTest
{
  @Test
  public void extendResourceResolvesAgainstTheClassesRoot() throws Exception
  {
    File root = new File(CClassLoaderUtil.getExtendResource(".").toURI());
    assertTrue(new File(root, "com/obvatra/publiclib/PublicLibTest.class").exists());
    assertEquals(root, new File(CClassLoaderUtil.getExtendResource("/").toURI()));
    // Two "../" steps land two directories above the root, matching getParentFile applied twice.
    assertEquals(root.getParentFile().getParentFile(), new File(CClassLoaderUtil.getExtendResource("../../").toURI()));
  }

  @Test
  public void createIdNeverRepeats()
  {
    Set<String> ids = new HashSet<String>();
    // A thousand calls in a tight loop share milliseconds, so uniqueness rests on stepping past
    // the last ID.
    for (int i = 0; i < 1000; i++)
    {
      ids.add(CIDCreate.CreateID());
    }
    assertEquals(1000, ids.size());
  }

  @Test
  public void controlExceptionsCarryTheirMessages()
  {
    // An exception built from a message alone still appends " Error Msg[...]", with null when no
    // cause is given.
    assertEquals("save Error Msg[null]", new ControlException("save").getMessage());
    assertEquals("save Error Msg[disk full]",
        new RollBackControlException("save", new Exception("disk full")).getMessage());
  }
}
