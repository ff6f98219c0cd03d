/*
 * Holds one system's settings as named FIELD entries, each with named PARAM values, loaded by
 * InitFromXml from an XML fragment. Field and param names are trimmed and upper-cased on load, but
 * GetParam upper-cases only the param name, so callers must pass field names in upper case. Two
 * maps keyed by field name hold the name-to-value pairs and the param names in document order.
 */
package com.obvatra.publiclib;

import com.obvatra.publiclib.Exception.ConfigXmlReadException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Node;

public class CSystemConfig
{
  /**
   * A later PARAM with the same name overwrites the earlier value here.
   */
  private HashMap<String, HashMap<String, String>> m_FieldMap;
  /**
   * Keeps each PARAM name in document order, repeats included.
   */
  private HashMap<String, ArrayList<String>> m_ParamNameMap;
  private String  m_SystemName;
  
  public CSystemConfig()
  {
    m_FieldMap = new HashMap();
    m_ParamNameMap = new HashMap();
    m_SystemName  = "";
  }
  
  /**
   * Always returns 0. Both maps and the name are reset before parsing, so a parse failure, which
   * throws ConfigXmlReadException with the XML text and the parser's message, leaves the object
   * empty.
   */
  public int InitFromXml(String  SystemXml,String  SystemName) throws ConfigXmlReadException                                              
  {
    int ret = 0;
    m_FieldMap.clear();
    m_ParamNameMap.clear();
    m_SystemName = "";
    Document document = null;
    try
    {

      document = DocumentHelper.parseText(SystemXml);
    }
    catch(DocumentException de)
    {
      de.printStackTrace();
      throw new ConfigXmlReadException(SystemXml,de.getMessage());
    }
    // //FIELD matches FIELD elements at any depth. A repeated field name replaces the earlier
    // entry in both maps.
    List<Node> FieldNodeList = document.selectNodes("//FIELD");
    m_FieldMap.clear();
    m_SystemName = SystemName;
    Iterator<Node> lit = FieldNodeList.iterator();
    while(lit.hasNext())
    {
      Node FieldNode = lit.next();
      String FieldName="";
      // A FIELD with no NAME attribute, or a blank one, is skipped.
      if(FieldNode.selectNodes("@NAME").iterator().hasNext())
      {
         Attribute attr = (Attribute)FieldNode.selectNodes("@NAME").iterator().next();
         FieldName = attr.getText().trim().toUpperCase();
      }
      
      if(FieldName == null || FieldName.equals(""))
      {
        continue;
      }
      
      HashMap<String, String> SingleFieldMap = new HashMap();
      ArrayList<String> SingleParamList = new ArrayList();
      List<Node> ParamNodeList = FieldNode.selectNodes("PARAM");
      Node ParamNode;
      String ParamName;
      String ParamValue;
      Attribute attr;
      
      for(int i=0;i< ParamNodeList.size();i++)
      {
        ParamNode = ParamNodeList.get(i);
        // Every PARAM needs a NAME attribute, because iterator().next() on an empty selection
        // throws NoSuchElementException out of InitFromXml.
        attr = (Attribute)ParamNode.selectNodes("@NAME").iterator().next();
        ParamName =  attr.getText().trim().toUpperCase();
        if(ParamName == null || ParamName.equals(""))
        {
          continue;
        }
        ParamValue = ParamNode.getText().trim();
        SingleFieldMap.put(ParamName,ParamValue);
        SingleParamList.add(ParamName);
      }
      m_FieldMap.put(FieldName,SingleFieldMap);
      m_ParamNameMap.put(FieldName,SingleParamList);
    }
    return ret;
  }
  
  /**
   * Returns 1 while the system name is empty: for a new object, after a failed parse, or when
   * ReadConfigFile found no match.
   */
  public int IsEmpty()
  {
    if("".equals(m_SystemName))
    {
      return 1;
    }else
    {
      return 0;
    }
  }
  
  /**
   * Returns "" for an unknown field or param. For example, GetParam("DB", "url") looks up URL in
   * field DB, but GetParam("db", "url") finds nothing.
   */
  public String GetParam(String FieldName,String ParamName)
  {
    ParamName = ParamName.toUpperCase();
    HashMap<String, String> SingleFieldMap = m_FieldMap.get(FieldName);
    String ret = "";
    if(SingleFieldMap != null)
    {
      if(SingleFieldMap.get(ParamName) != null)
      {
        ret = SingleFieldMap.get(ParamName);
      }
    }
    return ret;
  }
  
  /**
   * The order follows HashMap iteration, not the XML, and a new list is built on each call.
   */
  public ArrayList<String> getFieldNameList()
  {
    ArrayList<String> FieldNameList = new ArrayList();
    Iterator lit = m_FieldMap.keySet().iterator();
    while(lit.hasNext())
    {
      FieldNameList.add((String)lit.next());
    }
    return FieldNameList;
  }


  /**
   * Returns a copy, so changing it leaves the stored list untouched. Returns null for an unknown
   * field.
   */
  public synchronized ArrayList<String> GetParamNameListByFieldName(String FieldName)
  {
      ArrayList<String> retlist = m_ParamNameMap.get(FieldName);
      if(retlist!=null)
      {
          return (ArrayList<String>) retlist.clone();
      }
      return null;
  }
 

}
