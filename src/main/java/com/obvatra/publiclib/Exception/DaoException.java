/*
 * Checked exception for data-access failures, with the same message format as ControlException.
 * Only the Throwable-accepting constructor chains a real cause; the others carry text alone.
 */
package com.obvatra.publiclib.Exception;

public class DaoException extends Exception {
	private String m_ErrorStr;
	private String m_Msg;

	public DaoException() {

	}
	public DaoException(String ErrorStr){
		super(ErrorStr);
		m_ErrorStr=ErrorStr;
	}
	public DaoException(String ErrorStr, Throwable rootException) {
		// The root exception is kept as the cause for stack traces, but m_Msg stays null, so
		// getMessage ends with "Error Msg[null]".
		super(ErrorStr, rootException);
		m_ErrorStr=ErrorStr;
	}
	public DaoException(String ErrorStr,String Msg){
		super(ErrorStr);
		m_ErrorStr=ErrorStr;
		m_Msg=Msg;
	}
	/* (non-Javadoc)
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		StringBuilder sb=new StringBuilder();
		sb.append(super.getMessage());
		sb.append(" Error Msg[");
		sb.append(m_Msg);
		sb.append("]");
		return sb.toString();
	}
	public DaoException(String ErrorStr,Exception e){
		super(ErrorStr);
		m_ErrorStr=ErrorStr;
		// Unlike the Throwable constructor, this keeps just e's message and no cause.
		m_Msg = e.getMessage();
	}

}
