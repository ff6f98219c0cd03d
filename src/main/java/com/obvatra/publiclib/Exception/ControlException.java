/*
 * Checked exception carrying an error string plus an optional detail message. A wrapped exception
 * contributes only its message text, not its stack trace, and getMessage appends the detail after
 * the base message.
 */
package com.obvatra.publiclib.Exception;

public class ControlException extends Exception {
	private String m_ErrorStr;
	private String m_Msg;

	public ControlException() {

	}
	public ControlException(String ErrorStr){
		super(ErrorStr);
		m_ErrorStr=ErrorStr;
	}
	public ControlException(String ErrorStr,String Msg){
		super(ErrorStr);
		m_ErrorStr=ErrorStr;
		m_Msg=Msg;
	}
	public ControlException(String ErrorStr,Exception e){
		super(ErrorStr);
		m_ErrorStr=ErrorStr;
		// Only the message is copied; e is not set as the cause, and a null e throws
		// NullPointerException here.
		m_Msg = e.getMessage();
	}
	/* (non-Javadoc)
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		// Example: ("save", "timeout") yields "save Error Msg[timeout]".
		StringBuilder sb=new StringBuilder();
		sb.append(super.getMessage());
		sb.append(" Error Msg[");
		sb.append(m_Msg);
		sb.append("]");
		return sb.toString();
	}

}
