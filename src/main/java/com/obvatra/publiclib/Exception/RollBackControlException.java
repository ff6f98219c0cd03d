/*
 * Subtype of ControlException that callers can catch separately. Each constructor forwards its
 * arguments to the matching parent constructor, so the inherited getMessage formats them.
 */
package com.obvatra.publiclib.Exception;

public class RollBackControlException extends ControlException {
	private String m_ErrorStr;
	private String m_Msg;

	public RollBackControlException() {

	}

	public RollBackControlException(String ErrorStr) {
		super(ErrorStr);
		m_ErrorStr = ErrorStr;
	}

	public RollBackControlException(String ErrorStr, String Msg) {
		super(ErrorStr, Msg);
		m_ErrorStr = ErrorStr;
		m_Msg = Msg;
	}

	public RollBackControlException(String ErrorStr, Exception e) {
		// The parent stores e's message itself, which the inherited getMessage reads.
		super(ErrorStr, e);
		m_ErrorStr = ErrorStr;
		m_Msg = e.getMessage();
	}
}
