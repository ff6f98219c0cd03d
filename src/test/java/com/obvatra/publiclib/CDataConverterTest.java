/*
 * Tests numtochinese, which takes an amount in fen and returns it in Chinese capital-money
 * characters, or an error text for bad input.
 */
package com.obvatra.publiclib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CDataConverterTest
{
  @Test
  public void writesFenAsCapitalMoneyText() throws Exception
  {
    assertEquals("壹佰贰拾叁元整", CDataConverter.numtochinese("12300"));
    assertEquals("壹元零伍分", CDataConverter.numtochinese("105"));
  }

  @Test
  public void writesOneZeroForZerosInsideTheWanAndYiGroups() throws Exception
  {
    // For example, 10000100 fen is 100001 yuan, and the run of zeros inside the wan group
    // collapses to a single 零.
    assertEquals("壹拾万零壹元整", CDataConverter.numtochinese("10000100"));
    assertEquals("壹佰万零壹佰元整", CDataConverter.numtochinese("100010000"));
    assertEquals("壹亿零壹元整", CDataConverter.numtochinese("10000000100"));
    assertEquals("壹亿零壹佰万元整", CDataConverter.numtochinese("10100000000"));
    assertEquals("壹仟贰佰叁拾肆亿伍仟陆佰柒拾捌万玖仟零壹拾贰元叁角肆分",
        CDataConverter.numtochinese("12345678901234"));
  }

  @Test
  public void badInputGivesItsMessage() throws Exception
  {
    // Fifteen digits is too large, while letters or a minus sign make the input illegal; errors
    // are returned as text, not thrown.
    assertEquals("数据123456789012345过大，无法处理！", CDataConverter.numtochinese("123456789012345"));
    assertEquals("数据12a非法！", CDataConverter.numtochinese("12a"));
    assertEquals("数据-105非法！", CDataConverter.numtochinese("-105"));
  }
}
