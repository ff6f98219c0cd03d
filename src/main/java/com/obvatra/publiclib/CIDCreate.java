package com.obvatra.publiclib;

public class CIDCreate
{
  private static long m_LastID = 0;

  /**
   * The current time in milliseconds times 1000; a call in the same millisecond as the last one
   * takes the next number, so no two calls in the process give the same ID.
   */
  public static synchronized String CreateID()
  {
    long id = System.currentTimeMillis() * 1000;
    if (id <= m_LastID)
    {
      id = m_LastID + 1;
    }
    m_LastID = id;
    return String.valueOf(id);
  }
}
