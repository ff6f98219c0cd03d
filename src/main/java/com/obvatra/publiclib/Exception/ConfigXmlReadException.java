/*
 * Checked exception for failures reading configuration XML. The constructor argument becomes the
 * base message, and an optional second string is kept as detail; getMessage combines both into one
 * bracketed line.
 */
package com.obvatra.publiclib.Exception;

public class ConfigXmlReadException extends Exception{
	private String m_ErrorXml;
	private String m_Msg;

	public ConfigXmlReadException() {

	}
	public ConfigXmlReadException(String ErrorXml){
		super(ErrorXml);
		m_ErrorXml=ErrorXml;
	}
	public ConfigXmlReadException(String ErrorXml,String Msg){
		super(ErrorXml);
		m_ErrorXml=ErrorXml;
		m_Msg=Msg;
	}
	/* (non-Javadoc)
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		// Example: new ConfigXmlReadException("a.xml") gives "Error Read ConfigXml[a.xml] Error
		// Msg[null]", since StringBuilder writes a null string as "null".
		StringBuilder sb=new StringBuilder("Error Read ConfigXml[");
		sb.append(super.getMessage());
		sb.append("] Error Msg[");
		sb.append(m_Msg);
		sb.append("]");
		return sb.toString();
	}

}
