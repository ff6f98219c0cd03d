/*
 * JUnit tests for reading one system's section from an XML config file. Each test writes the XML
 * to disk, reads it through CConfigControl, and checks the returned CSystemConfig or the thrown
 * ConfigXmlReadException. The file is found under a path set with SetCurrentPath or, when none is
 * set, beside the class-loader root.
 */
package com.obvatra.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obvatra.publiclib.Exception.ConfigXmlReadException;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CConfigControlTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * It has two sections, so the test proves only the named one is read; the padded " db " name and
   * " jdbc:h2:mem:x " value show that names and values are trimmed.
   */
  private static final String XML = "<CONFIGS>"
    + "<CONFIG SYSTEMNAME=\"other\"><FIELD NAME=\"db\"><PARAM NAME=\"url\">wrong</PARAM></FIELD></CONFIG>"
    + "<CONFIG SYSTEMNAME=\"billing\">"
    + "<FIELD NAME=\" db \"><PARAM NAME=\"url\"> jdbc:h2:mem:x </PARAM><PARAM NAME=\"user\">sa</PARAM></FIELD>"
    + "<FIELD NAME=\"log\"><PARAM NAME=\"level\">INFO</PARAM></FIELD>"
    + "</CONFIG></CONFIGS>";

  private CConfigControl controlIn(File dir)
  {
    CConfigControl control = new CConfigControl();
    control.SetCurrentPath(dir.getPath());
    return control;
  }

  @Test
  public void readsTheNamedSystemFoundUnderTheCurrentPath() throws Exception
  {
    Files.writeString(folder.newFile("app.xml").toPath(), XML);
    CSystemConfig config = controlIn(folder.getRoot()).ReadConfigFile("app.xml", "billing");

    assertEquals(0, config.IsEmpty());
    // Lookups ignore case and padding: "DB" finds the field written " db ", "Level" finds "level",
    // and param names come back upper-cased.
    assertEquals("jdbc:h2:mem:x", config.GetParam("DB", "url"));
    assertEquals("INFO", config.GetParam("LOG", "Level"));
    assertEquals("", config.GetParam("LOG", "missing"));
    assertEquals(Arrays.asList("URL", "USER"), config.GetParamNameListByFieldName("DB"));
    assertEquals(2, config.getFieldNameList().size());
    assertEquals(1, controlIn(folder.getRoot()).ReadConfigFile("app.xml", "nosuch").IsEmpty());
  }

  @Test
  public void findsTheFileBesideTheClassLoaderRoot() throws Exception
  {
    // Resolves the parent of the classes root, since CConfigControl with no current path looks
    // there; the finally block deletes the file again so later runs start clean.
    File file = new File(CClassLoaderUtil.getExtendResource("../").toURI().getPath(), "beside-root.xml");
    Files.writeString(file.toPath(), XML);
    try
    {
      assertEquals("sa", new CConfigControl().ReadConfigFile("beside-root.xml", "billing").GetParam("DB", "user"));
    }
    finally
    {
      file.delete();
    }
  }

  @Test
  public void missingOrMalformedFileThrows() throws Exception
  {
    Files.writeString(folder.newFile("bad.xml").toPath(), "<CONFIGS><CONFIG>");
    for (String name : new String[] {"absent.xml", "bad.xml"})
    {
      try
      {
        controlIn(folder.getRoot()).ReadConfigFile(name, "billing");
        fail(name);
      }
      catch (ConfigXmlReadException e)
      {
        assertTrue(e.getMessage(), e.getMessage().startsWith("Error Read ConfigXml["));
        assertTrue(e.getMessage(), e.getMessage().contains(name + "] Error Msg["));
      }
    }
  }
}
