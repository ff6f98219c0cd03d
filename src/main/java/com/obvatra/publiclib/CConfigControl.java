/*
 * Locates an XML configuration file by trying several base locations in turn, parses it with
 * dom4j's SAXReader, and turns the first CONFIG element whose SYSTEMNAME equals the requested name
 * into a CSystemConfig. The directory stored by SetCurrentPath is the second search location and
 * also the target of one retry after a parse error, so set it before calling ReadConfigFile. When
 * no CONFIG element matches, the returned CSystemConfig stays uninitialised and its IsEmpty gives
 * 1.
 */
package com.obvatra.publiclib;

import com.obvatra.publiclib.Exception.ConfigXmlReadException;

import java.io.File;
import java.net.MalformedURLException;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.XPath;
import org.dom4j.io.SAXReader;
import org.jaxen.SimpleVariableContext;
import org.xml.sax.SAXException;

public class CConfigControl
{
  private String  m_CurrentPath = "";
  
  public void SetCurrentPath(String CurrentPath)
  {
    m_CurrentPath = CurrentPath;
    // The trailing slash matters for the parse-error retry, which joins path and name by plain
    // concatenation: "conf" would give "confapp.xml", while "conf/" gives "conf/app.xml".
    if(!m_CurrentPath.endsWith("/")) 
    {
      m_CurrentPath += "/";
    }
  }
  
  /**
   * The search order is the name as given, then under m_CurrentPath, then under the paths
   * CClassLoaderUtil.getExtendResource returns for "/", "../" and "../../". The first file that
   * exists is used.
   */
  public CSystemConfig ReadConfigFile(String  ConFileName,String  SystemName) throws ConfigXmlReadException                                            
  {
    CSystemConfig theReadConfig = new CSystemConfig();
    Document document = null;
    File ConfigFile = new File(ConFileName);
    
    if (!ConfigFile.exists())
    {
      ConfigFile = new File(m_CurrentPath, ConFileName);
      if (!ConfigFile.exists())
      {
        String temppath = "";
        try
        {
          // On a malformed URL only the trace is printed and temppath keeps its previous value, so
          // this step repeats the earlier directory (empty on the first try).
          temppath = CClassLoaderUtil.getExtendResource("/").getPath();
        }
        catch (MalformedURLException ex)
        {
          ex.printStackTrace();
        }
        
        ConfigFile = new File(temppath, ConFileName);
        if (!ConfigFile.exists())
        {
          try
          {
            temppath = CClassLoaderUtil.getExtendResource("../").getPath();
          }
          catch (MalformedURLException ex1)
          {
            ex1.printStackTrace();
          }
          
          ConfigFile = new File(temppath, ConFileName);
          if (!ConfigFile.exists())
          {
            try
            {
              temppath = CClassLoaderUtil.getExtendResource("../../").getPath();
            }
            catch (MalformedURLException ex2)
            {
              ex2.printStackTrace();
            }
            
            ConfigFile = new File(temppath, ConFileName);
            if (!ConfigFile.exists())
            {
              throw new ConfigXmlReadException("\ufffd\ufffd\ufffd\ufffd\ufffd\u013c\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd" + temppath + "\\" + ConFileName, "");
            }
          }
        }
      }
    }
    SAXReader reader = new SAXReader();
    // keep external entities out of the configuration file
    try
    {
      reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
      reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch(SAXException se)
    {
      se.printStackTrace();
    }
    try
    {
      document = reader.read(ConfigFile);
    }
    catch(DocumentException de)
    {
      // One retry reads m_CurrentPath+ConFileName. If that also fails, the first exception's trace
      // and message are reported, not the retry's.
      try
      {
        ConfigFile = new File(m_CurrentPath+ConFileName);
        document = reader.read(ConfigFile);
      }
      catch(DocumentException de1)
      {
        de.printStackTrace();
        throw new ConfigXmlReadException("\ufffd\u07b7\ufffd\ufffd\ufffd\u0221\ufffd\ufffd\ufffd\ufffd\ufffd\u013c\ufffd"+ConFileName ,de.getMessage());
      }

    }

    // the system name is bound as an XPath variable instead of being pasted into the expression
    XPath SystemPath = document.createXPath("//CONFIG[@SYSTEMNAME=$systemName]");
    SimpleVariableContext SystemNameContext = new SimpleVariableContext();
    // String.valueOf turns a null name into the text "null", so a null SystemName matches only
    // SYSTEMNAME="null" instead of failing.
    SystemNameContext.setVariableValue("systemName", String.valueOf(SystemName));
    SystemPath.setVariableContext(SystemNameContext);
    Node SystemNode = SystemPath.selectSingleNode(document);
    if (SystemNode != null)
    {
      theReadConfig.InitFromXml(SystemNode.asXML(), SystemName);
    }
    return theReadConfig;
  }
}
